package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$r extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$r() {
    // Five String parameters, kind 8; encryptPin also appears in partner$k.
    put("linkConversationId", 8);
    put("accountName", 8);
    put("bankShortCode", 8);
    put("encryptPin", 8);
    put("accountNumber", 8);
  }
}
