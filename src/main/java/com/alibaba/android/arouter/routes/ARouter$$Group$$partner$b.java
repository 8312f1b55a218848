package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$b extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$b() {
    // One String parameter, kind 8. Its name must match the key the destination reads.
    put("orderId", 8);
  }
}
