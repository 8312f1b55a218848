package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$m extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$m() {
    // Single parameter "execute" of kind 8, String.
    put("execute", 8);
  }
}
