/*
 * Holds named int constants, one per string resource in this package, covering labels for action
 * bars, fingerprint and face prompts, registration form fields, pickers, refresh headers and
 * footers, and image cropping. Callers pass a field to a string lookup such as Context.getString,
 * which returns the text for the current locale; no method here does any lookup itself. The class
 * keeps no state beyond these constants, and no call order applies. Read from top to bottom, the
 * values are distinct and rise as the names rise in character-code order, but they do not always
 * rise by one.
 */
package com.huawei.ethiopia.biometric;

/**
 * Only a holder of constants: it is final and its sole constructor is private, so it can be
 * neither subclassed nor instantiated, and every member is read statically, for example as
 * R$string.cancel.
 */
public final class R$string {
  /**
   * Each field is a constant variable, a static final int set from a literal, so Java copies its
   * value into any class that reads it when that class is compiled; changing a value here without
   * recompiling those readers leaves them holding the old number. The same property lets the
   * fields serve as case labels in a switch.
   */
  public static final int abc_action_bar_home_description = 2131951619;
  
  public static final int abc_action_bar_up_description = 2131951620;
  
  public static final int abc_action_menu_overflow_description = 2131951621;
  
  public static final int abc_action_mode_done = 2131951622;
  
  public static final int abc_activity_chooser_view_see_all = 2131951623;
  
  public static final int abc_activitychooserview_choose_application = 2131951624;
  
  public static final int abc_capital_off = 2131951625;
  
  public static final int abc_capital_on = 2131951626;
  
  public static final int abc_menu_alt_shortcut_label = 2131951627;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131951628;
  
  public static final int abc_menu_delete_shortcut_label = 2131951629;
  
  public static final int abc_menu_enter_shortcut_label = 2131951630;
  
  public static final int abc_menu_function_shortcut_label = 2131951631;
  
  public static final int abc_menu_meta_shortcut_label = 2131951632;
  
  public static final int abc_menu_shift_shortcut_label = 2131951633;
  
  public static final int abc_menu_space_shortcut_label = 2131951634;
  
  public static final int abc_menu_sym_shortcut_label = 2131951635;
  
  public static final int abc_prepend_shortcut_label = 2131951636;
  
  public static final int abc_search_hint = 2131951637;
  
  public static final int abc_searchview_description_clear = 2131951638;
  
  public static final int abc_searchview_description_query = 2131951639;
  
  public static final int abc_searchview_description_search = 2131951640;
  
  public static final int abc_searchview_description_submit = 2131951641;
  
  public static final int abc_searchview_description_voice = 2131951642;
  
  public static final int abc_shareactionprovider_share_with = 2131951643;
  
  public static final int abc_shareactionprovider_share_with_application = 2131951644;
  
  public static final int abc_toolbar_collapse_description = 2131951645;
  
  /**
   * The ids are not contiguous, so no code may derive one from another by adding an offset:
   * abc_toolbar_collapse_description above is 2131951645 while this one is 2131951710, a step of
   * 65, and the next, app_name, is 2131951860, a step of 150.
   */
  public static final int androidx_startup = 2131951710;
  
  public static final int app_name = 2131951860;
  
  public static final int appbar_scrolling_view_behavior = 2131952058;
  
  /**
   * The biometric_ entries from here to biometric_try_face_id_again run without a gap from
   * 2131952247 to 2131952259, thirteen fields for thirteen consecutive values; code that looped
   * from the first value to the last would rely on that run, which the rest of this class shows is
   * not kept in general.
   */
  public static final int biometric_cancel = 2131952247;
  
  public static final int biometric_dialog_tips = 2131952248;
  
  public static final int biometric_face_id = 2131952249;
  
  public static final int biometric_face_is_already_suspended_by_your_phone_system_because = 2131952250;
  
  public static final int biometric_face_not_recongnized = 2131952251;
  
  public static final int biometric_fingerprint_is_already_suspended_by_your_phone_system_because = 2131952252;
  
  public static final int biometric_no_face_set_in_your_phone_please_set_face_to_your_phone_first = 2131952253;
  
  public static final int biometric_no_fingerprint_set_in_your_phone_please_set_fingerprint_to_your_phone_first = 2131952254;
  
  public static final int biometric_ok = 2131952255;
  
  public static final int biometric_please_verify_your_fingerprint = 2131952256;
  
  public static final int biometric_set_now = 2131952257;
  
  public static final int biometric_try_again = 2131952258;
  
  public static final int biometric_try_face_id_again = 2131952259;
  
