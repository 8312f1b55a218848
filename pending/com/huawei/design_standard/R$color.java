/*
 * Gives each color resource of this module a fixed int id, so code can name a color without
 * holding its value. Callers pass a field to a lookup such as ContextCompat.getColor, which
 * resolves the color at runtime. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it.
 */
package com.huawei.design_standard;

public final class R$color {
  /**
   * All ids here share the upper half 0x7f06 and rise in name order with gaps, such as 0x7f060032
   * here and 0x7f06004f next, so no id can be worked out from a neighbour.
   */
  public static final int blackTranslucent = 0x7f060032;

  public static final int colorAuxiliaryText = 0x7f06004f;

  public static final int colorBlack = 0x7f060050;

  public static final int colorBorder = 0x7f060051;

  public static final int colorButtonDisable = 0x7f060052;

  public static final int colorDividerDark = 0x7f060056;

  public static final int colorDividerLight = 0x7f060057;

  public static final int colorEmbellishment = 0x7f060058;

  public static final int colorEmbellishment20 = 0x7f060059;

  public static final int colorError = 0x7f06005a;

  public static final int colorInputBoxFocus = 0x7f06005b;

  public static final int colorInputBoxFocus20 = 0x7f06005c;

  public static final int colorInputBoxUnFocus = 0x7f06005d;

  public static final int colorLoginBackground = 0x7f06005e;

  public static final int colorMainText = 0x7f06005f;

  public static final int colorPageBackgroundDark = 0x7f060060;

  public static final int colorPageBackgroundLight = 0x7f060061;

  public static final int colorPrimary = 0x7f060062;

  public static final int colorSecondary = 0x7f060064;

  public static final int colorTextLevel1 = 0x7f060067;

  public static final int colorTextLevel2 = 0x7f060068;

  public static final int colorTextLevel3 = 0x7f060069;

  public static final int colorTextLevel4 = 0x7f06006a;

  public static final int colorTextLevel5 = 0x7f06006b;

  public static final int colorTipsText = 0x7f06006c;

  public static final int colorWhite = 0x7f06006d;

  /**
   * An id is not a color: passing a field straight to a method that takes an ARGB int compiles but
   * paints the id's bit pattern.
   */
  public static final int homeBg = 0x7f06010a;

  public static final int main_backgroud_color = 0x7f060274;

  public static final int otherText = 0x7f06032d;

  public static final int standard_black = 0x7f0604d5;

  public static final int standard_grey_level1 = 0x7f0604d6;

  public static final int standard_grey_level2 = 0x7f0604d7;

  public static final int standard_grey_level3 = 0x7f0604d8;

  public static final int standard_grey_level4 = 0x7f0604d9;

  public static final int standard_white = 0x7f0604da;

  public static final int transparent = 0x7f0604f2;

  private R$color() {}
}
