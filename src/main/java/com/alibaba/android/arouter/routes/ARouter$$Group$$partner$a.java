package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$a extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$a() {
    // Same seven entries as partner$f, $o, $t and $x. isAsyncTransaction is kind 0, boolean.
    put("transferResp", 8);
    put("buttonText", 8);
    put("isAsyncTransaction", 0);
    put("staus", 8);
    put("subtips", 8);
    put("subtitle", 8);
    put("voucherCode", 8);
  }
}
