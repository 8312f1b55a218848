package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$garsarexModule$a extends HashMap<String, Integer> {
  /**
   * Used by the easierDispatcher route. Kind 8 is String in ARouter's TypeKind order.
   */
  public ARouter$$Group$$garsarexModule$a() {
    put("scheme_execute_key", 8);
  }
}
