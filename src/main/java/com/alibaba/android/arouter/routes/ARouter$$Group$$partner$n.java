package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$n extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$n() {
    // The "mStaffCode" key is taken as spelled; kind 8 is String.
    put("mStaffCode", 8);
  }
}
