/*
 * Holds one public static final int per named mipmap image resource, for code to pass to Android
 * resource lookups. Nothing is stored or computed at run time. Every value is a compile-time
 * constant, so javac copies it into each class that reads it. Editing a value here reaches only
 * the callers that are recompiled with it.
 */
package com.huawei.digitalpayment.partner.homev3;

/**
 * Every value in the class is distinct, so any two names select different resources. The values
 * ascend in declaration order but with gaps: 2131689474 is followed by 2131689485. A value
 * therefore cannot be found by counting positions in the list.
 */
public final class R$mipmap {
  /**
   * app_logo carries the smallest value in the class.
   */
  public static final int app_logo = 2131689474;

  public static final int backaccount_ic_select = 2131689485;

  public static final int base_ic_hide_key_broad = 2131689492;

  public static final int base_ic_input_error = 2131689493;

  public static final int base_ic_loading = 2131689494;

  public static final int base_ic_select = 2131689496;

  public static final int bg_guide_01 = 2131689504;

  public static final int bg_guide_02 = 2131689505;

  public static final int bg_guide_03 = 2131689506;

  public static final int bg_login = 2131689508;

  public static final int bg_placeholder = 2131689509;

  public static final int bg_wallet_card = 2131689511;

  /**
   * The gray and white face-recognition icons are separate constants, one apart (2131689515 and
   * 2131689516). A caller picks the variant by naming the field, not by adding an offset.
   */
  public static final int biometric_icon_face_recognition_gray = 2131689515;

  public static final int biometric_icon_face_recognition_white = 2131689516;

  public static final int checkout_icon_delete = 2131689527;

  public static final int checkout_icon_pay_choose_arrow = 2131689528;

  public static final int checkout_icon_pay_dialog_close = 2131689529;

  public static final int checkout_icon_selected = 2131689530;

  public static final int checkout_select_contacts = 2131689531;

  public static final int common_icon_arrow_right = 2131689533;

  public static final int common_icon_back = 2131689534;

  /**
   * The closed and open eye icons are 2131689535 and 2131689536. Code that toggles between them
   * must pick whichever field matches the current state, since no shared value stands for both.
   */
  public static final int common_icon_eye_close = 2131689535;

  public static final int common_icon_eye_open = 2131689536;

  public static final int common_icon_hide_key_broad = 2131689537;

  public static final int common_icon_input_clear = 2131689538;

  public static final int common_icon_input_error = 2131689539;

  public static final int common_icon_input_select = 2131689540;

  public static final int common_icon_loading_button_loading = 2131689541;

  public static final int common_keyboard_icon_delete = 2131689542;

  public static final int common_spinner = 2131689545;

  public static final int drawer_menu_bg = 2131689548;

  public static final int ethiopia_icon_back = 2131689549;

  public static final int ethiopia_icon_hide_key_broad = 2131689550;

  public static final int ethiopia_keyboard_icon_delete = 2131689551;

  public static final int home_icon_less = 2131689595;

  public static final int home_icon_more = 2131689596;

  public static final int home_v3_circle_indicator_select_dot = 2131689597;

  public static final int home_v3_empty = 2131689598;

  /**
   * Each of the 22 life_v3_icon names further down has a home_v3_icon counterpart with the same
   * suffix but its own value. For example, home_v3_icon_cash_in is 2131689606 while
   * life_v3_icon_cash_in is 2131689805. Switching the prefix in a caller therefore selects a
   * different image.
   */
  public static final int home_v3_icon_agent_cash_in = 2131689600;

  public static final int home_v3_icon_agent_cash_out = 2131689601;

  public static final int home_v3_icon_agent_transfer = 2131689602;

  public static final int home_v3_icon_business_cash_in = 2131689603;

  public static final int home_v3_icon_business_cash_out = 2131689604;

  public static final int home_v3_icon_business_transfer = 2131689605;

  public static final int home_v3_icon_cash_in = 2131689606;

  public static final int home_v3_icon_cash_out = 2131689607;

  public static final int home_v3_icon_collect_bill = 2131689608;

  public static final int home_v3_icon_customer_upgrade = 2131689609;

  public static final int home_v3_icon_eyes_close = 2131689610;

  public static final int home_v3_icon_eyes_open = 2131689611;

  public static final int home_v3_icon_fuel_payment = 2131689612;

  public static final int home_v3_icon_history = 2131689613;

  public static final int home_v3_icon_home = 2131689614;

  /**
   * Each _hot variant is a constant of its own. home_v3_icon_home is 2131689614 but
   * home_v3_icon_home_hot is 2131689616, and 2131689615 is not declared here. Code cannot derive
   * the _hot value by adding one to the base value.
   */
  public static final int home_v3_icon_home_hot = 2131689616;

