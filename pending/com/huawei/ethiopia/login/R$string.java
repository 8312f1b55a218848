/*
 * Gives each string resource used by this package a named int constant, so code can pass a
 * readable name such as baselib_confirm to the Android Resources or Context lookup methods instead
 * of a bare number. The class has 860 public static final int fields and no methods, so it shares
 * no mutable state and needs no call order. Values rise strictly from the first field to the last,
 * and no two fields share a value. A caller turns a constant into text by passing it to getString,
 * which picks the text for the current configuration, such as the device locale.
 */
package com.huawei.ethiopia.login;

/**
 * Final, with only a private constructor, so the type can be neither extended nor instantiated.
 * Every use is a static field read such as R$string.login_ok, and no value here changes after
 * class initialization.
 */
public final class R$string {
  /**
   * This is the smallest value in the class, 2131951616. Every later field is larger, and the last
   * one, zxing_msg_default_status, is 2131954228. That span of 2612 covers 2613 possible values,
   * of which these 860 fields use 860.
   */
  public static final int QRCodeNotFound = 2131951616;
  
  /**
   * 2131951618 is two above QRCodeNotFound, and no field holds 2131951617, so the values are not
   * contiguous. Code must never compute one ID by adding an offset to another; it must name the
   * constant it wants.
   */
  public static final int SupportsQRCodeOnly = 2131951618;
  
  /**
   * Each field is a static final int with a constant initializer, so javac copies the number into
   * every caller's bytecode. Editing a value here reaches callers only after they are recompiled,
   * and reading one of these fields never forces this class to load.
   */
  public static final int abc_action_bar_home_description = 2131951619;
  
  public static final int abc_action_bar_up_description = 2131951620;
  
  /**
   * Because the values are compile-time constants and all distinct, they can be case labels in a
   * switch over a resource ID without duplicate-label errors. A case on
   * abc_action_menu_overflow_description tests exactly 2131951621.
   */
  public static final int abc_action_menu_overflow_description = 2131951621;
  
  public static final int abc_action_mode_done = 2131951622;
  
  public static final int abc_activity_chooser_view_see_all = 2131951623;
  
  public static final int abc_activitychooserview_choose_application = 2131951624;
  
  /**
   * abc_capital_off is 2131951625 and abc_capital_on is 2131951626. They differ by one only
   * because of where they are declared, not because the two texts are related, so code must not
   * toggle between them by adding or subtracting one.
   */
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
  
  /**
   * Passing this value to Resources.getString returns the text chosen for the current
   * configuration. If the running resource table has no entry for an ID, that call throws
   * Resources.NotFoundException rather than returning null.
   */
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
   * The value jumps from 2131951645 on the previous field to 2131951688 here, a gap of 43 with no
   * field in between. Counting declarations therefore gives the wrong number, and lookups must
   * always go through the field name.
   */
  public static final int add_notes_optional = 2131951688;
  
  /**
   * Language labels are spread over several names, such as afaan_oromoo at 2131951693 and
   * baselib_orimiffa at 2131952187. Each has its own value, so an ID stored from one never equals
   * the other, and comparisons must use the same constant that was displayed.
   */
  public static final int afaan_oromoo = 2131951693;
  
  public static final int agree = 2131951697;
  
  public static final int albumPermissionDenied = 2131951699;
  
  public static final int androidx_startup = 2131951710;
  
  /**
   * The field holds only an int. Nothing in this class shows whether the stored text expects
   * format arguments, so check the resource before choosing between getString(id) and
   * getString(id, args).
   */
  public static final int app_a_initial_pin_will_be_sent_to_your_phone_through = 2131951713;
  
  public static final int app_ask_customer_to_cash_in_to_receive = 2131951733;
  
  public static final int app_balance_dot = 2131951737;
  
  public static final int app_business_address = 2131951742;
  
  public static final int app_by_voucher_code = 2131951745;
  
  public static final int app_camera_permission_required_to_scan_qr_code = 2131951746;
  
  public static final int app_click_button_put_qr_code_in_the_frame_and_cash_in = 2131951760;
  
  public static final int app_click_next_if_customer_dont_have_national_id = 2131951761;
  
  public static final int app_enter_consumer_number = 2131951786;
  
  public static final int app_enter_keyword_to_search = 2131951787;
  
  public static final int app_ethio_telecomall_rights_reserved = 2131951791;
  
  public static final int app_forget_pin_will_temporarily_lock_your_account = 2131951805;
  
  public static final int app_full_name_can_not_be_empty = 2131951810;
  
  public static final int app_huawei_partner = 2131951820;
  
  public static final int app_incorrect_card_number_format = 2131951827;
  
  public static final int app_intent_is_not_available_on_this_devices = 2131951837;
  
  public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 2131951841;
  
  public static final int app_level_customer_no_need_to_do_anything = 2131951842;
  
  public static final int app_log_out = 2131951846;
  
  public static final int app_maximum_input_limit_exceeded = 2131951851;
  
  /**
   * app_name is 2131951860. Like every field here it is an int, not the text. Code that needs the
   * label at runtime must resolve it through a Context, and code that logs the field prints only
   * the number.
   */
  public static final int app_name = 2131951860;
  
  public static final int app_no_change = 2131951869;
  
  public static final int app_photo_encode_to_base64_failed = 2131951894;
  
  public static final int app_please_choose_id_type = 2131951904;
  
  public static final int app_please_enter_legal_contact_msisdn = 2131951913;
  
  public static final int app_please_enter_receiver_phone_number = 2131951921;
  
  public static final int app_please_enter_register_msisdn = 2131951923;
  
  public static final int app_please_enter_sender_phone_number = 2131951925;
  
  public static final int app_please_enter_your_id_number_to_finish_the_identity_verification = 2131951926;
  
  public static final int app_please_turn_on_the_location = 2131951936;
  
  public static final int app_position_your_face_within_this_frame = 2131951937;
  
  public static final int app_sender_id_information = 2131951977;
  
  public static final int app_sender_information = 2131951978;
  
  public static final int app_sender_name_can_not_be_empty = 2131951980;
  
  public static final int app_sender_phone_number = 2131951981;
  
  public static final int app_sender_validity_photo = 2131951982;
  
  public static final int app_short_code_dotm = 2131951994;
  
  public static final int app_start_dot = 2131952000;
  
  public static final int app_storage_permission_required_to_save_qr_code = 2131952001;
  
  public static final int app_the_commission_you_receive_is = 2131952012;
  
  public static final int app_the_verification_code_has_sent_to_phone_number = 2131952019;
  
  public static final int app_total_commission = 2131952023;
  
  /**
   * The constant only identifies a message. No PINs are compared in this class, so whatever
   * condition shows this message is decided by the code that passes the ID.
   */
  public static final int app_two_pins_are_inconsistent = 2131952035;
  
  public static final int app_version = 2131952046;
  
  public static final int app_voice_notification = 2131952049;
  
  public static final int appbar_scrolling_view_behavior = 2131952058;
  
  public static final int appletFileException = 2131952059;
  
  public static final int authorizationMessage = 2131952084;
  
