package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class CashInVoucherConfirmParams extends HashMap<String, Integer> {
  {
    put("voucherValidationValue", 8);
    put("amount", 8);
    // data and tradeTypeEnum share one code, distinct from the remaining keys.
    put("data", 9);
    put("tradeTypeEnum", 9);
    put("voucherCode", 8);
  }
}
