package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/** Route parameter names mapped to their type kinds. */
public final class ARouter$$Group$$partner$h extends HashMap<String, Integer> {
  public ARouter$$Group$$partner$h() {
    // Two Strings, remittanceResp as Serializable (9) and remittanceRequest as Object (11).
    put("customerType", 8);
    put("idTypeName", 8);
    put("remittanceResp", 9);
    put("remittanceRequest", 11);
  }
}