  /**
   * bottom_sheet_behavior (2131952268) and bottomsheet_action_expand_halfway (2131952269) differ
   * by an underscore in the name and by one in value; names sort by character code, where the
   * underscore comes before letters, which is why bottom_sheet_ precedes bottomsheet_.
   */
  public static final int bottom_sheet_behavior = 2131952268;
  
  public static final int bottomsheet_action_expand_halfway = 2131952269;
  
  public static final int brvah_load_complete = 2131952270;
  
  public static final int brvah_load_end = 2131952271;
  
  public static final int brvah_load_failed = 2131952272;
  
  public static final int brvah_loading = 2131952273;
  
  /**
   * Similar names do not share a value: cancel is 2131952288 while biometric_cancel is 2131952247,
   * so the two can hold different text, and a caller picks one by the field it names, not by the
   * word it shows.
   */
  public static final int cancel = 2131952288;
  
  public static final int character_counter_content_description = 2131952342;
  
  public static final int character_counter_overflowed_content_description = 2131952343;
  
  public static final int character_counter_pattern = 2131952344;
  
  public static final int chip_text = 2131952414;
  
  public static final int choose_time = 2131952422;
  
  public static final int clear_text_end_icon_content_description = 2131952425;
  
  public static final int common_in_order_to_ensure_the_normal_use_of = 2131952453;
  
  public static final int common_permission_deny = 2131952456;
  
  /**
   * confirm is 2131952463 and confirm_device_credential_password is 2131952465; the value
   * 2131952464 between them belongs to no field here, another gap that rules out stepping from one
   * id to the next.
   */
  public static final int confirm = 2131952463;
  
  public static final int confirm_device_credential_password = 2131952465;
  
  /**
   * An id passed to a lookup such as Context.getString that has no matching resource raises
   * Resources.NotFoundException; because the values here are plain ints, that failure shows only
   * when the call runs, not when the code is compiled.
   */
  public static final int default_error_msg = 2131952523;
  
  public static final int design_standard_add_staff = 2131952539;
  
  public static final int design_standard_choose_date_of_birth = 2131952540;
  
  public static final int design_standard_city = 2131952541;
  
  public static final int design_standard_click_to_upload_id_card = 2131952542;
  
  public static final int design_standard_click_to_upload_id_card_back = 2131952543;
  
  /**
   * The design_standard_ run skips 2131952544: design_standard_click_to_upload_id_card_back above
   * is 2131952543 and this field is 2131952545, after which the values rise by one per field down
   * to design_standard_zone_sub_city at 2131952597, fifty-three fields in all.
   */
  public static final int design_standard_click_to_upload_personal = 2131952545;
  
  public static final int design_standard_create_new_account = 2131952546;
  
  public static final int design_standard_date_of_birth = 2131952547;
  
  public static final int design_standard_day = 2131952548;
  
  public static final int design_standard_delete = 2131952549;
  
  public static final int design_standard_first_name = 2131952550;
  
  public static final int design_standard_gender = 2131952551;
  
  public static final int design_standard_get_code_fail = 2131952552;
  
  public static final int design_standard_get_code_success = 2131952553;
  
  public static final int design_standard_get_otp = 2131952554;
  
  public static final int design_standard_home_no = 2131952555;
  
  public static final int design_standard_house_no = 2131952556;
  
  public static final int design_standard_id_information = 2131952557;
  
  public static final int design_standard_id_number = 2131952558;
  
  public static final int design_standard_id_type = 2131952559;
  
  public static final int design_standard_invitation_code = 2131952560;
  
  public static final int design_standard_kebele = 2131952561;
  
  public static final int design_standard_last_name = 2131952562;
  
  public static final int design_standard_middle_name = 2131952563;
  
  public static final int design_standard_month = 2131952564;
  
  public static final int design_standard_nationality = 2131952565;
  
  public static final int design_standard_next = 2131952566;
  
  public static final int design_standard_other_information = 2131952567;
  
  public static final int design_standard_otp = 2131952568;
  
  public static final int design_standard_phone_number = 2131952569;
  
  public static final int design_standard_please_choose = 2131952570;
  
  public static final int design_standard_please_choose_date_of_birth = 2131952571;
  
  public static final int design_standard_please_input_smscode = 2131952572;
  
  public static final int design_standard_please_input_your_first_name = 2131952573;
  
  public static final int design_standard_please_input_your_homeno = 2131952574;
  
  public static final int design_standard_please_input_your_idnumber = 2131952575;
  
  public static final int design_standard_please_input_your_last_name = 2131952576;
  
