/*
 * Gives the mipmap image resources of this module fixed int ids, all with the upper half 0x7f0f;
 * code passes them to lookups such as setImageResource or ContextCompat.getDrawable, which pick
 * the file for the screen density at runtime.
 */
package com.huawei.design_standard;

public final class R$mipmap {
  public static final int app_logo = 0x7f0f0002;

  public static final int bg_guide_01 = 0x7f0f0020;

  public static final int bg_guide_02 = 0x7f0f0021;

  public static final int bg_guide_03 = 0x7f0f0022;

  public static final int bg_login = 0x7f0f0024;

  public static final int bg_placeholder = 0x7f0f0025;

  public static final int bg_wallet_card = 0x7f0f0027;

  public static final int drawer_menu_bg = 0x7f0f004c;

  public static final int icon_drawer_head = 0x7f0f00ea;

  public static final int icon_kcb_home_logo = 0x7f0f00fb;

  public static final int icon_logo = 0x7f0f0104;

  public static final int icon_qrcode_recevie_logo = 0x7f0f011f;

  public static final int icon_splash = 0x7f0f0130;

  public static final int icon_splash_logo = 0x7f0f0131;

  public static final int icon_splash_top_logo = 0x7f0f0132;

  public static final int register_down = 0x7f0f0194;

  public static final int registerforbidden = 0x7f0f0198;

  /**
   * standard_checkbox_selected and standard_checkbox_unselected are two separate ids, so switching
   * the image on a state change means calling setImageResource with the other field.
   */
  public static final int standard_checkbox_selected = 0x7f0f01ae;

  public static final int standard_checkbox_unselected = 0x7f0f01af;

  public static final int standard_ic_call = 0x7f0f01b0;

  public static final int standard_ic_tips = 0x7f0f01b2;

  public static final int standard_icon_black_close = 0x7f0f01b3;

  public static final int star_logo = 0x7f0f01b4;

  private R$mipmap() {}
}
