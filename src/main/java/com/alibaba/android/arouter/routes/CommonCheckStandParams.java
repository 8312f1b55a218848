package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class CommonCheckStandParams extends HashMap<String, Integer> {
  {
    // Same keys and codes as H5PayCheckStandParams; each class changes independently.
    put("data", 9);
    put("apiPath", 8);
  }
}
