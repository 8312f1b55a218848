package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$garsarexModule$b extends HashMap<String, Integer> {
  public ARouter$$Group$$garsarexModule$b() {
    put("scheme_execute_key", 8);
    put("sign", 8);
    put("garsarexInfo", 8);
    put("version", 8);
    // trialApp has kind 0, boolean; the other four keys are kind 8, String.
    put("trialApp", 0);
  }
}