  public static final int authorizationTitle = 2131952085;
  
  public static final int authorize_btn = 2131952086;
  
  /**
   * Short unprefixed names such as back, cancel, confirm and ok share one flat namespace with the
   * prefixed names. Swapping confirm for baselib_confirm still compiles and runs, but it shows a
   * different entry, so choose the family deliberately.
   */
  public static final int back = 2131952100;
  
  public static final int backgroundColorEmpty = 2131952101;
  
  public static final int backgroundColorError = 2131952102;
  
  public static final int backgroundInvalid = 2131952103;
  
  public static final int bank_account_holder = 2131952108;
  
  public static final int bank_account_number = 2131952109;
  
  public static final int bank_branch_name = 2131952110;
  
  public static final int bank_name = 2131952111;
  
  /**
   * baselib_activated_successfully (2131952128) and login_activated_successfully (2131953142) are
   * separate entries 1014 apart. Replacing one constant with the other changes which resource is
   * loaded, even though the names end alike.
   */
  public static final int baselib_activated_successfully = 2131952128;
  
  public static final int baselib_amharic = 2131952129;
  
  public static final int baselib_answer = 2131952130;
  
  public static final int baselib_baseamharic = 2131952132;
  
  public static final int baselib_baseenglish = 2131952133;
  
  public static final int baselib_basesomali = 2131952134;
  
  public static final int baselib_basetigirigina = 2131952135;
  
  public static final int baselib_before_login_please_agree_with_terms_conditions_first = 2131952136;
  
  public static final int baselib_biometric_authentication = 2131952137;
  
  public static final int baselib_by_staring_i_agree_to_the = 2131952138;
  
  /**
   * baselib_cancel is 2131952139. Several other fields also end in cancel, for example cancel
   * (2131952288), login_cancel (2131953152) and viewlibs_cancel (2131954158), and each is a
   * separate ID. An ID saved from one set never matches another set's cancel constant.
   */
  public static final int baselib_cancel = 2131952139;
  
  public static final int baselib_change_pin = 2131952140;
  
  public static final int baselib_choose_question = 2131952141;
  
  public static final int baselib_confirm = 2131952142;
  
  public static final int baselib_confirm_new_pin = 2131952143;
  
  public static final int baselib_connection_error = 2131952144;
  
  public static final int baselib_connection_failed_please_check_your_network_and_try_again = 2131952145;
  
  public static final int baselib_connection_timeout = 2131952146;
  
  public static final int baselib_create_new_account = 2131952147;
  
  public static final int baselib_current_pin = 2131952148;
  
  /**
   * Date-unit labels recur under baselib_, design_standard_ and unprefixed names, for example
   * baselib_day (2131952149), day (2131952505) and design_standard_day (2131952548). Mixing
   * families compares different numbers, so a day check written against one family fails for an ID
   * from another.
   */
  public static final int baselib_day = 2131952149;
  
  public static final int baselib_dont_have_an_account = 2131952151;
  
  public static final int baselib_english = 2131952152;
  
  public static final int baselib_enter_pin = 2131952153;
  
  public static final int baselib_enter_the_pin = 2131952154;
  
  public static final int baselib_enter_user_id = 2131952155;
  
  public static final int baselib_enter_user_short_code = 2131952156;
  
  public static final int baselib_enter_your_otp = 2131952157;
  
  public static final int baselib_failed_to_parse_data = 2131952159;
  
  public static final int baselib_fingerprint_login = 2131952163;
  
  public static final int baselib_fingerprint_payment = 2131952164;
  
  public static final int baselib_forget = 2131952166;
  
  public static final int baselib_forget_pin = 2131952167;
  
  public static final int baselib_input_new_pin = 2131952168;
  
  public static final int baselib_input_pin = 2131952169;
  
  public static final int baselib_language = 2131952170;
  
  public static final int baselib_loading = 2131952171;
  
  public static final int baselib_log_in_with_another_option = 2131952172;
  
  public static final int baselib_login = 2131952173;
  
  public static final int baselib_login_is_invalid_please_login_again = 2131952174;
  
  public static final int baselib_login_not_support_biometric = 2131952175;
  
  public static final int baselib_month = 2131952177;
  
  public static final int baselib_new_pin = 2131952179;
  
  public static final int baselib_no_fingerprint_set_in_your_phone = 2131952180;
  
  public static final int baselib_ok = 2131952183;
  
  public static final int baselib_one_time_password_will_be_send_to_this_phone_number = 2131952184;
  
  public static final int baselib_orimiffa = 2131952187;
  
  public static final int baselib_partner_app_is_in_background = 2131952189;
  
  public static final int baselib_pin_changed = 2131952194;
  
  public static final int baselib_please_choose = 2131952195;
  
  public static final int baselib_please_enter_the_otp_code_just_sent_to_the_phone_number = 2131952196;
  
  public static final int baselib_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin = 2131952197;
  
  public static final int baselib_please_validate_finger = 2131952198;
  
  public static final int baselib_please_verify_your_fingerprint = 2131952199;
  
  public static final int baselib_secret_question = 2131952202;
  
  public static final int baselib_set_now = 2131952203;
  
  public static final int baselib_set_secret_question = 2131952204;
  
  public static final int baselib_setup_pin = 2131952205;
  
  public static final int baselib_short_code = 2131952206;
  
  public static final int baselib_somali = 2131952207;
  
  public static final int baselib_terms_of_service = 2131952209;
  
  public static final int baselib_the_pin_are_inconsistent = 2131952210;
  
  public static final int baselib_the_pins_are_different_please_input_the = 2131952211;
  
  public static final int baselib_tigirigina = 2131952212;
  
  /**
   * No field here is 0. Every value is positive and lies 15,529,419 or more below
   * Integer.MAX_VALUE, since 2147483647 minus the largest value, 2131954228, is 15,529,419. Code
   * can therefore keep 0 as an unset marker without clashing with any constant.
   */
  public static final int baselib_unknown_error = 2131952215;
  
  public static final int baselib_use_pin = 2131952216;
  
  public static final int baselib_user_id = 2131952217;
  
  public static final int baselib_welcome_to_telebirr = 2131952218;
  
  public static final int baselib_whats_your_mobile_number = 2131952219;
  
  public static final int baselib_year = 2131952220;
  
  public static final int bigThan200M = 2131952246;
  
  public static final int biometric_cancel = 2131952247;
  
  public static final int biometric_dialog_tips = 2131952248;
  
  public static final int biometric_face_id = 2131952249;
  
  public static final int biometric_face_not_recongnized = 2131952251;
  
  public static final int biometric_ok = 2131952255;
  
  public static final int biometric_please_verify_your_fingerprint = 2131952256;
  
  public static final int biometric_set_now = 2131952257;
  
  public static final int biometric_try_again = 2131952258;
  
  public static final int biometric_try_face_id_again = 2131952259;
  
  /**
   * From borderStyleError at 2131952267 through business_type at 2131952275, nine fields take nine
   * consecutive values. Runs like this are common here but do not hold across the whole class.
   */
  public static final int borderStyleError = 2131952267;
  