  public static final int design_standard_please_input_your_middle_name = 2131952577;
  
  public static final int design_standard_please_input_your_phonenumber = 2131952578;
  
  public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 2131952579;
  
  public static final int design_standard_please_select_your_birthday = 2131952580;
  
  public static final int design_standard_please_select_your_city = 2131952581;
  
  public static final int design_standard_please_select_your_gender = 2131952582;
  
  public static final int design_standard_please_select_your_idtype = 2131952583;
  
  public static final int design_standard_please_select_your_kebele = 2131952584;
  
  public static final int design_standard_please_select_your_nationality = 2131952585;
  
  public static final int design_standard_please_select_your_region = 2131952586;
  
  public static final int design_standard_please_select_your_woreda = 2131952587;
  
  public static final int design_standard_please_upload_the_personal_picture = 2131952588;
  
  public static final int design_standard_region = 2131952589;
  
  public static final int design_standard_register_opratortype = 2131952590;
  
  public static final int design_standard_staff_profile = 2131952591;
  
  public static final int design_standard_verify_code_fail = 2131952592;
  
  /**
   * design_standard_wereda (2131952593) and design_standard_woreda (2131952594) are two separate
   * fields with separate values, not aliases, so text held under one is not returned by a lookup
   * through the other.
   */
  public static final int design_standard_wereda = 2131952593;
  
  public static final int design_standard_woreda = 2131952594;
  
  public static final int design_standard_year = 2131952595;
  
  public static final int design_standard_your_phone_number_haven = 2131952596;
  
  public static final int design_standard_zone_sub_city = 2131952597;
  
  /**
   * The designstandard_ prefix, with no underscore after design, is a set apart from
   * design_standard_ above: its values start at 2131952612, fifteen above
   * design_standard_zone_sub_city at 2131952597, and are spread out rather than consecutive, such
   * as 2131952612 then 2131952659.
   */
  public static final int designstandard_biometric_authentication = 2131952612;
  
  public static final int designstandard_error_message = 2131952659;
  
  public static final int designstandard_fingerprint_login = 2131952668;
  
  public static final int designstandard_merchant_name = 2131952695;
  
  public static final int designstandard_merchant_order_number = 2131952696;
  
  public static final int designstandard_name_of_commodity = 2131952703;
  
  public static final int designstandard_order_amount = 2131952716;
  
  /**
   * designstandard_please_verify_your_fingerprint (2131952736) and
   * biometric_please_verify_your_fingerprint (2131952256) differ only in prefix, but their values
   * are 480 apart, so switching a caller from one to the other changes which resource it reads.
   */
  public static final int designstandard_please_verify_your_fingerprint = 2131952736;
  
  public static final int designstandard_register_selectopertype = 2131952742;
  
  public static final int designstandard_set_amount = 2131952752;
  
  public static final int designstandard_short_code = 2131952759;
  
  public static final int designstandard_the_devices_is_running_in_emulator = 2131952772;
  
  public static final int designstandard_total_fee = 2131952778;
  
  public static final int designstandard_transaction_time = 2131952781;
  
  public static final int designstandard_type_of_transaction = 2131952788;
  
  public static final int error_icon_content_description = 2131952886;
  
  public static final int exposed_dropdown_menu_content_description = 2131952912;
  
  public static final int fab_transformation_scrim_behavior = 2131952913;
  
  public static final int fab_transformation_sheet_behavior = 2131952914;
  
  /**
   * The fingerprint_ entries from here to fingerprint_not_recognized take 2131952939 to 2131952945
   * without a gap, seven values for seven fields, and finish follows at 2131952946.
   */
  public static final int fingerprint_dialog_touch_sensor = 2131952939;
  
  public static final int fingerprint_error_hw_not_available = 2131952940;
  
  public static final int fingerprint_error_hw_not_present = 2131952941;
  
  public static final int fingerprint_error_lockout = 2131952942;
  
  public static final int fingerprint_error_no_fingerprints = 2131952943;
  
  public static final int fingerprint_error_user_canceled = 2131952944;
  
  public static final int fingerprint_not_recognized = 2131952945;
  
  public static final int finish = 2131952946;
  
  /**
   * generic_error_no_device_credential, generic_error_no_keyguard and generic_error_user_canceled
   * hold 2131952971 to 2131952973 in a row; generic_error_user_canceled and
   * fingerprint_error_user_canceled (2131952944) are distinct fields that resolve to separate
   * resources.
   */
  public static final int generic_error_no_device_credential = 2131952971;
  
