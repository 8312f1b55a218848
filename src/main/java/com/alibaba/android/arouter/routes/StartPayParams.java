package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class StartPayParams extends HashMap<String, Integer> {
  {
    put("rawRequest", 8);
    put("businessType", 8);
    // showPopDialog carries a different type code from the other two keys.
    put("showPopDialog", 0);
  }
}