  public static final int bottom_sheet_behavior = 2131952268;
  
  public static final int bottomsheet_action_expand_halfway = 2131952269;
  
  public static final int brvah_load_complete = 2131952270;
  
  public static final int brvah_load_end = 2131952271;
  
  public static final int brvah_load_failed = 2131952272;
  
  public static final int brvah_loading = 2131952273;
  
  public static final int business_location_longitude_and_latitude = 2131952274;
  
  public static final int business_type = 2131952275;
  
  /**
   * cameraPermission is 2131952282, seven above business_type at 2131952275. This breaks the
   * consecutive run before it, another reason never to step between IDs arithmetically.
   */
  public static final int cameraPermission = 2131952282;
  
  public static final int cameraPermissionDenied = 2131952283;
  
  public static final int cancel = 2131952288;
  
  public static final int cancelTextInvalid = 2131952289;
  
  public static final int cancel_btn = 2131952290;
  
  public static final int character_counter_content_description = 2131952342;
  
  public static final int character_counter_overflowed_content_description = 2131952343;
  
  public static final int character_counter_pattern = 2131952344;
  
  public static final int checkout_ETB = 2131952347;
  
  public static final int checkout_discount_type = 2131952364;
  
  public static final int checkout_face_is_already_suspended_by_your_phone_system_because = 2131952372;
  
  public static final int checkout_fingerprint = 2131952373;
  
  public static final int checkout_fingerprint_is_already_suspended_by_your_phone_system_because = 2131952374;
  
  public static final int checkout_invalid_phone_number_please_check = 2131952378;
  
  public static final int checkout_original_amount = 2131952383;
  
  public static final int checkout_payment_method = 2131952388;
  
  public static final int checkout_send = 2131952398;
  
  public static final int chip_text = 2131952414;
  
  public static final int chooseContactCancel = 2131952415;
  
  public static final int chooseFromAlbum = 2131952416;
  
  public static final int choose_pdf_option = 2131952421;
  
  public static final int choose_time = 2131952422;
  
  public static final int clear_text_end_icon_content_description = 2131952425;
  
  public static final int click_button_on_the_right_to_obtain = 2131952426;
  
  public static final int click_to_upload_license = 2131952427;
  
  public static final int click_to_upload_tin_certificate = 2131952428;
  
  public static final int click_to_upload_trade_license = 2131952429;
  
  public static final int click_to_upload_vat_registration = 2131952430;
  
  public static final int colorError = 2131952434;
  
  /**
   * The fifteen fields that start with common_google_play_services_ take the consecutive values
   * 2131952438 to 2131952452. Each still names one entry, and code should reference the exact
   * field it needs.
   */
  public static final int common_google_play_services_enable_button = 2131952438;
  
  public static final int common_google_play_services_enable_text = 2131952439;
  
  public static final int common_google_play_services_enable_title = 2131952440;
  
  public static final int common_google_play_services_install_button = 2131952441;
  
  public static final int common_google_play_services_install_text = 2131952442;
  
  public static final int common_google_play_services_install_title = 2131952443;
  
  public static final int common_google_play_services_notification_channel_name = 2131952444;
  
  public static final int common_google_play_services_notification_ticker = 2131952445;
  
  public static final int common_google_play_services_unknown_issue = 2131952446;
  
  public static final int common_google_play_services_unsupported_text = 2131952447;
  
  public static final int common_google_play_services_update_button = 2131952448;
  
  public static final int common_google_play_services_update_text = 2131952449;
  
  public static final int common_google_play_services_update_title = 2131952450;
  
  public static final int common_google_play_services_updating_text = 2131952451;
  
  public static final int common_google_play_services_wear_update_text = 2131952452;
  
  public static final int common_in_order_to_ensure_the_normal_use_of = 2131952453;
  
  public static final int common_open_on_phone = 2131952455;
  
  public static final int common_permission_deny = 2131952456;
  
  public static final int common_signin_button_text = 2131952457;
  
  public static final int common_signin_button_text_long = 2131952458;
  
  public static final int confirm = 2131952463;
  
  public static final int confirmTextInvalid = 2131952464;
  
  public static final int confirm_device_credential_password = 2131952465;
  
  public static final int create_account_successful = 2131952479;
  
  public static final int customer_name = 2131952497;
  
  /**
   * day, day_lowercase and day_upcase are three consecutive entries, 2131952505 to 2131952507, and
   * month and year follow the same pattern. The casing shown depends on which constant is passed,
   * since nothing here changes case.
   */
  public static final int day = 2131952505;
  
  public static final int day_lowercase = 2131952506;
  
  public static final int day_upcase = 2131952507;
  
  public static final int dear_customer_you_have_invited_s_to_register_telebirr_partner_app = 2131952519;
  
  public static final int decodeFileError = 2131952522;
  
  public static final int default_error_msg = 2131952523;
  
  public static final int define_zxingandroidembedded = 2131952525;
  
  public static final int delete = 2131952527;
  
  public static final int design_standard_add_staff = 2131952539;
  
  public static final int design_standard_choose_date_of_birth = 2131952540;
  
  public static final int design_standard_city = 2131952541;
  
  /**
   * From design_standard_add_staff at 2131952539 to design_standard_zone_sub_city at 2131952597,
   * the values run consecutively except that 2131952544 is skipped between the two
   * click_to_upload_id_card fields and click_to_upload_personal.
   */
  public static final int design_standard_click_to_upload_id_card = 2131952542;
  
  public static final int design_standard_click_to_upload_id_card_back = 2131952543;
  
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
  
  /**
   * design_standard_home_no (2131952555) and design_standard_house_no (2131952556) are adjacent
   * but distinct entries. Choosing the wrong one raises no error at runtime, because both are
   * valid IDs.
   */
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
  
  public static final int design_standard_wereda = 2131952593;
  
  /**
   * design_standard_wereda (2131952593) and design_standard_woreda (2131952594) differ by one
   * letter in the name and by one in value. Autocomplete can pick either, and only the displayed
   * text would show which one was used.
   */
  public static final int design_standard_woreda = 2131952594;
  
  public static final int design_standard_year = 2131952595;
  
  public static final int design_standard_your_phone_number_haven = 2131952596;
  
  public static final int design_standard_zone_sub_city = 2131952597;
  
  /**
   * designstandard_ names, with no underscore after design, start at 2131952625, which is 28 above
   * the last design_standard_ field. The two families are separate sets of constants, and both
   * compile in any caller.
   */
  public static final int designstandard_choose_from_gallery = 2131952625;
  
  public static final int designstandard_error_message = 2131952659;
  
  public static final int designstandard_get_code = 2131952676;
  
  public static final int designstandard_login = 2131952686;
  
  public static final int designstandard_merchant_name = 2131952695;
  
  public static final int designstandard_merchant_order_number = 2131952696;
  
  public static final int designstandard_name_of_commodity = 2131952703;
  
  public static final int designstandard_order_amount = 2131952716;
  
  public static final int designstandard_register_selectopertype = 2131952742;
  
  public static final int designstandard_scan_to_pay = 2131952748;
  
  public static final int designstandard_set_amount = 2131952752;
  
