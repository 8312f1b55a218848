package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$g extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$g() {
    // Same single "entrance" String entry, kind 8, as partner$v declares.
    put("entrance", 8);
  }
}
