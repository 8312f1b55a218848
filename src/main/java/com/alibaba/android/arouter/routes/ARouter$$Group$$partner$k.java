package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$k extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$k() {
    // encryptPin is passed as a String, kind 8; partner$r declares the same key.
    put("encryptPin", 8);
  }
}