  public static final int generic_error_no_keyguard = 2131952972;
  
  public static final int generic_error_user_canceled = 2131952973;
  
  public static final int google_maps_key = 2131952981;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131952995;
  
  public static final int icon_content_description = 2131953075;
  
  public static final int item_view_role_description = 2131953100;
  
  public static final int label = 2131953111;
  
  public static final int loading = 2131953131;
  
  /**
   * Of the four login_ fields, only login_face_id_login (2131953182) and login_face_id_payment
   * (2131953183) are adjacent; login_biometric_payment sits at 2131953150, and
   * login_fingerprint_id_payment at 2131953187 is four above its neighbour.
   */
  public static final int login_biometric_payment = 2131953150;
  
  public static final int login_face_id_login = 2131953182;
  
  public static final int login_face_id_payment = 2131953183;
  
  public static final int login_fingerprint_id_payment = 2131953187;
  
  /**
   * The m3_ entries run from 2131953335 to 2131953349 with no gap: four m3_ref_typeface_ fields
   * followed by eleven m3_sys_motion_easing_ fields, fifteen in all.
   * material_clock_display_divider then resumes at 2131953454, a jump of 105.
   */
  public static final int m3_ref_typeface_brand_medium = 2131953335;
  
  public static final int m3_ref_typeface_brand_regular = 2131953336;
  
  public static final int m3_ref_typeface_plain_medium = 2131953337;
  
  public static final int m3_ref_typeface_plain_regular = 2131953338;
  
  public static final int m3_sys_motion_easing_emphasized = 2131953339;
  
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953340;
  
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953341;
  
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131953342;
  
  public static final int m3_sys_motion_easing_legacy = 2131953343;
  
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131953344;
  
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131953345;
  
  public static final int m3_sys_motion_easing_linear = 2131953346;
  
  public static final int m3_sys_motion_easing_standard = 2131953347;
  
  public static final int m3_sys_motion_easing_standard_accelerate = 2131953348;
  
  public static final int m3_sys_motion_easing_standard_decelerate = 2131953349;
  
  /**
   * The material_ run is also unbroken, 2131953454 through 2131953473, for the twenty fields down
   * to material_timepicker_text_input_mode_description.
   */
  public static final int material_clock_display_divider = 2131953454;
  
  public static final int material_clock_toggle_content_description = 2131953455;
  
  public static final int material_hour_selection = 2131953456;
  
  public static final int material_hour_suffix = 2131953457;
  
  public static final int material_minute_selection = 2131953458;
  
  public static final int material_minute_suffix = 2131953459;
  
  public static final int material_motion_easing_accelerated = 2131953460;
  
  public static final int material_motion_easing_decelerated = 2131953461;
  
  public static final int material_motion_easing_emphasized = 2131953462;
  
  public static final int material_motion_easing_linear = 2131953463;
  
  public static final int material_motion_easing_standard = 2131953464;
  
  public static final int material_slider_range_end = 2131953465;
  
  public static final int material_slider_range_start = 2131953466;
  
  public static final int material_timepicker_am = 2131953467;
  
  public static final int material_timepicker_clock_mode_description = 2131953468;
  
  public static final int material_timepicker_hour = 2131953469;
  
  public static final int material_timepicker_minute = 2131953470;
  
  public static final int material_timepicker_pm = 2131953471;
  
  public static final int material_timepicker_select_time = 2131953472;
  
  public static final int material_timepicker_text_input_mode_description = 2131953473;
  
  /**
   * The mtrl_ entries continue the pattern from 2131953531 to 2131953566, thirty-six consecutive
   * values that end with mtrl_timepicker_confirm.
   */
  public static final int mtrl_badge_numberless_content_description = 2131953531;
  
  public static final int mtrl_chip_close_icon_content_description = 2131953532;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131953533;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131953534;
  
  public static final int mtrl_picker_a11y_next_month = 2131953535;
  
  public static final int mtrl_picker_a11y_prev_month = 2131953536;
  
  public static final int mtrl_picker_announce_current_selection = 2131953537;
  
  public static final int mtrl_picker_cancel = 2131953538;
  
  public static final int mtrl_picker_confirm = 2131953539;
  
  public static final int mtrl_picker_date_header_selected = 2131953540;
  
  public static final int mtrl_picker_date_header_title = 2131953541;
  
  public static final int mtrl_picker_date_header_unselected = 2131953542;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131953543;
  
  public static final int mtrl_picker_invalid_format = 2131953544;
  
  public static final int mtrl_picker_invalid_format_example = 2131953545;
  