  public static final int designstandard_set_photo = 2131952753;
  
  public static final int designstandard_short_code = 2131952759;
  
  public static final int designstandard_take_photo = 2131952768;
  
  public static final int designstandard_the_devices_is_running_in_emulator = 2131952772;
  
  public static final int designstandard_total_fee = 2131952778;
  
  public static final int designstandard_transaction_time = 2131952781;
  
  public static final int designstandard_type_of_transaction = 2131952788;
  
  public static final int detail_basic_information = 2131952816;
  
  public static final int detail_developer = 2131952817;
  
  public static final int detail_go_to_mini_app_btn = 2131952818;
  
  public static final int detail_register_time = 2131952819;
  
  public static final int detail_service_statement = 2131952820;
  
  public static final int detail_service_statement_content = 2131952821;
  
  public static final int detail_terms_of_services = 2131952822;
  
  public static final int detail_update_time = 2131952823;
  
  public static final int development_team_str = 2131952824;
  
  public static final int downloadImageError = 2131952838;
  
  public static final int edit = 2131952841;
  
  public static final int edit_staff = 2131952844;
  
  public static final int emptyItemList = 2131952847;
  
  public static final int enter_latitude = 2131952860;
  
  public static final int enter_longitude = 2131952864;
  
  public static final int error_icon_content_description = 2131952886;
  
  public static final int exceedLimit = 2131952895;
  
  public static final int exceedMaxStorageLimit = 2131952896;
  
  public static final int executeFailed = 2131952899;
  
  public static final int executeSuccess = 2131952900;
  
  public static final int exposed_dropdown_menu_content_description = 2131952912;
  
  public static final int fab_transformation_scrim_behavior = 2131952913;
  
  public static final int fab_transformation_sheet_behavior = 2131952914;
  
  public static final int failToCopyFramework = 2131952918;
  
  public static final int failed = 2131952919;
  
  public static final int fcm_fallback_notification_channel_label = 2131952923;
  
  public static final int fileNotExist = 2131952924;
  
  public static final int filePathEmpty = 2131952925;
  
  public static final int filePathError = 2131952926;
  
  public static final int filePathIsIllegal = 2131952927;
  
  public static final int filePathIsNil = 2131952928;
  
  public static final int filePathIsNotExist = 2131952929;
  
  public static final int fingerprint_dialog_touch_sensor = 2131952939;
  
  public static final int fingerprint_error_hw_not_available = 2131952940;
  
  public static final int fingerprint_error_hw_not_present = 2131952941;
  
  public static final int fingerprint_error_lockout = 2131952942;
  
  public static final int fingerprint_error_no_fingerprints = 2131952943;
  
  public static final int fingerprint_error_user_canceled = 2131952944;
  
  public static final int fingerprint_not_recognized = 2131952945;
  
  public static final int finish = 2131952946;
  
  public static final int finished = 2131952947;
  
  public static final int from_to_end = 2131952961;
  
  public static final int frontColorEmpty = 2131952962;
  
  public static final int frontColorInvalid = 2131952963;
  
  public static final int generate = 2131952970;
  
  public static final int generic_error_no_device_credential = 2131952971;
  
  public static final int generic_error_no_keyguard = 2131952972;
  
  public static final int generic_error_user_canceled = 2131952973;
  
  public static final int getCameraFailed = 2131952974;
  
  public static final int get_album_photo = 2131952975;
  
  /**
   * Like every field here, this holds only the resource ID, 2131952981. The text itself is
   * resolved through Resources like any other entry, and this int carries none of it.
   */
  public static final int google_maps_key = 2131952981;
  
  public static final int gyroscopeParameterError = 2131952992;
  
  public static final int gyroscopeSensorHaveEnabled = 2131952993;
  
  public static final int gyroscopeSensorHaveNotEnabled = 2131952994;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131952995;
  
  public static final int hour = 2131953062;
  
  public static final int i_agree_to_the = 2131953063;
  
  public static final int i_have_read_and_accept_the_terms_and_conditions_for_create_new_account = 2131953064;
  
  public static final int iconPathError = 2131953073;
  
  public static final int iconPathInvalid = 2131953074;
  
  public static final int icon_content_description = 2131953075;
  
  public static final int id_number_rules = 2131953077;
  
  public static final int incorrect_phone_format = 2131953084;
  
  public static final int indexNotNumber = 2131953086;
  
  public static final int indexOutOfRange = 2131953087;
  
  public static final int input = 2131953089;
  
  public static final int invalidBorderStyle = 2131953091;
  
  public static final int invite_partner = 2131953093;
  
  public static final int itemListEmpty = 2131953098;
  
  public static final int itemListOutOfRange = 2131953099;
  
  public static final int item_view_role_description = 2131953100;
  
  public static final int keepScreenOnParameterError = 2131953105;
  
  public static final int keyInvalid = 2131953108;
  
  public static final int keyOrDataIsEmpty = 2131953109;
  
  public static final int label = 2131953111;
  
  /**
   * The nine library_zxingandroidembedded_ fields take the consecutive values 2131953118 to
   * 2131953126. They are string IDs like the rest, read through getString.
   */
  public static final int library_zxingandroidembedded_author = 2131953118;
  
  public static final int library_zxingandroidembedded_authorWebsite = 2131953119;
  
  public static final int library_zxingandroidembedded_isOpenSource = 2131953120;
  
  public static final int library_zxingandroidembedded_libraryDescription = 2131953121;
  
  public static final int library_zxingandroidembedded_libraryName = 2131953122;
  
  public static final int library_zxingandroidembedded_libraryVersion = 2131953123;
  
  public static final int library_zxingandroidembedded_libraryWebsite = 2131953124;
  
  public static final int library_zxingandroidembedded_licenseId = 2131953125;
  
  public static final int library_zxingandroidembedded_repositoryLink = 2131953126;
  
  public static final int load_sub_package_error = 2131953130;
  
  /**
   * loading (2131953131) is one of several loading labels, alongside baselib_loading (2131952171),
   * login_loading (2131953215), brvah_loading (2131952273) and viewlibs_loading (2131954164). Each
   * is its own entry, so a check for a loading ID must name the same constant that was shown.
   */
  public static final int loading = 2131953131;
  
  public static final int localFilePathEmpty = 2131953134;
  
  public static final int locationPermission = 2131953135;
  
  /**
   * login_Log_in_with_Fingerprint (2131953138) uses capital letters, and
   * login_login_with_fingerprint (2131953220) does not. Java names are case-sensitive, so these
   * are two fields, 82 apart in value.
   */
  public static final int login_Log_in_with_Fingerprint = 2131953138;
  
  public static final int login_Log_in_with_PIN = 2131953139;
  
  public static final int login_activated_successfully = 2131953142;
  
  public static final int login_before_login_please_agree_with_terms_conditions_first = 2131953148;
  
  public static final int login_by_staring_i_agree_to_the = 2131953151;
  
  public static final int login_cancel = 2131953152;
  
  public static final int login_change_pin = 2131953153;
  
  public static final int login_confirm = 2131953161;
  
  public static final int login_confirm_new_pin = 2131953162;
  
