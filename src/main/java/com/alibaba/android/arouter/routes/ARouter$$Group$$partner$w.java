package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$w extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$w() {
    // Single parameter "from" of kind 8, String.
    put("from", 8);
  }
}
