package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class CashInCheckStandParams extends HashMap<String, Integer> {
  {
    put("data", 9);
    // Adds operationNumber to the data and apiPath keys of CommonCheckStandParams.
    put("operationNumber", 8);
    put("apiPath", 8);
  }
}
