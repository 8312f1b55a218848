/*
 * Maps each drawable resource of this module to a fixed int id, all sharing the upper half 0x7f08.
 * Views take these ids directly, as in setBackgroundResource or setImageResource, or code resolves
 * them with ContextCompat.getDrawable.
 */
package com.huawei.design_standard;

public final class R$drawable {
  public static final int basev6_indicator_banner_normal = 0x7f080064;

  public static final int basev6_indicator_banner_select = 0x7f080065;

  public static final int bg_btn_commonsuccess = 0x7f080067;

  public static final int bg_btn_disable = 0x7f080068;

  public static final int bg_btn_enable = 0x7f080069;

  public static final int bg_btn_login = 0x7f08006c;

  public static final int bg_btn_login_blue = 0x7f08006d;

  public static final int bg_btn_login_white = 0x7f080070;

  public static final int bg_btn_second_disable = 0x7f080071;

  public static final int bg_btn_second_enable = 0x7f080072;

  public static final int bg_btn_second_selector = 0x7f080073;

  public static final int bg_btn_selector = 0x7f080074;

  public static final int bg_btn_update_gray = 0x7f080075;

  public static final int bg_btn_whitebg = 0x7f080076;

  public static final int bg_edit_pin = 0x7f08007c;

  public static final int bg_edit_pin_error = 0x7f08007d;

  public static final int bg_edit_pin_focus = 0x7f08007e;

  public static final int bg_edit_pin_focus_error = 0x7f08007f;

  public static final int bg_edit_pin_normal = 0x7f080080;

  public static final int bg_get_code = 0x7f080082;

  public static final int bg_get_code_clicked = 0x7f080083;

  /**
   * Ids rise with name order but skip values, such as 0x7f08008a to 0x7f08008e between two fields,
   * so they cannot be computed.
   */
  public static final int bg_register_bottomnext = 0x7f080087;

  public static final int bg_register_edit_focused = 0x7f080088;

  public static final int bg_register_edit_normal = 0x7f080089;

  public static final int bg_register_edit_select = 0x7f08008a;

  public static final int bg_splash = 0x7f08008e;

  public static final int edit_text_cursor = 0x7f0800be;

  public static final int edit_text_pin_cursor = 0x7f0800bf;

  public static final int ic_nav_home = 0x7f0800e8;

  public static final int ic_nav_shop = 0x7f0800e9;

  public static final int ic_nav_wallet = 0x7f0800ea;

  /**
   * Drawables loaded from the same id share constant state, so code that tints one of these or
   * changes its alpha should call mutate() first, or other views showing the same id may change
   * too.
   */
  public static final int icon_home_check = 0x7f0800ec;

  public static final int icon_home_normal = 0x7f0800ed;

  public static final int icon_shop_check = 0x7f0800f8;

  public static final int icon_shop_normal = 0x7f0800f9;

  public static final int icon_wallet_check = 0x7f0800fa;

  public static final int icon_wallet_normal = 0x7f0800fb;

  public static final int standard_bg_btn_line_normal = 0x7f0801a9;

  public static final int standard_bg_btn_line_pressed = 0x7f0801aa;

  public static final int standard_bg_btn_line_primary = 0x7f0801ab;

  public static final int standard_bg_btn_linear = 0x7f0801af;

  public static final int standard_bg_btn_normal = 0x7f0801b0;

  public static final int standard_bg_btn_pressed = 0x7f0801b1;

  public static final int standard_bg_btn_primary = 0x7f0801b2;

  public static final int standard_bg_btn_secondary = 0x7f0801b3;

  public static final int standard_bg_tips = 0x7f0801b5;

  private R$drawable() {}
}
