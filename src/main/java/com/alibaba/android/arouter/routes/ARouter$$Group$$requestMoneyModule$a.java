package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds, for /requestMoneyModule/requestMoneyQR. */
public final class ARouter$$Group$$requestMoneyModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$requestMoneyModule$a() {
    put("qrCode", 8);
    put("amount", 8);
    put("mobileNumber", 8);
    put("currencyUnit", 8);
  }
}
