/*
 * Provides ids for style and theme resources, all with the upper half 0x7f14; a theme id is
 * applied with Activity.setTheme before the content view is inflated, and a style id can go to a
 * view constructor's defStyleRes parameter.
 */
package com.huawei.design_standard;

public final class R$style {
  public static final int AppTheme = 0x7f14000c;

  public static final int AppTheme_NoActionBar = 0x7f14000f;

  public static final int AppTheme_Transparent = 0x7f140011;

  public static final int HorizontalLine = 0x7f140124;

  public static final int KCBEditText = 0x7f140126;

  public static final int KCBTextView = 0x7f140128;

  public static final int PrimaryButton = 0x7f140157;

  public static final int PrimaryButtonBlue = 0x7f140158;

  public static final int PrimaryButtonWhite = 0x7f140159;

  public static final int SecondButton = 0x7f14016c;

  private R$style() {}
}
