package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$s extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$s() {
    // Same accountNumber and bankCardId String pair as partner$q.
    put("accountNumber", 8);
    put("bankCardId", 8);
  }
}
