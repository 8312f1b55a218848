package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$j extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$j() {
    // dictResp is kind 11, Object in ARouter's TypeKind order.
    put("dictResp", 11);
  }
}