  public static final int home_v3_icon_menu = 2131689617;

  public static final int home_v3_icon_micro_credit = 2131689618;

  public static final int home_v3_icon_mini_statement = 2131689619;

  public static final int home_v3_icon_more = 2131689620;

  public static final int home_v3_icon_my_staff = 2131689621;

  public static final int home_v3_icon_my_staff_hot = 2131689622;

  public static final int home_v3_icon_notification_message = 2131689623;

  public static final int home_v3_icon_notification_promotion_news = 2131689624;

  public static final int home_v3_icon_notification_system = 2131689625;

  public static final int home_v3_icon_otc_send_money = 2131689626;

  public static final int home_v3_icon_receive_money = 2131689627;

  public static final int home_v3_icon_redeem_voucher = 2131689628;

  public static final int home_v3_icon_registered_user_statistics = 2131689629;

  public static final int home_v3_icon_report = 2131689630;

  public static final int home_v3_icon_report_hot = 2131689631;

  public static final int home_v3_icon_search = 2131689632;

  public static final int home_v3_icon_sell_airtime = 2131689633;

  public static final int home_v3_icon_service = 2131689634;

  public static final int home_v3_icon_service_hot = 2131689635;

  public static final int home_v3_icon_transfer_to_bank_account = 2131689636;

  public static final int home_v3_icon_user_head = 2131689637;

  public static final int home_v3_icon_utility_payment = 2131689638;

  public static final int home_v3_shadow_bg = 2131689640;

  /**
   * The home_v6 and homev6 spellings both appear, each with separate values.
   * homev6_icon_eyes_close (2131689651) and home_v3_icon_eyes_close (2131689610) are different
   * ints, so the two name families are not interchangeable.
   */
  public static final int home_v6_icon_apps = 2131689641;

  public static final int home_v6_icon_apps_hot = 2131689642;

  public static final int home_v6_icon_arrow_down = 2131689643;

  public static final int home_v6_icon_arrow_up = 2131689644;

  public static final int homev3_home_notification = 2131689645;

  public static final int homev5_home_notification = 2131689646;

  public static final int homev5_ic_function_default = 2131689647;

  public static final int homev6_home_head_logo_left = 2131689648;

  public static final int homev6_home_head_logo_right = 2131689649;

  public static final int homev6_icon_default_head = 2131689650;

  public static final int homev6_icon_eyes_close = 2131689651;

  public static final int homev6_icon_eyes_open = 2131689652;

  public static final int homev6_icon_home_search = 2131689653;

  public static final int homev6_icon_menu = 2131689654;

  public static final int homev6_icon_no_result = 2131689655;

  public static final int homev6_icon_scan = 2131689656;

  public static final int homev6_icon_search = 2131689657;

  /**
   * The ic_ and icon_ prefixes both occur and name different constants. The three ic_search_
   * entries below take the consecutive values 2131689667 to 2131689669.
   */
  public static final int ic_back = 2131689658;

  public static final int ic_clear = 2131689661;

  public static final int ic_search_back = 2131689667;

  public static final int ic_search_delete = 2131689668;

  public static final int ic_search_find = 2131689669;

  public static final int icon_add_new_staff = 2131689671;

  public static final int icon_arrow_right = 2131689675;

  public static final int icon_bell_gray = 2131689679;

  public static final int icon_close_black = 2131689691;

  public static final int icon_close_circle = 2131689692;

  public static final int icon_close_gray = 2131689693;

  public static final int icon_delete = 2131689703;

  public static final int icon_drawer_head = 2131689706;

  public static final int icon_eye_gray = 2131689708;

  public static final int icon_hand_gray = 2131689713;

  public static final int icon_home_tips = 2131689721;

  public static final int icon_kcb_home_logo = 2131689723;

  public static final int icon_key_broad_delete = 2131689724;

  public static final int icon_logo = 2131689732;

  public static final int icon_no_record_yet = 2131689743;

  public static final int icon_no_wifi = 2131689744;

  public static final int icon_pwd_more = 2131689757;

  public static final int icon_qrcode_recevie_logo = 2131689759;

  /**
   * The three splash constants are consecutive, 2131689776 through 2131689778. icon_success and
   * icon_system_server_error follow directly at 2131689779 and 2131689780.
   */
  public static final int icon_splash = 2131689776;

  public static final int icon_splash_logo = 2131689777;

  public static final int icon_splash_top_logo = 2131689778;

  public static final int icon_success = 2131689779;

  public static final int icon_system_server_error = 2131689780;

  public static final int inputselect_down = 2131689795;

