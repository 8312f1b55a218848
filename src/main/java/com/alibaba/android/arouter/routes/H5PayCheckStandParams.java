package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class H5PayCheckStandParams extends HashMap<String, Integer> {
  {
    // Same keys as CommonCheckStandParams, but a separate class used by the h5PayCheckStand route.
    put("data", 9);
    put("apiPath", 8);
  }
}
