package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$p extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$p() {
    // "Amount" starts upper-case, and keys are case-sensitive. businessType is kind 9,
    // Serializable.
    put("orgName", 8);
    put("Amount", 8);
    put("businessType", 9);
    put("shortCode", 8);
  }
}