  public static final int login_current_pin = 2131953169;
  
  public static final int login_do_you_confirm_to_stop_activating_your_account = 2131953172;
  
  public static final int login_enter_user_short_code = 2131953178;
  
  public static final int login_face_is_already_suspended_by_your_phone_system_because = 2131953184;
  
  public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 2131953188;
  
  public static final int login_input_new_pin = 2131953209;
  
  public static final int login_input_pin = 2131953210;
  
  public static final int login_loading = 2131953215;
  
  public static final int login_log_in_with_another_option = 2131953216;
  
  public static final int login_log_in_with_face_id = 2131953217;
  
  public static final int login_login_with_face_id = 2131953219;
  
  public static final int login_login_with_fingerprint = 2131953220;
  
  public static final int login_new_pin = 2131953224;
  
  public static final int login_no = 2131953226;
  
  public static final int login_ok = 2131953230;
  
  public static final int login_pin_changed = 2131953240;
  
  /**
   * login_pin_successfully_changed (2131953251), login_pin_changed (2131953240) and
   * baselib_pin_changed (2131952194) are three distinct IDs. Code that tests which message was
   * shown must compare against the exact one it passed.
   */
  public static final int login_pin_successfully_changed = 2131953251;
  
  public static final int login_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin = 2131953260;
  
  public static final int login_reset_pin = 2131953285;
  
  public static final int login_setup_pin = 2131953295;
  
  public static final int login_short_code = 2131953296;
  
  public static final int login_terms_of_service = 2131953301;
  
  public static final int login_the_otp_is_already_sent_to_your_phone_please_check = 2131953306;
  
  public static final int login_the_pins_are_different_please_input_the = 2131953307;
  
  public static final int login_use_face_id = 2131953316;
  
  public static final int login_verification_code_sent_to_your_phone = 2131953319;
  
  public static final int login_welcome_to_telebirr = 2131953323;
  
  public static final int login_yes = 2131953329;
  
  /**
   * The fifteen m3_ fields take the consecutive values 2131953335 to 2131953349. As with every
   * field, only the ID lives here, and the stored text is read at runtime through Resources.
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
   * The garsarex_ fields form a run of 82 consecutive values, 2131953350 to 2131953431, placed
   * between the m3_ and maclelib_ fields. Declaration order follows value, not alphabetical order
   * of names, so locate fields by name, never by position.
   */
  public static final int garsarex_all_mini_apps = 2131953350;
  
  public static final int garsarex_app_file_error = 2131953351;
  
  /**
   * Each garsarex_auto_login_scope_ pair has its _desc value exactly one below its _name value,
   * for example 2131953352 and 2131953353 here. All fifteen pairs follow this through
   * user_nickname at 2131953380 and 2131953381, but code should still reference both fields rather
   * than add one.
   */
  public static final int garsarex_auto_login_scope_auth_base_desc = 2131953352;
  
  public static final int garsarex_auto_login_scope_auth_base_name = 2131953353;
  
  public static final int garsarex_auto_login_scope_auth_user_desc = 2131953354;
  
  public static final int garsarex_auto_login_scope_auth_user_name = 2131953355;
  
  public static final int garsarex_auto_login_scope_hash_login_id_desc = 2131953356;
  
  public static final int garsarex_auto_login_scope_hash_login_id_name = 2131953357;
  
  public static final int garsarex_auto_login_scope_plaintext_mobile_phone_desc = 2131953358;
  
  public static final int garsarex_auto_login_scope_plaintext_mobile_phone_name = 2131953359;
  
  public static final int garsarex_auto_login_scope_plaintext_user_login_id_desc = 2131953360;
  
  public static final int garsarex_auto_login_scope_plaintext_user_login_id_name = 2131953361;
  
  public static final int garsarex_auto_login_scope_send_message_desc = 2131953362;
  
  public static final int garsarex_auto_login_scope_send_message_name = 2131953363;
  
  public static final int garsarex_auto_login_scope_user_address_desc = 2131953364;
  
  public static final int garsarex_auto_login_scope_user_address_name = 2131953365;
  
  public static final int garsarex_auto_login_scope_user_avatar_desc = 2131953366;
  
  public static final int garsarex_auto_login_scope_user_avatar_name = 2131953367;
  
  public static final int garsarex_auto_login_scope_user_birthday_desc = 2131953368;
  
  public static final int garsarex_auto_login_scope_user_birthday_name = 2131953369;
  
  public static final int garsarex_auto_login_scope_user_contactinfo_desc = 2131953370;
  
  public static final int garsarex_auto_login_scope_user_contactinfo_name = 2131953371;
  
  public static final int garsarex_auto_login_scope_user_gender_desc = 2131953372;
  
  public static final int garsarex_auto_login_scope_user_gender_name = 2131953373;
  
  public static final int garsarex_auto_login_scope_user_login_id_desc = 2131953374;
  
  public static final int garsarex_auto_login_scope_user_login_id_name = 2131953375;
  
  public static final int garsarex_auto_login_scope_user_name_desc = 2131953376;
  
  public static final int garsarex_auto_login_scope_user_name_name = 2131953377;
  
  public static final int garsarex_auto_login_scope_user_nationality_desc = 2131953378;
  
  public static final int garsarex_auto_login_scope_user_nationality_name = 2131953379;
  
  public static final int garsarex_auto_login_scope_user_nickname_desc = 2131953380;
  
  public static final int garsarex_auto_login_scope_user_nickname_name = 2131953381;
  
  public static final int garsarex_check_and_retry = 2131953382;
  
  public static final int garsarex_confirm_new = 2131953383;
  
  public static final int garsarex_contact_permission = 2131953384;
  
  /**
   * The eight garsarex_debug_ fields take the consecutive values 2131953385 to 2131953392. Each is
   * a separate entry, and a label for one debug state cannot be derived from another's ID.
   */
  public static final int garsarex_debug_connect = 2131953385;
  
  public static final int garsarex_debug_connecting = 2131953386;
  
  public static final int garsarex_debug_debugging = 2131953387;
  
  public static final int garsarex_debug_disconnect = 2131953388;
  
  public static final int garsarex_debug_end = 2131953389;
  
  public static final int garsarex_debug_exit = 2131953390;
  
  public static final int garsarex_debug_exitOrNot = 2131953391;
  
  public static final int garsarex_debug_server_connect_failed = 2131953392;
  
  public static final int garsarex_download_fail = 2131953393;
  
  public static final int garsarex_exit = 2131953394;
  
  public static final int garsarex_fingerprint = 2131953395;
  
  public static final int garsarex_goto_browser_confirm_info = 2131953396;
  
  public static final int garsarex_goto_browser_permission_desc = 2131953397;
  
  public static final int garsarex_goto_browser_permission_title = 2131953398;
  
  public static final int garsarex_label = 2131953399;
  
  public static final int garsarex_mini_apps = 2131953400;
  
  public static final int garsarex_mini_program_deprecate = 2131953401;
  
  public static final int garsarex_mini_program_hostApp_unavailable = 2131953402;
  
  public static final int garsarex_mini_program_inactive = 2131953403;
  
