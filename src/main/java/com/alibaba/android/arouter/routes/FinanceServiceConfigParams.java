package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class FinanceServiceConfigParams extends HashMap<String, Integer> {
  {
    // Identical keys to FinanceServiceCBEParams; editing one leaves the other unchanged.
    put("bankCode", 8);
    put("selectOverDraft", 8);
    put("bankName", 8);
    put("bankIcon", 8);
  }
}
