package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$q extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$q() {
    // Same two String keys as partner$s. HashMap keeps no insertion order.
    put("accountNumber", 8);
    put("bankCardId", 8);
  }
}