  public static final int garsarex_mini_program_inactive_tips = 2131953404;
  
  public static final int garsarex_mini_program_sign_check_fail = 2131953405;
  
  public static final int garsarex_mini_program_unzip_fail = 2131953406;
  
  public static final int garsarex_mini_program_user_exceed_limit = 2131953407;
  
  public static final int garsarex_navigation_confirm_info = 2131953408;
  
  public static final int garsarex_navigation_not_found_info = 2131953409;
  
  public static final int garsarex_navigation_permission_desc = 2131953410;
  
  public static final int garsarex_navigation_permission_title = 2131953411;
  
  public static final int garsarex_no_result_found = 2131953412;
  
  public static final int garsarex_open_location_info_explain = 2131953413;
  
  public static final int garsarex_package_sign_verify_failed = 2131953414;
  
  public static final int garsarex_permission_applies_for_str = 2131953415;
  
  public static final int garsarex_permission_bluetooth_desc = 2131953416;
  
  public static final int garsarex_permission_bluetooth_title = 2131953417;
  
  public static final int garsarex_permission_obtaining_following_permission_str = 2131953418;
  
  public static final int garsarex_permission_payment_desc = 2131953419;
  
  public static final int garsarex_permission_payment_title = 2131953420;
  
  public static final int garsarex_permission_select_all_str = 2131953421;
  
  public static final int garsarex_please_retry = 2131953422;
  
  public static final int garsarex_qrcode_expired = 2131953423;
  
  public static final int garsarex_recently_used = 2131953424;
  
  public static final int garsarex_retry = 2131953425;
  
  public static final int garsarex_scan_tips = 2131953426;
  
  public static final int garsarex_search_cancel = 2131953427;
  
  public static final int garsarex_to_open_location_service = 2131953428;
  
  public static final int garsarex_use_face_id = 2131953429;
  
  public static final int garsarex_write_storage_permission_desc = 2131953430;
  
  public static final int garsarex_write_storage_permission_title = 2131953431;
  
  /**
   * In the maclelib_ fields, 2131953437 is skipped: mini_app_not_found is 2131953436 and
   * the_mini_app_download_failed is 2131953438. This is another place where adjacent names are not
   * adjacent numbers.
   */
  public static final int maclelib_choose_date_of_birth = 2131953432;
  
  public static final int maclelib_download_framework_failed = 2131953433;
  
  public static final int maclelib_download_framework_success = 2131953434;
  
  public static final int maclelib_enter_pin = 2131953435;
  
  public static final int maclelib_mini_app_not_found = 2131953436;
  
  public static final int maclelib_the_mini_app_download_failed = 2131953438;
  
  public static final int makePhoneCallParameterError = 2131953441;
  
  /**
   * This holds only a message ID. No PIN content is checked in this class, so editing the wording
   * in the resource table leaves every caller's compiled number unchanged.
   */
  public static final int making_pin_the_same_as_the_service_number_is_not_allowed = 2131953443;
  
  public static final int map_EmptyId = 2131953447;
  
  public static final int map_EmptyMapView = 2131953448;
  
  public static final int maplib_choose_location = 2131953449;
  
  public static final int maplib_confirm = 2131953450;
  
  public static final int maplib_current_position = 2131953451;
  
  public static final int maplib_latitude_longitude = 2131953452;
  
  public static final int maplib_please_choose_location = 2131953453;
  
  /**
   * The twenty material_ fields take the consecutive values 2131953454 to 2131953473, ending with
   * material_timepicker_text_input_mode_description.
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
   * menuIcon is 2131953493, twenty above the last material_ field, so the consecutive run breaks
   * again here.
   */
  public static final int menuIcon = 2131953493;
  
  public static final int methodUnsupported = 2131953497;
  
  public static final int miniAppDownloadFailed = 2131953502;
  
  public static final int mini_app_reload = 2131953503;
  
  public static final int mini_app_setting = 2131953504;
  
  public static final int mini_menu_cancel = 2131953505;
  
  public static final int minute = 2131953507;
  
  /**
   * The seven mlkit_liveness_detect_ fields take the consecutive values 2131953508 to 2131953514,
   * each naming its own message.
   */
  public static final int mlkit_liveness_detect_backIcon = 2131953508;
  
  public static final int mlkit_liveness_detect_dialogtips = 2131953509;
  
  public static final int mlkit_liveness_detect_dialogtipsnext = 2131953510;
  
  public static final int mlkit_liveness_detect_identifying = 2131953511;
  
  public static final int mlkit_liveness_detect_name = 2131953512;
  
  public static final int mlkit_liveness_detect_noface_is_detected = 2131953513;
  
  public static final int mlkit_liveness_detect_tips = 2131953514;
  
  public static final int modalEditContent = 2131953516;
  
  public static final int month = 2131953520;
  
  public static final int month_lowercase = 2131953521;
  
  public static final int month_upcase = 2131953522;
  
  public static final int more_information_str = 2131953527;
  
  /**
   * The mtrl_ fields run consecutively from 2131953531 here to mtrl_timepicker_confirm at
   * 2131953566, which is 36 values. mtrl_picker_cancel and mtrl_picker_confirm are distinct from
   * the plain cancel and confirm fields.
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
  
  /**
   * nameEmpty is 2131953582, sixteen above mtrl_timepicker_confirm at 2131953566, with no field
   * between them.
   */
  public static final int nameEmpty = 2131953582;
  
  public static final int nav_app_bar_navigate_up_description = 2131953584;
  
  public static final int nav_app_bar_open_drawer_description = 2131953585;
  
  public static final int navigateToEmptyUrl = 2131953586;
  
  public static final int navigateToIllegal = 2131953587;
  
  public static final int navigationBarHidden = 2131953588;
  
  /**
   * network_exception (2131953591) and viewlibs_network_exception (2131954165) are separate
   * entries, as are system_server_error and viewlibs_system_server_error. Error handling that
   * compares IDs must use the constant from the same family it displayed.
   */
  public static final int network_exception = 2131953591;
  
  public static final int nil_parameterError = 2131953593;
  
  public static final int noPhotoSelected = 2131953595;
  
  public static final int noVideoSelected = 2131953596;
  
  public static final int no_record_yet = 2131953605;
  
  public static final int no_sd_card = 2131953607;
  
  public static final int noneAuthRecord = 2131953610;
  
  /**
   * notALocalPath (2131953616) and notLocalPath (2131953620) differ only by one letter in the name
   * and by four in value. Both are valid IDs, so using the wrong one compiles and runs without any
   * signal.
   */
  public static final int notALocalPath = 2131953616;
  
  public static final int notASavedPath = 2131953617;
  
  public static final int notATempPath = 2131953618;
  
  public static final int notFoundKey = 2131953619;
  
  public static final int notLocalPath = 2131953620;
  
  public static final int notSupportDigestAlgorithm = 2131953621;
  
  public static final int notSupportFileCommand = 2131953622;
  
  public static final int notSupportFileType = 2131953623;
  
  public static final int notSupportStorageCommand = 2131953624;
  
  public static final int notTabBarPage = 2131953625;
  
