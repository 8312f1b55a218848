/*
 * Holds one compile-time int identifier, nav_check_stand, for a navigation resource.
 */
package com.huawei.digitalpayment.partner.homev3;

public final class R$navigation {
  public static final int nav_check_stand = 2131755012;

  private R$navigation() {}
}
