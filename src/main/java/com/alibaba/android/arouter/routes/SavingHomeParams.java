package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Parameter types of the "/finance/savingHome" route (8: String), from its Autowired field. */
public final class SavingHomeParams extends HashMap<String, Integer> {
  {
    put("fundsLenderId", 8);
  }
}