  public static final int notification_receiving_email = 2131953631;
  
  public static final int notification_receiving_mobile_number = 2131953632;
  
  public static final int nullCurrentPage = 2131953633;
  
  public static final int obtainImageInfoError = 2131953639;
  
  public static final int offince = 2131953644;
  
  /**
   * ok (2131953646), baselib_ok (2131952183), biometric_ok (2131952255) and login_ok (2131953230)
   * are four distinct IDs whose names share the word ok.
   */
  public static final int ok = 2131953646;
  
  public static final int operator_id = 2131953656;
  
  public static final int operator_name_rules = 2131953658;
  
  public static final int organization_name = 2131953662;
  
  public static final int orientation = 2131953663;
  
  public static final int outMimeTypeError = 2131953669;
  
  public static final int owner_manager_first_name = 2131953674;
  
  public static final int owner_manager_kebele = 2131953675;
  
  public static final int owner_manager_last_name = 2131953676;
  
  public static final int owner_manager_middle_name = 2131953677;
  
  public static final int owner_manager_phone_number = 2131953678;
  
  public static final int owner_manager_region = 2131953679;
  
  public static final int owner_manager_woreda = 2131953680;
  
  public static final int owner_manager_zone_sub_city = 2131953681;
  
  /**
   * From password_toggle_content_description at 2131953688 through pay at 2131953693, six fields
   * run consecutively. The neighbouring pay_now is 2131953699.
   */
  public static final int password_toggle_content_description = 2131953688;
  
  public static final int path_password_eye = 2131953689;
  
  public static final int path_password_eye_mask_strike_through = 2131953690;
  
  public static final int path_password_eye_mask_visible = 2131953691;
  
  public static final int path_password_strike_through = 2131953692;
  
  public static final int pay = 2131953693;
  
  public static final int pay_now = 2131953699;
  
  /**
   * From permissionDenied at 2131953715 through phone_number_not_registered_tips at 2131953734,
   * the values run consecutively. 2131953735 is then skipped before phone_number_rules at
   * 2131953736.
   */
  public static final int permissionDenied = 2131953715;
  
  /**
   * The six permissionDialogDesc fields (2131953716 to 2131953721) come before the six
   * permissionDialogTitle fields (2131953722 to 2131953727), so each Desc is six below its Title,
   * for example Album at 2131953716 and 2131953722. Still name each field directly.
   */
  public static final int permissionDialogDescAlbum = 2131953716;
  
  public static final int permissionDialogDescCamera = 2131953717;
  
  public static final int permissionDialogDescContact = 2131953718;
  
  public static final int permissionDialogDescLocation = 2131953719;
  
  public static final int permissionDialogDescRecord = 2131953720;
  
  public static final int permissionDialogDescVideo = 2131953721;
  
  public static final int permissionDialogTitleAlbum = 2131953722;
  
  public static final int permissionDialogTitleCamera = 2131953723;
  
  public static final int permissionDialogTitleContact = 2131953724;
  
  public static final int permissionDialogTitleLocation = 2131953725;
  
  public static final int permissionDialogTitleRecord = 2131953726;
  
  public static final int permissionDialogTitleVideo = 2131953727;
  
  public static final int permissionSettingTip = 2131953728;
  
  public static final int permissionSettingTipDefault = 2131953729;
  
  public static final int permission_dialog_title = 2131953730;
  
  public static final int permission_title = 2131953731;
  
  public static final int phonePermission = 2131953732;
  
  /**
   * phone_number (2131953733) and design_standard_phone_number (2131952569) are different IDs. A
   * label check written against one fails for the other.
   */
  public static final int phone_number = 2131953733;
  
  public static final int phone_number_not_registered_tips = 2131953734;
  
  public static final int phone_number_rules = 2131953736;
  
  /**
   * The eight places_ fields take the consecutive values 2131953739 to 2131953746.
   */
  public static final int places_autocomplete_clear_button = 2131953739;
  
  public static final int places_autocomplete_label = 2131953740;
  
  public static final int places_autocomplete_no_results_for_query = 2131953741;
  
  public static final int places_autocomplete_search_hint = 2131953742;
  
  public static final int places_cancel = 2131953743;
  
  public static final int places_powered_by_google = 2131953744;
  
  public static final int places_search_error = 2131953745;
  
  public static final int places_try_again = 2131953746;
  
  public static final int please_choose = 2131953753;
  
  public static final int please_click_generate = 2131953758;
  
  public static final int please_enter = 2131953761;
  
  public static final int please_enter_phone_number = 2131953765;
  
  public static final int please_enter_telebirr_account_s = 2131953766;
  
  public static final int please_fill_out_bank_account_detail = 2131953768;
  
  public static final int please_fill_out_contact_details = 2131953769;
  
  public static final int please_fill_out_organization_address_detail = 2131953770;
  
  public static final int please_fill_out_the_following_information = 2131953771;
  
  public static final int please_upload_documents = 2131953779;
  
  public static final int preferred_notification_channel = 2131953785;
  
  public static final int preferred_notification_language = 2131953786;
  
  public static final int prepareFrameworkFailed = 2131953787;
  
  public static final int prompt = 2131953798;
  
  public static final int qrcode_save_image = 2131953811;
  
  public static final int rating = 2131953818;
  
  public static final int rating_comment = 2131953819;
  
  public static final int rating_text_hint = 2131953820;
  
  public static final int reLaunchEmptyUrl = 2131953821;
  
  public static final int recordPermission = 2131953840;
  
  public static final int redirectToEmptyUrl = 2131953841;
  
  public static final int redirectToIllegal = 2131953842;
  
  public static final int register_success = 2131953850;
  
  /**
   * The four requestPermission fields take the consecutive values 2131953863 to 2131953866, in the
   * order Allow, Content, Deny, Title, which follows their declaration order.
   */
  public static final int requestPermissionAllow = 2131953863;
  
  public static final int requestPermissionContent = 2131953864;
  
  public static final int requestPermissionDeny = 2131953865;
  
  public static final int requestPermissionTitle = 2131953866;
  
  public static final int returnNull = 2131953880;
  
  public static final int saveCompressedImageError = 2131953887;
  
  public static final int saveFileExceedLimit = 2131953888;
  
  public static final int savedFilePathEmpty = 2131953890;
  
  public static final int scanCodePermissionDenied = 2131953895;
  
  public static final int search = 2131953901;
  
  public static final int search_menu_title = 2131953902;
  
  public static final int search_mini_apps = 2131953903;
  
  public static final int sector_of_business = 2131953905;
  
  public static final int selectedColorError = 2131953915;
  
  public static final int selectedIconPathError = 2131953916;
  
  /**
   * selectedIconPathError (2131953916) and iconPathError (2131953073) are separate entries, so
   * messages for a selected icon and a plain icon cannot be confused by their value.
   */
  public static final int selectedIconPathInvalid = 2131953917;
  
  public static final int send_invitaion = 2131953919;
  
  public static final int set_amount = 2131953930;
  
  public static final int shouldBeBoolean = 2131953938;
  
  public static final int shouldBeString = 2131953939;
  
