/*
 * Holds one compile-time int identifier for a plurals resource; the private constructor blocks
 * instances.
 */
package com.huawei.digitalpayment.partner.homev3;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131820544;

  private R$plurals() {}
}
