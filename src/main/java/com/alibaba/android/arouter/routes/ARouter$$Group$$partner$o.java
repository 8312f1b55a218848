package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$o extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$o() {
    // Same seven entries as partner$a, $f, $t and $x.
    put("transferResp", 8);
    put("buttonText", 8);
    put("isAsyncTransaction", 0);
    put("staus", 8);
    put("subtips", 8);
    put("subtitle", 8);
    put("voucherCode", 8);
  }
}
