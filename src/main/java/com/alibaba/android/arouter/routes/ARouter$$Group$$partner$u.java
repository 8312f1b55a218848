package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$u extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$u() {
    // "realTime" is declared as kind 8, String, not as kind 0, boolean.
    put("realTime", 8);
  }
}
