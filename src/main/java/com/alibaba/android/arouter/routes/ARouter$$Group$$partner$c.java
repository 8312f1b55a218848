package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$c extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$c() {
    // Kind 9 is Serializable in ARouter's TypeKind order, not String.
    put("businessType", 9);
  }
}
