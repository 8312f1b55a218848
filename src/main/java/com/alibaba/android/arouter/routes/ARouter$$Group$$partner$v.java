package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$v extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$v() {
    // Same single "entrance" String entry as partner$g.
    put("entrance", 8);
  }
}