  /**
   * The life_v3 block runs without a gap from 2131689799 to 2131689820. That gives exactly 22
   * values, one per name in declaration order.
   */
  public static final int life_v3_icon_agent_cash_in = 2131689799;

  public static final int life_v3_icon_agent_cash_out = 2131689800;

  public static final int life_v3_icon_agent_transfer = 2131689801;

  public static final int life_v3_icon_business_cash_in = 2131689802;

  public static final int life_v3_icon_business_cash_out = 2131689803;

  public static final int life_v3_icon_business_transfer = 2131689804;

  public static final int life_v3_icon_cash_in = 2131689805;

  public static final int life_v3_icon_cash_out = 2131689806;

  public static final int life_v3_icon_collect_bill = 2131689807;

  public static final int life_v3_icon_customer_upgrade = 2131689808;

  public static final int life_v3_icon_fuel_payment = 2131689809;

  public static final int life_v3_icon_history = 2131689810;

  public static final int life_v3_icon_micro_credit = 2131689811;

  public static final int life_v3_icon_mini_statement = 2131689812;

  public static final int life_v3_icon_otc_send_money = 2131689813;

  public static final int life_v3_icon_receive_money = 2131689814;

  public static final int life_v3_icon_redeem_voucher = 2131689815;

  public static final int life_v3_icon_registered_user_statistics = 2131689816;

  public static final int life_v3_icon_report = 2131689817;

  public static final int life_v3_icon_sell_airtime = 2131689818;

  public static final int life_v3_icon_transfer_to_bank_account = 2131689819;

  public static final int life_v3_icon_utility_payment = 2131689820;

  /**
   * The my_v3 block spans 2131689845 to 2131689854, but 2131689852 is not declared.
   * my_v3_icon_feedback is 2131689851 and my_v3_icon_my_profile jumps to 2131689853.
   */
  public static final int my_v3_icon_about = 2131689845;

  public static final int my_v3_icon_biometric_authentication = 2131689846;

  public static final int my_v3_icon_change_language = 2131689847;

  public static final int my_v3_icon_change_pin = 2131689848;

  public static final int my_v3_icon_contact_us = 2131689849;

  public static final int my_v3_icon_faq = 2131689850;

  public static final int my_v3_icon_feedback = 2131689851;

  public static final int my_v3_icon_my_profile = 2131689853;

  public static final int my_v3_icon_shop_profile = 2131689854;

  public static final int offince_icon_logo = 2131689862;

  public static final int pay_v6_icon_group_transport = 2131689868;

  public static final int qrcode_default_grid_scan_line = 2131689872;

  public static final int qrcode_default_scan_line = 2131689873;

  public static final int red_dot_home_v3 = 2131689875;

  public static final int register_down = 2131689876;

  public static final int registerforbidden = 2131689880;

  public static final int registerselect = 2131689881;

  public static final int spinner = 2131689900;

  /**
   * The selected and unselected checkbox states are two constants, 2131689902 and 2131689903. A
   * checkbox view must be given one or the other explicitly.
   */
  public static final int standard_checkbox_selected = 2131689902;

  public static final int standard_checkbox_unselected = 2131689903;

  public static final int standard_ic_call = 2131689904;

  public static final int standard_ic_tips = 2131689906;

  public static final int standard_icon_black_close = 2131689907;

  public static final int star_logo = 2131689908;

  public static final int transaction_icon_clear_operator = 2131689910;

  public static final int transaction_icon_close = 2131689911;

  public static final int transaction_icon_default_operator = 2131689912;

  public static final int transaction_icon_detail = 2131689913;

  public static final int transaction_icon_et_delete = 2131689914;

  public static final int transaction_icon_export_excel = 2131689915;

  public static final int transaction_icon_export_image = 2131689916;

  public static final int transaction_icon_export_pdf = 2131689917;

  public static final int transaction_icon_menu_statement = 2131689918;

  /**
   * transaction_icon_no_record_yet (2131689919) and icon_no_record_yet (2131689743) share a suffix
   * but are distinct values. Choosing one selects a different resource from the other.
   */
  public static final int transaction_icon_no_record_yet = 2131689919;

  public static final int transaction_icon_records_down = 2131689920;

  public static final int transaction_icon_records_report = 2131689921;

  public static final int transaction_icon_records_transfer = 2131689922;

  public static final int transaction_icon_search = 2131689923;

  public static final int transaction_icon_select_black = 2131689924;

  public static final int transaction_icon_transaction_statement = 2131689925;

  /**
   * transaction_icon_transaction_statement_down carries the largest value in the class,
   * 2131689926.
   */
  public static final int transaction_icon_transaction_statement_down = 2131689926;

  /**
   * All members are static, so no instance is needed, and the private constructor stops other
   * classes from creating one.
   */
  private R$mipmap() {}
}
