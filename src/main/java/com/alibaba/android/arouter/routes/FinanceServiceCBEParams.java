package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class FinanceServiceCBEParams extends HashMap<String, Integer> {
  {
    // Separate copy of the FinanceServiceConfigParams keys for the financeCBE route.
    put("bankCode", 8);
    put("selectOverDraft", 8);
    put("bankName", 8);
    put("bankIcon", 8);
  }
}