  public static final int shouldNotEmpty = 2131953940;
  
  public static final int specific_location = 2131953952;
  
  public static final int srcEmpty = 2131953953;
  
  public static final int srcInvalid = 2131953954;
  
  /**
   * The seventeen srl_ fields take the consecutive values 2131953955 to 2131953971. The footer_
   * and header_ variants with the same suffix, such as srl_footer_failed and srl_header_failed,
   * are distinct entries seven apart.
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
  
  /**
   * startGyroscopeParameterError (2131953973) and gyroscopeParameterError (2131952992) are two
   * entries. Code reporting a gyroscope parameter problem must pick the one that matches its call
   * path.
   */
  public static final int startGyroscopeParameterError = 2131953973;
  
  public static final int startPreviewFailed = 2131953974;
  
  public static final int status_bar_notification_info_overflow = 2131953980;
  
  public static final int storagePermission = 2131953981;
  
  public static final int str_none = 2131953982;
  
  public static final int string_parameterError = 2131953983;
  
  public static final int sub_pkg_loading = 2131953984;
  
  public static final int submit = 2131953985;
  
  public static final int submit_rating_button = 2131953986;
  
  public static final int suspend = 2131953993;
  
  public static final int switchTabIllegal = 2131953994;
  
  public static final int system_server_error = 2131953995;
  
  public static final int tabItemIcon = 2131953996;
  
  public static final int takePhotosError = 2131953997;
  
  public static final int takeVideoError = 2131953998;
  
  public static final int take_pohoto = 2131953999;
  
  public static final int take_video = 2131954000;
  
  public static final int taskId_empty = 2131954002;
  
  public static final int telebirr_account_for_withdrawal = 2131954005;
  
  public static final int tempFileNotExist = 2131954014;
  
  public static final int tempFilePathEmpty = 2131954015;
  
  public static final int terms_and_conditions = 2131954017;
  
  public static final int textAreaInputCompleted = 2131954019;
  
  public static final int textStyleError = 2131954020;
  
  public static final int the_end_date_must_be_greater_than_the_start_date = 2131954027;
  
  /**
   * This holds only the ID of a message. Nothing in this class checks a PIN length, so changing
   * the wording in the resource table leaves callers untouched, and changing any length rule
   * leaves this number unchanged.
   */
  public static final int the_pin_length_should_be_6_digit = 2131954033;
  
  public static final int the_short_code_are_repeated = 2131954037;
  
  public static final int this_is_your_current_location_you_can_edit_it_this_field = 2131954044;
  
  public static final int tin = 2131954046;
  
  public static final int tin_number = 2131954047;
  
  public static final int titleEmpty = 2131954048;
  
  public static final int toastImage = 2131954050;
  
  public static final int toolbarClose = 2131954051;
  
  public static final int toolbarMenu = 2131954052;
  
  /**
   * transfer is 2131954093, 41 above toolbarMenu at 2131954052, the largest gap near the end of
   * the class.
   */
  public static final int transfer = 2131954093;
  
  public static final int try_again = 2131954105;
  
  /**
   * The seven ucrop_ fields take the consecutive values 2131954107 to 2131954113.
   */
  public static final int ucrop_crop = 2131954107;
  
  public static final int ucrop_error_input_data = 2131954108;
  
  public static final int ucrop_exception_hint = 2131954109;
  
  public static final int ucrop_label_edit_photo = 2131954110;
  
  public static final int ucrop_label_original = 2131954111;
  
  public static final int ucrop_rotate = 2131954112;
  
  public static final int ucrop_scale = 2131954113;
  
  public static final int unSupportedFileType = 2131954114;
  
  public static final int undefinedKeepScreenOn = 2131954116;
  
  public static final int undefinedPhoneNumber = 2131954117;
  
  public static final int upload_rating_failed = 2131954126;
  
  public static final int upload_rating_success = 2131954127;
  
  public static final int upperLimitOfMiniPrograms = 2131954131;
  
  public static final int urlError = 2131954132;
  
  public static final int urlInvalid = 2131954133;
  
  public static final int urlNotString = 2131954134;
  
  public static final int urlsEmpty = 2131954135;
  
  /**
   * using_consecutive_numbers_is_not_allowed (2131954139) and using_similar_numbers_is_not_allowed
   * (2131954140) are adjacent but separate messages. Passing one does not show the other.
   */
  public static final int using_consecutive_numbers_is_not_allowed = 2131954139;
  
  public static final int using_similar_numbers_is_not_allowed = 2131954140;
  
  public static final int valueInvalid = 2131954144;
  
  public static final int verification_code = 2131954146;
  
  public static final int verify = 2131954147;
  
  public static final int videoClose = 2131954152;
  
  public static final int videoFullScreen = 2131954153;
  
  public static final int videoPermission = 2131954154;
  
  public static final int videoPermissionDenied = 2131954155;
  
  public static final int videoSrcEmpty = 2131954156;
  
  /**
   * The thirteen viewlibs_ fields take the consecutive values 2131954158 to 2131954170. Their
   * names parallel other families, such as viewlibs_try_again and try_again at 2131954105, but
   * their values differ.
   */
  public static final int viewlibs_cancel = 2131954158;
  
  public static final int viewlibs_confirm = 2131954159;
  
  public static final int viewlibs_enter_the_pin = 2131954160;
  
  public static final int viewlibs_failed_to_load = 2131954161;
  
  public static final int viewlibs_finish = 2131954162;
  
  public static final int viewlibs_forgot_pin = 2131954163;
  
  public static final int viewlibs_loading = 2131954164;
  
  public static final int viewlibs_network_exception = 2131954165;
  
  public static final int viewlibs_no_more_data = 2131954166;
  
  public static final int viewlibs_no_record_yet = 2131954167;
  
  public static final int viewlibs_safe_input = 2131954168;
  
  public static final int viewlibs_system_server_error = 2131954169;
  
  public static final int viewlibs_try_again = 2131954170;
  
  public static final int webview_cannot_found_share_app = 2131954176;
  
  public static final int webview_customer_mobile_number = 2131954177;
  
  public static final int webview_share = 2131954179;
  
  public static final int webview_share_app_success = 2131954180;
  
  /**
   * year, year_lowercase and year_upcase are 2131954191 to 2131954193, repeating the consecutive
   * three-way pattern of day (2131952505 to 2131952507) and month (2131953520 to 2131953522).
   */
  public static final int year = 2131954191;
  
  public static final int year_lowercase = 2131954192;
  
  public static final int year_upcase = 2131954193;
  
  /**
   * The four zxing_ fields, 2131954225 to 2131954228, close the class, and
   * zxing_msg_default_status holds its largest value.
   */
  public static final int zxing_app_name = 2131954225;
  
  public static final int zxing_button_ok = 2131954226;
  
  public static final int zxing_msg_camera_framework_bug = 2131954227;
  
  public static final int zxing_msg_default_status = 2131954228;
  
  /**
   * This is the only constructor. Being private and empty, any attempt to create an instance
   * outside this class fails to compile, so fields are always reached through the class name.
   */
  private R$string() {}
}
