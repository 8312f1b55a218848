/*
 * Maps five font names to constant int ids, 0x7f090000 through 0x7f090004; the private constructor
 * blocks creating instances.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

public final class R$font {
  public static final int gotham_black = 0x7f090000;

  public static final int gotham_bold = 0x7f090001;

  public static final int gotham_book = 0x7f090002;

  public static final int gotham_light = 0x7f090003;

  public static final int gotham_medium = 0x7f090004;

  private R$font() {}
}
