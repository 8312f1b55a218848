/*
 * Maps eight route parameter names to kinds: the seven of partner$a plus paymentOrderId, all kind
 * 8 except isAsyncTransaction at 0.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$i extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$i() {
    put("transferResp", 8);
    put("buttonText", 8);
    put("isAsyncTransaction", 0);
    put("staus", 8);
    put("subtips", 8);
    put("paymentOrderId", 8);
    put("subtitle", 8);
    put("voucherCode", 8);
  }
}
