package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$l extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$l() {
    // Single parameter "purpose" of kind 8, String.
    put("purpose", 8);
  }
}