  public static final int mtrl_picker_invalid_format_use = 2131953546;
  
  public static final int mtrl_picker_invalid_range = 2131953547;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131953548;
  
  public static final int mtrl_picker_out_of_range = 2131953549;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131953550;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131953551;
  
  public static final int mtrl_picker_range_header_selected = 2131953552;
  
  public static final int mtrl_picker_range_header_title = 2131953553;
  
  public static final int mtrl_picker_range_header_unselected = 2131953554;
  
  public static final int mtrl_picker_save = 2131953555;
  
  public static final int mtrl_picker_text_input_date_hint = 2131953556;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953557;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953558;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131953559;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131953560;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131953561;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953562;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131953563;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953564;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131953565;
  
  public static final int mtrl_timepicker_confirm = 2131953566;
  
  public static final int nav_app_bar_navigate_up_description = 2131953584;
  
  public static final int nav_app_bar_open_drawer_description = 2131953585;
  
  /**
   * From here the values are sparse again, for example network_exception at 2131953591,
   * no_record_yet at 2131953605 and no_sd_card at 2131953607, so each field has to be referenced
   * by name, not computed.
   */
  public static final int network_exception = 2131953591;
  
  public static final int no_record_yet = 2131953605;
  
  public static final int no_sd_card = 2131953607;
  
  public static final int none = 2131953609;
  
  /**
   * ok (2131953646) and biometric_ok (2131952255) are separate resources; choosing the field
   * decides which resource a lookup reads, even where the words may be alike.
   */
  public static final int ok = 2131953646;
  
  public static final int password_toggle_content_description = 2131953688;
  
  public static final int path_password_eye = 2131953689;
  
  public static final int path_password_eye_mask_strike_through = 2131953690;
  
  public static final int path_password_eye_mask_visible = 2131953691;
  
  public static final int path_password_strike_through = 2131953692;
  
  public static final int pay = 2131953693;
  
  public static final int qrcode_save_image = 2131953811;
  
  public static final int search_menu_title = 2131953902;
  
  public static final int set_amount = 2131953930;
  
  /**
   * The srl_ fields take 2131953955 through 2131953971 without a gap, seventeen values:
   * srl_component_falsify, srl_content_empty, seven srl_footer_ fields and eight srl_header_
   * fields.
   */
  public static final int srl_component_falsify = 2131953955;
  
  public static final int srl_content_empty = 2131953956;
  
  public static final int srl_footer_failed = 2131953957;
  
  public static final int srl_footer_finish = 2131953958;
  
  public static final int srl_footer_loading = 2131953959;
  
  public static final int srl_footer_nothing = 2131953960;
  
  public static final int srl_footer_pulling = 2131953961;
  
  public static final int srl_footer_refreshing = 2131953962;
  
  public static final int srl_footer_release = 2131953963;
  
  public static final int srl_header_failed = 2131953964;
  
  public static final int srl_header_finish = 2131953965;
  
  public static final int srl_header_loading = 2131953966;
  
  public static final int srl_header_pulling = 2131953967;
  
  public static final int srl_header_refreshing = 2131953968;
  
  public static final int srl_header_release = 2131953969;
  
  public static final int srl_header_secondary = 2131953970;
  
  public static final int srl_header_update = 2131953971;
  
  public static final int status_bar_notification_info_overflow = 2131953980;
  
  /**
   * none (2131953609) and str_none (2131953982) are distinct fields with distinct values, so an
   * equality test between ids taken from them is false.
   */
  public static final int str_none = 2131953982;
  
  public static final int system_server_error = 2131953995;
  
  public static final int transfer = 2131954093;
  
  public static final int try_again = 2131954105;
  
  /**
   * The ucrop_ fields run from 2131954107 to 2131954113, seven in a row, and hold the highest
   * values in the class. The largest, 2131954113, is 15529534 below Integer.MAX_VALUE, so every
   * field fits a signed int, none is negative, and none is 0, the value of Resources.ID_NULL.
   */
  public static final int ucrop_crop = 2131954107;
  
  public static final int ucrop_error_input_data = 2131954108;
  
  public static final int ucrop_exception_hint = 2131954109;
  
  public static final int ucrop_label_edit_photo = 2131954110;
  
  public static final int ucrop_label_original = 2131954111;
  
  public static final int ucrop_rotate = 2131954112;
  
  public static final int ucrop_scale = 2131954113;
  
  /**
   * Private so that no instance can be made; the class carries data only through its static
   * fields, which code reads directly.
   */
  private R$string() {}
}
