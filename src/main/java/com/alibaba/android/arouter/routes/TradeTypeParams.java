package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class TradeTypeParams extends HashMap<String, Integer> {
  {
    // The key must match the parameter name the target screen reads.
    put("tradeType", 8);
  }
}
