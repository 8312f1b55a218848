package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$d extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$d() {
    // Single String parameter, kind 8. A renamed key no longer matches the destination's extra.
    put("pushType", 8);
  }
}
