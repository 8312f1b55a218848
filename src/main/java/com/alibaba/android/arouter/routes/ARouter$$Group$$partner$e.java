package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$e extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$e() {
    // Kind 11 is Object in ARouter's TypeKind order; uri is kind 8, String.
    put("pawParams", 11);
    put("uri", 8);
  }
}
