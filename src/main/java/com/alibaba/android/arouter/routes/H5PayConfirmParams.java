package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class H5PayConfirmParams extends HashMap<String, Integer> {
  {
    // tradeType here shares its name and code with TradeTypeParams.
    put("payeeIdentifier", 8);
    put("merchCode", 8);
    put("appId", 8);
    put("prepayId", 8);
    put("tradeType", 8);
  }
}
