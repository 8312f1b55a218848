/*
 * Maps drawable names to fixed int identifiers, so other code can name a drawable by a
 * compile-time constant instead of a bare number. There is no logic and no mutable state here:
 * only 478 public static final int fields and a private constructor. Going down the class, each
 * value is exactly one more than the value above it, running from 0x7f080007 to 0x7f0801e4, so
 * every value is distinct and positive. Callers only read the fields, and no call order needs to
 * be kept.
 */
package com.huawei.payment.allmodules;

/**
 * The final modifier and the private constructor at the end together stop both subclassing and
 * instantiation, so the class serves only as a namespace for its static constants. Each field is a
 * constant variable: static, final, primitive and set from a literal. That lets javac copy its
 * value into every class that reads it. A value changed here reaches a reading class only after
 * that class is recompiled as well.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource-ID layout 0xPPTTEEEE: a package byte, a type byte and
   * a 16-bit entry index. For 0x7f080007, (id >>> 24) gives 0x7f, (id >>> 16) & 0xff gives 0x08
   * and id & 0xffff gives 7. Those are the same three steps to use on any other field in this
   * class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * Entry 0x0008 directly follows 0x0007, and this step of exactly one holds from field to field
   * through the whole class. The nth field counted from the top therefore has entry 6 + n. For
   * example, this second field has entry 8, and the tenth field, abc_btn_radio_material, has
   * 0x0010, which is 16.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  /**
   * No field in the class holds 0, because the smallest value is 0x7f080007. A zero int can
   * therefore never be confused with one of these identifiers when it appears where a drawable
   * identifier is expected.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * The suffix digits in names such as _00001 and _00012 play no part in the value. These two
   * fields simply take the next entries in sequence, 0x14 and 0x15 (20 and 21), like every other
   * field.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  /**
   * Entry 0x37 is 55, which is 48 past the first entry of 7. That matches the count of fields
   * between them, since each field adds exactly one.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * This field sits at entry 0x55, which is 85. Its value is as fixed as any other in the class,
   * and code that reads it gets 0x7f080055 inlined at compile time.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  public static final int add_notes_edittext_background = 0x7f080056;
  
  public static final int addstaffdelete = 0x7f080057;
  
  public static final int addstaffresetpin = 0x7f080058;
  
  public static final int album = 0x7f080059;
  
  public static final int app = 0x7f08005a;
  
  public static final int avd_hide_password = 0x7f08005b;
  
  public static final int avd_show_password = 0x7f08005c;
  
  public static final int bankaccount_bank_head_background = 0x7f08005d;
  
  public static final int basepin_pin_input_checked = 0x7f08005e;
  
  public static final int basepin_pin_input_keyboard_bg_selector = 0x7f08005f;
  
  public static final int basepin_pin_input_keyborad_bg_normal = 0x7f080060;
  
  public static final int basepin_pin_input_keyborad_bg_pressed = 0x7f080061;
  
  public static final int basepin_pin_input_selector = 0x7f080062;
  
  public static final int basepin_pin_input_unchecked = 0x7f080063;
  
  public static final int basev6_indicator_banner_normal = 0x7f080064;
  
  public static final int basev6_indicator_banner_select = 0x7f080065;
  
  public static final int basic_bg_app_update_dialog = 0x7f080066;
  
  /**
   * From here the prefix of the names changes, but the values keep their order. 0x7f080066 is
   * followed by 0x7f080067, so the entry goes from 102 to 103 with no gap at the change of prefix.
   */
  public static final int bg_btn_commonsuccess = 0x7f080067;
  
  public static final int bg_btn_disable = 0x7f080068;
  
  /**
   * Every value lies below 0x80000000, so each one is a positive Java int. As a result >> and >>>
   * shift these values to the same result, and ordinary signed comparisons such as a < b order
   * them the same way as their entry indices.
   */
  public static final int bg_btn_enable = 0x7f080069;
  
  public static final int bg_btn_generate_disable = 0x7f08006a;
  
  public static final int bg_btn_generate_enable = 0x7f08006b;
  
  public static final int bg_btn_login = 0x7f08006c;
  
  public static final int bg_btn_login_blue = 0x7f08006d;
  
  public static final int bg_btn_login_disable = 0x7f08006e;
  
  public static final int bg_btn_login_enable = 0x7f08006f;
  
  public static final int bg_btn_login_white = 0x7f080070;
  
  public static final int bg_btn_second_disable = 0x7f080071;
  
  public static final int bg_btn_second_enable = 0x7f080072;
  
  public static final int bg_btn_second_selector = 0x7f080073;
  
  public static final int bg_btn_selector = 0x7f080074;
  
  public static final int bg_btn_update_gray = 0x7f080075;
  
  public static final int bg_btn_whitebg = 0x7f080076;
  
  public static final int bg_cicrle_edittext = 0x7f080077;
  
  public static final int bg_code_button = 0x7f080078;
  
  public static final int bg_date_select = 0x7f080079;
  
  public static final int bg_edit_focused = 0x7f08007a;
  
  public static final int bg_edit_normal = 0x7f08007b;
  
  /**
   * The five bg_edit_pin fields take entries 0x7c to 0x80 (124 to 128). Their order in the values
   * follows their order in the class, not any meaning in the name suffixes.
   */
  public static final int bg_edit_pin = 0x7f08007c;
  
  public static final int bg_edit_pin_error = 0x7f08007d;
  
  public static final int bg_edit_pin_focus = 0x7f08007e;
  
  public static final int bg_edit_pin_focus_error = 0x7f08007f;
  
  public static final int bg_edit_pin_normal = 0x7f080080;
  
  public static final int bg_edittext = 0x7f080081;
  
  public static final int bg_get_code = 0x7f080082;
  
  public static final int bg_get_code_clicked = 0x7f080083;
  
  public static final int bg_guide_enter = 0x7f080084;
  
  public static final int bg_more_title_text = 0x7f080085;
  
  public static final int bg_recivecode = 0x7f080086;
  
  public static final int bg_register_bottomnext = 0x7f080087;
  
  public static final int bg_register_edit_focused = 0x7f080088;
  
  public static final int bg_register_edit_normal = 0x7f080089;
  
  public static final int bg_register_edit_select = 0x7f08008a;
  
  public static final int bg_retry_shape = 0x7f08008b;
  
  public static final int bg_send_receive_selector = 0x7f08008c;
  
  public static final int bg_skip = 0x7f08008d;
  
  public static final int bg_splash = 0x7f08008e;
  
  public static final int bg_terms_container = 0x7f08008f;
  
  public static final int bg_text_unit = 0x7f080090;
  
  public static final int bg_wheelview_top_radius_8 = 0x7f080091;
  
  public static final int bg_white_top_radius_8 = 0x7f080092;
  
  /**
   * Because each value is unique and fixed at compile time, these fields can key a HashMap or a
   * SparseArray-style lookup without two names colliding on the same key.
   */
  public static final int biometric_checkbox_switch_selector = 0x7f080093;
  
  public static final int biometric_face_recognition_success = 0x7f080094;
  
  public static final int brvah_sample_footer_loading = 0x7f080095;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f080096;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f080097;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080098;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080099;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009a;
  
  public static final int btn_radio_off_mtrl = 0x7f08009b;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009c;
  
  public static final int btn_radio_on_mtrl = 0x7f08009d;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009e;
  
  /**
   * Entry 0x9f (159) is followed by checkbox at 0xa0 (160). The carry into the higher hex digit
   * changes nothing in the package or type bytes, which stay 0x7f and 0x08.
   */
  public static final int cash_download_qr_codepoint = 0x7f08009f;
  
  /**
   * All values are distinct constant expressions, so any set of these fields can appear together
   * as case labels in one switch on an int without a duplicate-label compile error. Each label is
   * matched by its inlined numeric value.
   */
  public static final int checkbox = 0x7f0800a0;
  
  public static final int common_add_notes_edittext_background = 0x7f0800a1;
  
  public static final int common_full_open_on_phone = 0x7f0800a2;
  
  public static final int common_google_signin_btn_icon_dark = 0x7f0800a3;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a4;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a5;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a6;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800a7;
  
  public static final int common_google_signin_btn_icon_light = 0x7f0800a8;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a9;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800aa;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800ab;
  
  public static final int common_google_signin_btn_text_dark = 0x7f0800ac;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800ad;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800ae;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800af;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f0800b0;
  
  public static final int common_google_signin_btn_text_light = 0x7f0800b1;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800b2;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800b3;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b4;
  
  /**
   * The run of fields just above this one spans entries 0xa3 to 0xb4 (163 to 180), which is
   * eighteen values. The design_ fields then continue at 0xb5 (181).
   */
  public static final int design_fab_background = 0x7f0800b5;
  
  public static final int design_ic_visibility = 0x7f0800b6;
  
  public static final int design_ic_visibility_off = 0x7f0800b7;
  
  public static final int design_password_eye = 0x7f0800b8;
  
  public static final int design_snackbar_background = 0x7f0800b9;
  
  public static final int dialogbg = 0x7f0800ba;
  
  public static final int divider = 0x7f0800bb;
  
  public static final int divider_vertical_drawable = 0x7f0800bc;
  
  public static final int divider_vertical_white = 0x7f0800bd;
  
  /**
   * The type is a plain int, so the compiler cannot tell one of these identifiers apart from any
   * other int, including identifiers from other resource classes or ordinary numbers. Passing the
   * wrong kind of value is caught only by whatever code receives it, not at compile time.
   */
  public static final int edit_text_cursor = 0x7f0800be;
  
  public static final int edit_text_pin_cursor = 0x7f0800bf;
  
  public static final int edittext_background = 0x7f0800c0;
  
  public static final int edittext_background_focus = 0x7f0800c1;
  
  public static final int edittext_background_unfocus = 0x7f0800c2;
  
  public static final int enter_pin_view_bg = 0x7f0800c3;
  
  public static final int enter_pin_view_bg_black = 0x7f0800c4;
  
  /**
   * The field error holds entry 0xc5, which is 197. Like every field in this class it is only an
   * identifier, and its numeric value carries no meaning beyond its position in the sequence.
   */
  public static final int error = 0x7f0800c5;
  
  public static final int ethiopia_add_notes_edittext_background = 0x7f0800c6;
  
  public static final int filter_date_bg = 0x7f0800c7;
  
  public static final int filter_item_bg = 0x7f0800c8;
  
  public static final int filter_people_bg = 0x7f0800c9;
  
  public static final int filter_type_bg = 0x7f0800ca;
  
  public static final int fingerprint_dialog_error = 0x7f0800cb;
  
  public static final int fingerprint_dialog_fp_icon = 0x7f0800cc;
  
  /**
   * Entry 0xcd is 205. Reading these values only as whole ints avoids hand-decoding; to recover
   * the entry index from any value, mask it with 0xffff, which gives 205 here.
   */
  public static final int forward = 0x7f0800cd;
  
  public static final int generate_code_selector = 0x7f0800ce;
  
  public static final int gif_loading = 0x7f0800cf;
  
  public static final int go_back_black = 0x7f0800d0;
  
  public static final int go_back_white = 0x7f0800d1;
  
  public static final int go_home_black = 0x7f0800d2;
  
  public static final int go_home_white = 0x7f0800d3;
  
  public static final int googleg_disabled_color_18 = 0x7f0800d4;
  
  public static final int googleg_standard_color_18 = 0x7f0800d5;
  
  public static final int home_v3_bg_header = 0x7f0800d6;
  
  public static final int home_v3_bg_my_staff_add = 0x7f0800d7;
  
  public static final int home_v3_bg_top_function = 0x7f0800d8;
  
  public static final int home_v3_ci_drawable_unselected = 0x7f0800d9;
  
  public static final int homev6_indicator_banner_normal = 0x7f0800da;
  
  public static final int homev6_indicator_banner_select = 0x7f0800db;
  
  public static final int ic_back = 0x7f0800dc;
  
  public static final int ic_clock_black_24dp = 0x7f0800dd;
  
  public static final int ic_keyboard_black_24dp = 0x7f0800de;
  
  public static final int ic_launcher_background = 0x7f0800df;
  
  public static final int ic_launcher_foreground = 0x7f0800e0;
  
  /**
   * The three ic_m3_chip fields occupy entries 0xe1, 0xe2 and 0xe3 (225 to 227), one value apart.
   * The ic_mtrl fields continue straight on at 0xe4.
   */
  public static final int ic_m3_chip_check = 0x7f0800e1;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0800e2;
  
  public static final int ic_m3_chip_close = 0x7f0800e3;
  
  public static final int ic_mtrl_checked_circle = 0x7f0800e4;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800e5;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800e6;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800e7;
  
  public static final int ic_nav_home = 0x7f0800e8;
  
  public static final int ic_nav_shop = 0x7f0800e9;
  
  public static final int ic_nav_wallet = 0x7f0800ea;
  
  public static final int icon_banner_placeholder = 0x7f0800eb;
  
  public static final int icon_home_check = 0x7f0800ec;
  
  public static final int icon_home_normal = 0x7f0800ed;
  
  /**
   * icon_logo_prod, icon_logo_sit and icon_logo_uat hold 0x7f0800ee, 0x7f0800ef and 0x7f0800f0.
   * They are three distinct values, so code that picks one of them by some condition gets a
   * different identifier in each case.
   */
  public static final int icon_logo_prod = 0x7f0800ee;
  
  public static final int icon_logo_sit = 0x7f0800ef;
  
  public static final int icon_logo_uat = 0x7f0800f0;
  
  public static final int icon_mini_app_close_white = 0x7f0800f1;
  
  public static final int icon_record_calendar = 0x7f0800f2;
  
  public static final int icon_record_calendar_black = 0x7f0800f3;
  
  public static final int icon_record_filter = 0x7f0800f4;
  
  public static final int icon_record_filter_black = 0x7f0800f5;
  
  public static final int icon_record_operator = 0x7f0800f6;
  
  public static final int icon_record_operator_black = 0x7f0800f7;
  
  public static final int icon_shop_check = 0x7f0800f8;
  
  public static final int icon_shop_normal = 0x7f0800f9;
  
  public static final int icon_wallet_check = 0x7f0800fa;
  
  public static final int icon_wallet_normal = 0x7f0800fb;
  
  public static final int inactive = 0x7f0800fc;
  
  public static final int item_background = 0x7f0800fd;
  
  /**
   * loading is entry 0xfe (254) and loading1 is 0xff (255). loading2 then moves to 0x100 (256).
   * Because the entry field is 16 bits wide, the carry out of the low byte stays inside the entry,
   * and (id >>> 16) & 0xff is still 0x08.
   */
  public static final int loading = 0x7f0800fe;
  
  /**
   * loading1 through loading8 take the consecutive entries 0xff to 0x106. In these values loading1
   * + k equals the field for loading(k + 1) for k from 0 to 7. For example, loading1 + 3 gives
   * 0x7f080102, which is loading4.
   */
  public static final int loading1 = 0x7f0800ff;
  
  public static final int loading2 = 0x7f080100;
  
  public static final int loading3 = 0x7f080101;
  
  public static final int loading4 = 0x7f080102;
  
  public static final int loading5 = 0x7f080103;
  
  public static final int loading6 = 0x7f080104;
  
  public static final int loading7 = 0x7f080105;
  
  public static final int loading8 = 0x7f080106;
  
  /**
   * loading_animation is entry 0x107 (263), directly after loading8 at 0x106. It is the next step
   * of the sequence, not part of the loading1 to loading8 run.
   */
  public static final int loading_animation = 0x7f080107;
  
  public static final int loading_bg = 0x7f080108;
  
  public static final int locate = 0x7f080109;
  
  public static final int location = 0x7f08010a;
  
  public static final int login_button_selector = 0x7f08010b;
  
  public static final int login_cb_switch_selector = 0x7f08010c;
  
  public static final int login_common_edit_text = 0x7f08010d;
  
  public static final int login_common_edit_text_focus = 0x7f08010e;
  
  public static final int login_common_edit_text_normal = 0x7f08010f;
  
  public static final int login_fingerprint_login_background = 0x7f080110;
  
  public static final int login_otp_edit_text = 0x7f080111;
  
  public static final int login_otp_edit_text_focus = 0x7f080112;
  
  public static final int login_otp_edit_text_normal = 0x7f080113;
  
  public static final int login_password_show_or_hide = 0x7f080114;
  
  /**
   * The m3_ fields occupy entries 0x115 to 0x11c (277 to 284), eight values. After them, the
   * numbering goes on without a break into the garsarex_ fields.
   */
  public static final int m3_appbar_background = 0x7f080115;
  
  public static final int m3_popupmenu_background_overlay = 0x7f080116;
  
  public static final int m3_radiobutton_ripple = 0x7f080117;
  
  public static final int m3_selection_control_ripple = 0x7f080118;
  
  public static final int m3_tabs_background = 0x7f080119;
  
  public static final int m3_tabs_line_indicator = 0x7f08011a;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f08011b;
  
  public static final int m3_tabs_transparent_background = 0x7f08011c;
  
  /**
   * The garsarex_ fields span entries 0x11d to 0x12d (285 to 301), seventeen values. They are
   * numbered in the order they appear in the class, one apart each.
   */
  public static final int garsarex_arrow = 0x7f08011d;
  
  public static final int garsarex_background = 0x7f08011e;
  
  public static final int garsarex_bg_global_search = 0x7f08011f;
  
  public static final int garsarex_checkbox_checked = 0x7f080120;
  
  public static final int garsarex_debug_suffix_bg = 0x7f080121;
  
  public static final int garsarex_floating_button = 0x7f080122;
  
  public static final int garsarex_green_point = 0x7f080123;
  
  public static final int garsarex_logo_default = 0x7f080124;
  
  public static final int garsarex_none_auth = 0x7f080125;
  
  public static final int garsarex_permission_checkbox_bg = 0x7f080126;
  
  public static final int garsarex_red_point = 0x7f080127;
  
  public static final int garsarex_switch_thumb = 0x7f080128;
  
  public static final int garsarex_switch_thumb_selector = 0x7f080129;
  
  public static final int garsarex_switch_track_off = 0x7f08012a;
  
  public static final int garsarex_switch_track_on = 0x7f08012b;
  
  public static final int garsarex_switch_track_selector = 0x7f08012c;
  
  public static final int garsarex_switch_track_tint_selector = 0x7f08012d;
  
  /**
   * maclel_checkbox_bg sorts after garsarex_switch_track_tint_selector because '_' (0x5f) is lower
   * than 'l' (0x6c). This is the same byte-order rule that places every garsarex_ name ahead of it.
   */
  public static final int maclel_checkbox_bg = 0x7f08012e;
  
  /**
   * The three main_ fields above main_pre_00 take 0x12f, 0x130 and 0x131. This sets main_pre_00 at
   * entry 0x132, which is 306.
   */
  public static final int main_fresh_finish1 = 0x7f08012f;
  
  public static final int main_fresh_pre1 = 0x7f080130;
  
  public static final int main_freshing1 = 0x7f080131;
  
  /**
   * main_pre_00 through main_pre_19 are twenty consecutive values, entries 0x132 to 0x145 (306 to
   * 325). In these values main_pre_00 + n equals main_pre_nn for n from 0 to 19. For example,
   * 0x7f080132 + 12 gives 0x7f08013e, which is main_pre_12.
   */
  public static final int main_pre_00 = 0x7f080132;
  
  public static final int main_pre_01 = 0x7f080133;
  
  public static final int main_pre_02 = 0x7f080134;
  
  public static final int main_pre_03 = 0x7f080135;
  
  public static final int main_pre_04 = 0x7f080136;
  
  public static final int main_pre_05 = 0x7f080137;
  
  public static final int main_pre_06 = 0x7f080138;
  
  public static final int main_pre_07 = 0x7f080139;
  
  public static final int main_pre_08 = 0x7f08013a;
  
  public static final int main_pre_09 = 0x7f08013b;
  
  public static final int main_pre_10 = 0x7f08013c;
  
  public static final int main_pre_11 = 0x7f08013d;
  
  public static final int main_pre_12 = 0x7f08013e;
  
  public static final int main_pre_13 = 0x7f08013f;
  
  public static final int main_pre_14 = 0x7f080140;
  
  public static final int main_pre_15 = 0x7f080141;
  
  public static final int main_pre_16 = 0x7f080142;
  
  public static final int main_pre_17 = 0x7f080143;
  
  public static final int main_pre_18 = 0x7f080144;
  
  /**
   * main_pre_19 at 0x145 (325) closes the twenty-value run. Adding 20 to main_pre_00 gives
   * 0x7f080146, which is main_pull_down, not a twenty-first main_pre field.
   */
  public static final int main_pre_19 = 0x7f080145;
  
  public static final int main_pull_down = 0x7f080146;
  
  public static final int marker = 0x7f080147;
  
  public static final int material_cursor_drawable = 0x7f080148;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080149;
  
  public static final int material_ic_clear_black_24dp = 0x7f08014a;
  
  public static final int material_ic_edit_black_24dp = 0x7f08014b;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08014c;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08014d;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08014e;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08014f;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080150;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080151;
  
  public static final int menu_item_shape = 0x7f080152;
  
  /**
   * The mini_app_ fields run from 0x153 to 0x15b (339 to 347). The _init and _white variants sit
   * next to their base names only because of where they appear in the class.
   */
  public static final int mini_app_close = 0x7f080153;
  
  public static final int mini_app_close_init = 0x7f080154;
  
  public static final int mini_app_close_white = 0x7f080155;
  
  public static final int mini_app_custom = 0x7f080156;
  
  public static final int mini_app_favorite = 0x7f080157;
  
  public static final int mini_app_loading_bg = 0x7f080158;
  
  public static final int mini_app_more = 0x7f080159;
  
  public static final int mini_app_more_init = 0x7f08015a;
  
  public static final int mini_app_more_white = 0x7f08015b;
  
  public static final int modal_edit_shape = 0x7f08015c;
  
  public static final int modal_left_bottom_corner_shape = 0x7f08015d;
  
  public static final int modal_leftbtn_shape = 0x7f08015e;
  
  public static final int modal_reopen_shape = 0x7f08015f;
  
  public static final int modal_right_bottom_corner_shape = 0x7f080160;
  
  public static final int modal_rightbtn_shape = 0x7f080161;
  
  public static final int modal_shape = 0x7f080162;
  
  public static final int more = 0x7f080163;
  
  public static final int mtrl_dialog_background = 0x7f080164;
  
  public static final int mtrl_dropdown_arrow = 0x7f080165;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080166;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080167;
  
  public static final int mtrl_ic_cancel = 0x7f080168;
  
  public static final int mtrl_ic_error = 0x7f080169;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08016a;
  
  public static final int mtrl_popupmenu_background = 0x7f08016b;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f08016c;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08016d;
  
  public static final int my_shop_bg = 0x7f08016e;
  
  public static final int navbackicon_black = 0x7f08016f;
  
  public static final int navbackicon_white = 0x7f080170;
  
  public static final int navbankicon = 0x7f080171;
  
  public static final int navigation_empty_icon = 0x7f080172;
  
  /**
   * The notification_ fields occupy entries 0x173 to 0x17d (371 to 381), eleven values. Any one of
   * them can be told apart from the others by comparing ints alone.
   */
  public static final int notification_action_background = 0x7f080173;
  
  public static final int notification_bg = 0x7f080174;
  
  public static final int notification_bg_low = 0x7f080175;
  
  public static final int notification_bg_low_normal = 0x7f080176;
  
  public static final int notification_bg_low_pressed = 0x7f080177;
  
  public static final int notification_bg_normal = 0x7f080178;
  
  public static final int notification_bg_normal_pressed = 0x7f080179;
  
  public static final int notification_icon_background = 0x7f08017a;
  
  public static final int notification_template_icon_bg = 0x7f08017b;
  
  public static final int notification_template_icon_low_bg = 0x7f08017c;
  
  public static final int notification_tile_bg = 0x7f08017d;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08017e;
  
  public static final int permission_allow_shape = 0x7f08017f;
  
  public static final int permission_deny_shape = 0x7f080180;
  
  public static final int permission_empty_icon = 0x7f080181;
  
  public static final int places_autocomplete_toolbar_shadow = 0x7f080182;
  
  public static final int places_powered_by_google_dark = 0x7f080183;
  
  public static final int places_powered_by_google_light = 0x7f080184;
  
  public static final int plate_number_edit_text_cursor = 0x7f080185;
  
  public static final int qrcode_receive_code_bg = 0x7f080186;
  
  public static final int qrcode_scan_line = 0x7f080187;
  
  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f080188;
  
  public static final int quantum_ic_clear_grey600_24 = 0x7f080189;
  
  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f08018a;
  
  public static final int quantum_ic_search_grey600_24 = 0x7f08018b;
  
  /**
   * The five rating_ fields take 0x18c to 0x190 (396 to 400). rating_star_half is entry 400, one
   * past rating_star_full.
   */
  public static final int rating_empty = 0x7f08018c;
  
  public static final int rating_full = 0x7f08018d;
  
  public static final int rating_star_empty = 0x7f08018e;
  
  public static final int rating_star_full = 0x7f08018f;
  
  public static final int rating_star_half = 0x7f080190;
  
  public static final int reload = 0x7f080191;
  
  public static final int round_corners_edittext_bg = 0x7f080192;
  
  public static final int search_box_bg = 0x7f080193;
  
  public static final int searchbox_bj = 0x7f080194;
  
  public static final int selector_pickerview_btn = 0x7f080195;
  
  public static final int setting = 0x7f080196;
  
  public static final int setting_actionbar_shape = 0x7f080197;
  
  public static final int shape_bank_card_remove = 0x7f080198;
  
  public static final int shape_bank_card_transfer = 0x7f080199;
  
  public static final int shape_bg_dotted_line = 0x7f08019a;
  
  public static final int shape_home_history = 0x7f08019b;
  
  public static final int shape_nav_bg = 0x7f08019c;
  
  public static final int shape_new_message_dot = 0x7f08019d;
  
  public static final int shape_ok_btn = 0x7f08019e;
  
  public static final int shape_recivecodevouncher = 0x7f08019f;
  
  public static final int shape_recivecodevouncherbuttton = 0x7f0801a0;
  
  public static final int shape_red_dot = 0x7f0801a1;
  
  public static final int shape_retry_button = 0x7f0801a2;
  
  public static final int shape_select_time_btn = 0x7f0801a3;
  
  public static final int shape_wallet_balance = 0x7f0801a4;
  
  public static final int staff_info_bg = 0x7f0801a5;
  
  public static final int staff_input_bg = 0x7f0801a6;
  
  public static final int staff_spinner_bg = 0x7f0801a7;
  
  public static final int staff_spinner_loading_bg = 0x7f0801a8;
  
  /**
   * The standard_bg_btn_ fields span 0x1a9 to 0x1b4 (425 to 436), twelve values. standard_bg_tips
   * follows at 0x1b5.
   */
  public static final int standard_bg_btn_line_normal = 0x7f0801a9;
  
  public static final int standard_bg_btn_line_pressed = 0x7f0801aa;
  
  public static final int standard_bg_btn_line_primary = 0x7f0801ab;
  
  public static final int standard_bg_btn_line_red = 0x7f0801ac;
  
  public static final int standard_bg_btn_line_red_normal = 0x7f0801ad;
  
  public static final int standard_bg_btn_line_red_pressed = 0x7f0801ae;
  
  public static final int standard_bg_btn_linear = 0x7f0801af;
  
  public static final int standard_bg_btn_normal = 0x7f0801b0;
  
  public static final int standard_bg_btn_pressed = 0x7f0801b1;
  
  public static final int standard_bg_btn_primary = 0x7f0801b2;
  
  public static final int standard_bg_btn_secondary = 0x7f0801b3;
  
  public static final int standard_bg_btn_white = 0x7f0801b4;
  
  public static final int standard_bg_tips = 0x7f0801b5;
  
  public static final int success = 0x7f0801b6;
  
  public static final int tabbar_red_dot = 0x7f0801b7;
  
  public static final int test_custom_background = 0x7f0801b8;
  
  public static final int toast_bg = 0x7f0801b9;
  
  public static final int toast_shape = 0x7f0801ba;
  
  public static final int toolbar_icon_layout_shape = 0x7f0801bb;
  
  public static final int toolbar_menu_shape = 0x7f0801bc;
  
  public static final int tooltip_frame_dark = 0x7f0801bd;
  
  public static final int tooltip_frame_light = 0x7f0801be;
  
  public static final int transaction_background_focus = 0x7f0801bf;
  
  public static final int transaction_bg_seleced = 0x7f0801c0;
  
  public static final int transaction_bg_unseleced = 0x7f0801c1;
  
  public static final int transaction_edit_text_cursor = 0x7f0801c2;
  
  /**
   * The ucrop_ fields occupy 0x1c3 to 0x1d5 (451 to 469), nineteen consecutive values. As
   * elsewhere in the class, their values follow only their place in the list.
   */
  public static final int ucrop_crop = 0x7f0801c3;
  
  public static final int ucrop_ic_angle = 0x7f0801c4;
  
  public static final int ucrop_ic_crop = 0x7f0801c5;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0801c6;
  
  public static final int ucrop_ic_cross = 0x7f0801c7;
  
  public static final int ucrop_ic_done = 0x7f0801c8;
  
  public static final int ucrop_ic_next = 0x7f0801c9;
  
  public static final int ucrop_ic_reset = 0x7f0801ca;
  
  public static final int ucrop_ic_rotate = 0x7f0801cb;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0801cc;
  
  public static final int ucrop_ic_scale = 0x7f0801cd;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0801ce;
  
  public static final int ucrop_rotate = 0x7f0801cf;
  
  public static final int ucrop_scale = 0x7f0801d0;
  
  public static final int ucrop_shadow_upside = 0x7f0801d1;
  
  public static final int ucrop_vector_ic_crop = 0x7f0801d2;
  
  public static final int ucrop_vector_loader = 0x7f0801d3;
  
  public static final int ucrop_vector_loader_animated = 0x7f0801d4;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0801d5;
  
  public static final int unbind_card_bg = 0x7f0801d6;
  
  public static final int utils_toast_bg = 0x7f0801d7;
  
  public static final int video_close = 0x7f0801d8;
  
  public static final int video_fullscreen = 0x7f0801d9;
  
  public static final int wheel_bg = 0x7f0801da;
  
  public static final int wheel_val = 0x7f0801db;
  
  public static final int white_radius = 0x7f0801dc;
  
  /**
   * The xiaochengxu_ fields take the last eight entries, 0x1dd to 0x1e4 (477 to 484).
   */
  public static final int xiaochengxu_gengduo = 0x7f0801dd;
  
  public static final int xiaochengxu_gengduoblack = 0x7f0801de;
  
  public static final int xiaochengxu_guanbi = 0x7f0801df;
  
  public static final int xiaochengxu_guanbiblack = 0x7f0801e0;
  
  public static final int xiaochengxu_jiantouzuo = 0x7f0801e1;
  
  public static final int xiaochengxu_jiantouzuoblack = 0x7f0801e2;
  
  public static final int xiaochengxu_pingfen = 0x7f0801e3;
  
  /**
   * This is the largest value in the class. Because the values are consecutive from 0x7f080007, a
   * check of 0x7f080007 <= v && v <= 0x7f0801e4 accepts exactly the 478 values declared here. That
   * count is 484 - 7 + 1.
   */
  public static final int xiaochengxu_zhuomian = 0x7f0801e4;
  
  /**
   * Private and empty, so no code outside the class can create an instance. Together with final on
   * the class, this means the fields are reached only statically, as R$drawable.name.
   */
  private R$drawable() {}
}
