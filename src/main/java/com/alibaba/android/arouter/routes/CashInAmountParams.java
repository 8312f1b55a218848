package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Route parameter names mapped to their type codes.
public final class CashInAmountParams extends HashMap<String, Integer> {
  {
    put("customerType", 8);
    put("amount", 8);
    put("notes", 8);
    put("publicName", 8);
    put("operationNumber", 8);
    put("avatar", 8);
    put("msisdn", 8);
    // This key carries a different type code from the others here.
    put("msisdnDesensitization", 0);
  }
}
