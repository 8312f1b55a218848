package com.huawei.customer.digitalpayment.miniapp.garsarex;

/** @noinspection all*/
public final class R$string {
   /** @noinspection all*/
   public static final int QRCodeNotFound = 2131951616;
   /** @noinspection all*/
   public static final int SupportsQRCodeOnly = 2131951618;
   /** @noinspection all*/
   public static final int abc_action_bar_home_description = 2131951619;
   /** @noinspection all*/
   public static final int abc_action_bar_up_description = 2131951620;
   /** @noinspection all*/
   public static final int abc_action_menu_overflow_description = 2131951621;
   /** @noinspection all*/
   public static final int abc_action_mode_done = 2131951622;
   /** @noinspection all*/
   public static final int abc_activity_chooser_view_see_all = 2131951623;
   /** @noinspection all*/
   public static final int abc_activitychooserview_choose_application = 2131951624;
   /** @noinspection all*/
   public static final int abc_capital_off = 2131951625;
   /** @noinspection all*/
   public static final int abc_capital_on = 2131951626;
   /** @noinspection all*/
   public static final int abc_menu_alt_shortcut_label = 2131951627;
   /** @noinspection all*/
   public static final int abc_menu_ctrl_shortcut_label = 2131951628;
   /** @noinspection all*/
   public static final int abc_menu_delete_shortcut_label = 2131951629;
   /** @noinspection all*/
   public static final int abc_menu_enter_shortcut_label = 2131951630;
   /** @noinspection all*/
   public static final int abc_menu_function_shortcut_label = 2131951631;
   /** @noinspection all*/
   public static final int abc_menu_meta_shortcut_label = 2131951632;
   /** @noinspection all*/
   public static final int abc_menu_shift_shortcut_label = 2131951633;
   /** @noinspection all*/
   public static final int abc_menu_space_shortcut_label = 2131951634;
   /** @noinspection all*/
   public static final int abc_menu_sym_shortcut_label = 2131951635;
   /** @noinspection all*/
   public static final int abc_prepend_shortcut_label = 2131951636;
   /** @noinspection all*/
   public static final int abc_search_hint = 2131951637;
   /** @noinspection all*/
   public static final int abc_searchview_description_clear = 2131951638;
   /** @noinspection all*/
   public static final int abc_searchview_description_query = 2131951639;
   /** @noinspection all*/
   public static final int abc_searchview_description_search = 2131951640;
   /** @noinspection all*/
   public static final int abc_searchview_description_submit = 2131951641;
   /** @noinspection all*/
   public static final int abc_searchview_description_voice = 2131951642;
   /** @noinspection all*/
   public static final int abc_shareactionprovider_share_with = 2131951643;
   /** @noinspection all*/
   public static final int abc_shareactionprovider_share_with_application = 2131951644;
   /** @noinspection all*/
   public static final int abc_toolbar_collapse_description = 2131951645;
   /** @noinspection all*/
   public static final int add_notes_optional = 2131951688;
   /** @noinspection all*/
   public static final int afaan_oromoo = 2131951693;
   /** @noinspection all*/
   public static final int albumPermissionDenied = 2131951699;
   /** @noinspection all*/
   public static final int androidx_startup = 2131951710;
   /** @noinspection all*/
   public static final int app_a_initial_pin_will_be_sent_to_your_phone_through = 2131951713;
   /** @noinspection all*/
   public static final int app_ask_customer_to_cash_in_to_receive = 2131951733;
   /** @noinspection all*/
   public static final int app_balance_dot = 2131951737;
   /** @noinspection all*/
   public static final int app_business_address = 2131951742;
   /** @noinspection all*/
   public static final int app_by_voucher_code = 2131951745;
   /** @noinspection all*/
   public static final int app_camera_permission_required_to_scan_qr_code = 2131951746;
   /** @noinspection all*/
   public static final int app_click_button_put_qr_code_in_the_frame_and_cash_in = 2131951760;
   /** @noinspection all*/
   public static final int app_click_next_if_customer_dont_have_national_id = 2131951761;
   /** @noinspection all*/
   public static final int app_enter_consumer_number = 2131951786;
   /** @noinspection all*/
   public static final int app_forget_pin_will_temporarily_lock_your_account = 2131951805;
   /** @noinspection all*/
   public static final int app_full_name_can_not_be_empty = 2131951810;
   /** @noinspection all*/
   public static final int app_huawei_partner = 2131951820;
   /** @noinspection all*/
   public static final int app_incorrect_card_number_format = 2131951827;
   /** @noinspection all*/
   public static final int app_intent_is_not_available_on_this_devices = 2131951837;
   /** @noinspection all*/
   public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 2131951841;
   /** @noinspection all*/
   public static final int app_level_customer_no_need_to_do_anything = 2131951842;
   /** @noinspection all*/
   public static final int app_log_out = 2131951846;
   /** @noinspection all*/
   public static final int app_maximum_input_limit_exceeded = 2131951851;
   /** @noinspection all*/
   public static final int app_name = 2131951860;
   /** @noinspection all*/
   public static final int app_no_change = 2131951869;
   /** @noinspection all*/
   public static final int app_photo_encode_to_base64_failed = 2131951894;
   /** @noinspection all*/
   public static final int app_please_choose_id_type = 2131951904;
   /** @noinspection all*/
   public static final int app_please_enter_legal_contact_msisdn = 2131951913;
   /** @noinspection all*/
   public static final int app_please_enter_receiver_phone_number = 2131951921;
   /** @noinspection all*/
   public static final int app_please_enter_register_msisdn = 2131951923;
   /** @noinspection all*/
   public static final int app_please_enter_sender_phone_number = 2131951925;
   /** @noinspection all*/
   public static final int app_please_enter_your_id_number_to_finish_the_identity_verification = 2131951926;
   /** @noinspection all*/
   public static final int app_please_turn_on_the_location = 2131951936;
   /** @noinspection all*/
   public static final int app_position_your_face_within_this_frame = 2131951937;
   /** @noinspection all*/
   public static final int app_sender_id_information = 2131951977;
   /** @noinspection all*/
   public static final int app_sender_information = 2131951978;
   /** @noinspection all*/
   public static final int app_sender_name_can_not_be_empty = 2131951980;
   /** @noinspection all*/
   public static final int app_sender_phone_number = 2131951981;
   /** @noinspection all*/
   public static final int app_sender_validity_photo = 2131951982;
   /** @noinspection all*/
   public static final int app_short_code_dotm = 2131951994;
   /** @noinspection all*/
   public static final int app_start_dot = 2131952000;
   /** @noinspection all*/
   public static final int app_storage_permission_required_to_save_qr_code = 2131952001;
   /** @noinspection all*/
   public static final int app_the_commission_you_receive_is = 2131952012;
   /** @noinspection all*/
   public static final int app_the_verification_code_has_sent_to_phone_number = 2131952019;
   /** @noinspection all*/
   public static final int app_total_commission = 2131952023;
   /** @noinspection all*/
   public static final int app_two_pins_are_inconsistent = 2131952035;
   /** @noinspection all*/
   public static final int app_version = 2131952046;
   /** @noinspection all*/
   public static final int app_voice_notification = 2131952049;
   /** @noinspection all*/
   public static final int appbar_scrolling_view_behavior = 2131952058;
   /** @noinspection all*/
   public static final int appletFileException = 2131952059;
   /** @noinspection all*/
   public static final int authorizationMessage = 2131952084;
   /** @noinspection all*/
   public static final int authorizationTitle = 2131952085;
   /** @noinspection all*/
   public static final int authorize_btn = 2131952086;
   /** @noinspection all*/
   public static final int back = 2131952100;
   /** @noinspection all*/
   public static final int backgroundColorEmpty = 2131952101;
   /** @noinspection all*/
   public static final int backgroundColorError = 2131952102;
   /** @noinspection all*/
   public static final int backgroundInvalid = 2131952103;
   /** @noinspection all*/
   public static final int baselib_activated_successfully = 2131952128;
   /** @noinspection all*/
   public static final int baselib_amharic = 2131952129;
   /** @noinspection all*/
   public static final int baselib_answer = 2131952130;
   /** @noinspection all*/
   public static final int baselib_baseamharic = 2131952132;
   /** @noinspection all*/
   public static final int baselib_baseenglish = 2131952133;
   /** @noinspection all*/
   public static final int baselib_basesomali = 2131952134;
   /** @noinspection all*/
   public static final int baselib_basetigirigina = 2131952135;
   /** @noinspection all*/
   public static final int baselib_before_login_please_agree_with_terms_conditions_first = 2131952136;
   /** @noinspection all*/
   public static final int baselib_biometric_authentication = 2131952137;
   /** @noinspection all*/
   public static final int baselib_by_staring_i_agree_to_the = 2131952138;
   /** @noinspection all*/
   public static final int baselib_cancel = 2131952139;
   /** @noinspection all*/
   public static final int baselib_change_pin = 2131952140;
   /** @noinspection all*/
   public static final int baselib_choose_question = 2131952141;
   /** @noinspection all*/
   public static final int baselib_confirm = 2131952142;
   /** @noinspection all*/
   public static final int baselib_confirm_new_pin = 2131952143;
   /** @noinspection all*/
   public static final int baselib_connection_error = 2131952144;
   /** @noinspection all*/
   public static final int baselib_connection_failed_please_check_your_network_and_try_again = 2131952145;
   /** @noinspection all*/
   public static final int baselib_connection_timeout = 2131952146;
   /** @noinspection all*/
   public static final int baselib_create_new_account = 2131952147;
   /** @noinspection all*/
   public static final int baselib_current_pin = 2131952148;
   /** @noinspection all*/
   public static final int baselib_day = 2131952149;
   /** @noinspection all*/
   public static final int baselib_dont_have_an_account = 2131952151;
   /** @noinspection all*/
   public static final int baselib_english = 2131952152;
   /** @noinspection all*/
   public static final int baselib_enter_pin = 2131952153;
   /** @noinspection all*/
   public static final int baselib_enter_the_pin = 2131952154;
   /** @noinspection all*/
   public static final int baselib_enter_user_id = 2131952155;
   /** @noinspection all*/
   public static final int baselib_enter_user_short_code = 2131952156;
   /** @noinspection all*/
   public static final int baselib_enter_your_otp = 2131952157;
   /** @noinspection all*/
   public static final int baselib_failed_to_parse_data = 2131952159;
   /** @noinspection all*/
   public static final int baselib_fingerprint_login = 2131952163;
   /** @noinspection all*/
   public static final int baselib_fingerprint_payment = 2131952164;
   /** @noinspection all*/
   public static final int baselib_forget = 2131952166;
   /** @noinspection all*/
   public static final int baselib_input_new_pin = 2131952168;
   /** @noinspection all*/
   public static final int baselib_input_pin = 2131952169;
   /** @noinspection all*/
   public static final int baselib_language = 2131952170;
   /** @noinspection all*/
   public static final int baselib_loading = 2131952171;
   /** @noinspection all*/
   public static final int baselib_log_in_with_another_option = 2131952172;
   /** @noinspection all*/
   public static final int baselib_login = 2131952173;
   /** @noinspection all*/
   public static final int baselib_login_is_invalid_please_login_again = 2131952174;
   /** @noinspection all*/
   public static final int baselib_login_not_support_biometric = 2131952175;
   /** @noinspection all*/
   public static final int baselib_month = 2131952177;
   /** @noinspection all*/
   public static final int baselib_new_pin = 2131952179;
   /** @noinspection all*/
   public static final int baselib_no_fingerprint_set_in_your_phone = 2131952180;
   /** @noinspection all*/
   public static final int baselib_ok = 2131952183;
   /** @noinspection all*/
   public static final int baselib_one_time_password_will_be_send_to_this_phone_number = 2131952184;
   /** @noinspection all*/
   public static final int baselib_orimiffa = 2131952187;
   /** @noinspection all*/
   public static final int baselib_partner_app_is_in_background = 2131952189;
   /** @noinspection all*/
   public static final int baselib_pin_changed = 2131952194;
   /** @noinspection all*/
   public static final int baselib_please_choose = 2131952195;
   /** @noinspection all*/
   public static final int baselib_please_enter_the_otp_code_just_sent_to_the_phone_number = 2131952196;
   /** @noinspection all*/
   public static final int baselib_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin = 2131952197;
   /** @noinspection all*/
   public static final int baselib_please_validate_finger = 2131952198;
   /** @noinspection all*/
   public static final int baselib_please_verify_your_fingerprint = 2131952199;
   /** @noinspection all*/
   public static final int baselib_secret_question = 2131952202;
   /** @noinspection all*/
   public static final int baselib_set_now = 2131952203;
   /** @noinspection all*/
   public static final int baselib_set_secret_question = 2131952204;
   /** @noinspection all*/
   public static final int baselib_setup_pin = 2131952205;
   /** @noinspection all*/
   public static final int baselib_short_code = 2131952206;
   /** @noinspection all*/
   public static final int baselib_somali = 2131952207;
   /** @noinspection all*/
   public static final int baselib_terms_of_service = 2131952209;
   /** @noinspection all*/
   public static final int baselib_the_pin_are_inconsistent = 2131952210;
   /** @noinspection all*/
   public static final int baselib_the_pins_are_different_please_input_the = 2131952211;
   /** @noinspection all*/
   public static final int baselib_tigirigina = 2131952212;
   /** @noinspection all*/
   public static final int baselib_unknown_error = 2131952215;
   /** @noinspection all*/
   public static final int baselib_use_pin = 2131952216;
   /** @noinspection all*/
   public static final int baselib_user_id = 2131952217;
   /** @noinspection all*/
   public static final int baselib_welcome_to_telebirr = 2131952218;
   /** @noinspection all*/
   public static final int baselib_whats_your_mobile_number = 2131952219;
   /** @noinspection all*/
   public static final int baselib_year = 2131952220;
   /** @noinspection all*/
   public static final int bigThan200M = 2131952246;
   /** @noinspection all*/
   public static final int biometric_cancel = 2131952247;
   /** @noinspection all*/
   public static final int biometric_dialog_tips = 2131952248;
   /** @noinspection all*/
   public static final int biometric_face_id = 2131952249;
   /** @noinspection all*/
   public static final int biometric_face_not_recongnized = 2131952251;
   /** @noinspection all*/
   public static final int biometric_ok = 2131952255;
   /** @noinspection all*/
   public static final int biometric_please_verify_your_fingerprint = 2131952256;
   /** @noinspection all*/
   public static final int biometric_set_now = 2131952257;
   /** @noinspection all*/
   public static final int biometric_try_again = 2131952258;
   /** @noinspection all*/
   public static final int biometric_try_face_id_again = 2131952259;
   /** @noinspection all*/
   public static final int borderStyleError = 2131952267;
   /** @noinspection all*/
   public static final int bottom_sheet_behavior = 2131952268;
   /** @noinspection all*/
   public static final int bottomsheet_action_expand_halfway = 2131952269;
   /** @noinspection all*/
   public static final int brvah_load_complete = 2131952270;
   /** @noinspection all*/
   public static final int brvah_load_end = 2131952271;
   /** @noinspection all*/
   public static final int brvah_load_failed = 2131952272;
   /** @noinspection all*/
   public static final int brvah_loading = 2131952273;
   /** @noinspection all*/
   public static final int cameraPermission = 2131952282;
   /** @noinspection all*/
   public static final int cameraPermissionDenied = 2131952283;
   /** @noinspection all*/
   public static final int cancel = 2131952288;
   /** @noinspection all*/
   public static final int cancelTextInvalid = 2131952289;
   /** @noinspection all*/
   public static final int cancel_btn = 2131952290;
   /** @noinspection all*/
   public static final int character_counter_content_description = 2131952342;
   /** @noinspection all*/
   public static final int character_counter_overflowed_content_description = 2131952343;
   /** @noinspection all*/
   public static final int character_counter_pattern = 2131952344;
   /** @noinspection all*/
   public static final int checkout_ETB = 2131952347;
   /** @noinspection all*/
   public static final int checkout_discount_type = 2131952364;
   /** @noinspection all*/
   public static final int checkout_face_is_already_suspended_by_your_phone_system_because = 2131952372;
   /** @noinspection all*/
   public static final int checkout_fingerprint = 2131952373;
   /** @noinspection all*/
   public static final int checkout_fingerprint_is_already_suspended_by_your_phone_system_because = 2131952374;
   /** @noinspection all*/
   public static final int checkout_original_amount = 2131952383;
   /** @noinspection all*/
   public static final int checkout_payment_method = 2131952388;
   /** @noinspection all*/
   public static final int checkout_send = 2131952398;
   /** @noinspection all*/
   public static final int chip_text = 2131952414;
   /** @noinspection all*/
   public static final int chooseContactCancel = 2131952415;
   /** @noinspection all*/
   public static final int chooseFromAlbum = 2131952416;
   /** @noinspection all*/
   public static final int choose_pdf_option = 2131952421;
   /** @noinspection all*/
   public static final int choose_time = 2131952422;
   /** @noinspection all*/
   public static final int clear_text_end_icon_content_description = 2131952425;
   /** @noinspection all*/
   public static final int colorError = 2131952434;
   /** @noinspection all*/
   public static final int common_google_play_services_enable_button = 2131952438;
   /** @noinspection all*/
   public static final int common_google_play_services_enable_text = 2131952439;
   /** @noinspection all*/
   public static final int common_google_play_services_enable_title = 2131952440;
   /** @noinspection all*/
   public static final int common_google_play_services_install_button = 2131952441;
   /** @noinspection all*/
   public static final int common_google_play_services_install_text = 2131952442;
   /** @noinspection all*/
   public static final int common_google_play_services_install_title = 2131952443;
   /** @noinspection all*/
   public static final int common_google_play_services_notification_channel_name = 2131952444;
   /** @noinspection all*/
   public static final int common_google_play_services_notification_ticker = 2131952445;
   /** @noinspection all*/
   public static final int common_google_play_services_unknown_issue = 2131952446;
   /** @noinspection all*/
   public static final int common_google_play_services_unsupported_text = 2131952447;
   /** @noinspection all*/
   public static final int common_google_play_services_update_button = 2131952448;
   /** @noinspection all*/
   public static final int common_google_play_services_update_text = 2131952449;
   /** @noinspection all*/
   public static final int common_google_play_services_update_title = 2131952450;
   /** @noinspection all*/
   public static final int common_google_play_services_updating_text = 2131952451;
   /** @noinspection all*/
   public static final int common_google_play_services_wear_update_text = 2131952452;
   /** @noinspection all*/
   public static final int common_in_order_to_ensure_the_normal_use_of = 2131952453;
   /** @noinspection all*/
   public static final int common_open_on_phone = 2131952455;
   /** @noinspection all*/
   public static final int common_permission_deny = 2131952456;
   /** @noinspection all*/
   public static final int common_signin_button_text = 2131952457;
   /** @noinspection all*/
   public static final int common_signin_button_text_long = 2131952458;
   /** @noinspection all*/
   public static final int confirm = 2131952463;
   /** @noinspection all*/
   public static final int confirmTextInvalid = 2131952464;
   /** @noinspection all*/
   public static final int confirm_device_credential_password = 2131952465;
   /** @noinspection all*/
   public static final int customer_name = 2131952497;
   /** @noinspection all*/
   public static final int day = 2131952505;
   /** @noinspection all*/
   public static final int day_lowercase = 2131952506;
   /** @noinspection all*/
   public static final int day_upcase = 2131952507;
   /** @noinspection all*/
   public static final int decodeFileError = 2131952522;
   /** @noinspection all*/
   public static final int default_error_msg = 2131952523;
   /** @noinspection all*/
   public static final int define_zxingandroidembedded = 2131952525;
   /** @noinspection all*/
   public static final int delete = 2131952527;
   /** @noinspection all*/
   public static final int design_standard_add_staff = 2131952539;
   /** @noinspection all*/
   public static final int design_standard_choose_date_of_birth = 2131952540;
   /** @noinspection all*/
   public static final int design_standard_city = 2131952541;
   /** @noinspection all*/
   public static final int design_standard_click_to_upload_id_card = 2131952542;
   /** @noinspection all*/
   public static final int design_standard_click_to_upload_id_card_back = 2131952543;
   /** @noinspection all*/
   public static final int design_standard_click_to_upload_personal = 2131952545;
   /** @noinspection all*/
   public static final int design_standard_create_new_account = 2131952546;
   /** @noinspection all*/
   public static final int design_standard_date_of_birth = 2131952547;
   /** @noinspection all*/
   public static final int design_standard_day = 2131952548;
   /** @noinspection all*/
   public static final int design_standard_delete = 2131952549;
   /** @noinspection all*/
   public static final int design_standard_first_name = 2131952550;
   /** @noinspection all*/
   public static final int design_standard_gender = 2131952551;
   /** @noinspection all*/
   public static final int design_standard_get_code_fail = 2131952552;
   /** @noinspection all*/
   public static final int design_standard_get_code_success = 2131952553;
   /** @noinspection all*/
   public static final int design_standard_get_otp = 2131952554;
   /** @noinspection all*/
   public static final int design_standard_home_no = 2131952555;
   /** @noinspection all*/
   public static final int design_standard_house_no = 2131952556;
   /** @noinspection all*/
   public static final int design_standard_id_information = 2131952557;
   /** @noinspection all*/
   public static final int design_standard_id_number = 2131952558;
   /** @noinspection all*/
   public static final int design_standard_id_type = 2131952559;
   /** @noinspection all*/
   public static final int design_standard_invitation_code = 2131952560;
   /** @noinspection all*/
   public static final int design_standard_kebele = 2131952561;
   /** @noinspection all*/
   public static final int design_standard_last_name = 2131952562;
   /** @noinspection all*/
   public static final int design_standard_middle_name = 2131952563;
   /** @noinspection all*/
   public static final int design_standard_month = 2131952564;
   /** @noinspection all*/
   public static final int design_standard_nationality = 2131952565;
   /** @noinspection all*/
   public static final int design_standard_next = 2131952566;
   /** @noinspection all*/
   public static final int design_standard_other_information = 2131952567;
   /** @noinspection all*/
   public static final int design_standard_otp = 2131952568;
   /** @noinspection all*/
   public static final int design_standard_phone_number = 2131952569;
   /** @noinspection all*/
   public static final int design_standard_please_choose = 2131952570;
   /** @noinspection all*/
   public static final int design_standard_please_choose_date_of_birth = 2131952571;
   /** @noinspection all*/
   public static final int design_standard_please_input_smscode = 2131952572;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_first_name = 2131952573;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_homeno = 2131952574;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_idnumber = 2131952575;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_last_name = 2131952576;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_middle_name = 2131952577;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_phonenumber = 2131952578;
   /** @noinspection all*/
   public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 2131952579;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_birthday = 2131952580;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_city = 2131952581;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_gender = 2131952582;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_idtype = 2131952583;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_kebele = 2131952584;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_nationality = 2131952585;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_region = 2131952586;
   /** @noinspection all*/
   public static final int design_standard_please_select_your_woreda = 2131952587;
   /** @noinspection all*/
   public static final int design_standard_please_upload_the_personal_picture = 2131952588;
   /** @noinspection all*/
   public static final int design_standard_region = 2131952589;
   /** @noinspection all*/
   public static final int design_standard_register_opratortype = 2131952590;
   /** @noinspection all*/
   public static final int design_standard_staff_profile = 2131952591;
   /** @noinspection all*/
   public static final int design_standard_verify_code_fail = 2131952592;
   /** @noinspection all*/
   public static final int design_standard_wereda = 2131952593;
   /** @noinspection all*/
   public static final int design_standard_woreda = 2131952594;
   /** @noinspection all*/
   public static final int design_standard_year = 2131952595;
   /** @noinspection all*/
   public static final int design_standard_your_phone_number_haven = 2131952596;
   /** @noinspection all*/
   public static final int design_standard_zone_sub_city = 2131952597;
   /** @noinspection all*/
   public static final int designstandard_choose_from_gallery = 2131952625;
   /** @noinspection all*/
   public static final int designstandard_error_message = 2131952659;
   /** @noinspection all*/
   public static final int designstandard_merchant_name = 2131952695;
   /** @noinspection all*/
   public static final int designstandard_merchant_order_number = 2131952696;
   /** @noinspection all*/
   public static final int designstandard_name_of_commodity = 2131952703;
   /** @noinspection all*/
   public static final int designstandard_order_amount = 2131952716;
   /** @noinspection all*/
   public static final int designstandard_register_selectopertype = 2131952742;
   /** @noinspection all*/
   public static final int designstandard_scan_to_pay = 2131952748;
   /** @noinspection all*/
   public static final int designstandard_set_amount = 2131952752;
   /** @noinspection all*/
   public static final int designstandard_set_photo = 2131952753;
   /** @noinspection all*/
   public static final int designstandard_short_code = 2131952759;
   /** @noinspection all*/
   public static final int designstandard_take_photo = 2131952768;
   /** @noinspection all*/
   public static final int designstandard_the_devices_is_running_in_emulator = 2131952772;
   /** @noinspection all*/
   public static final int designstandard_total_fee = 2131952778;
   /** @noinspection all*/
   public static final int designstandard_transaction_time = 2131952781;
   /** @noinspection all*/
   public static final int designstandard_type_of_transaction = 2131952788;
   /** @noinspection all*/
   public static final int detail_basic_information = 2131952816;
   /** @noinspection all*/
   public static final int detail_developer = 2131952817;
   /** @noinspection all*/
   public static final int detail_go_to_mini_app_btn = 2131952818;
   /** @noinspection all*/
   public static final int detail_register_time = 2131952819;
   /** @noinspection all*/
   public static final int detail_service_statement = 2131952820;
   /** @noinspection all*/
   public static final int detail_service_statement_content = 2131952821;
   /** @noinspection all*/
   public static final int detail_terms_of_services = 2131952822;
   /** @noinspection all*/
   public static final int detail_update_time = 2131952823;
   /** @noinspection all*/
   public static final int development_team_str = 2131952824;
   /** @noinspection all*/
   public static final int downloadImageError = 2131952838;
   /** @noinspection all*/
   public static final int edit = 2131952841;
   /** @noinspection all*/
   public static final int edit_staff = 2131952844;
   /** @noinspection all*/
   public static final int emptyItemList = 2131952847;
   /** @noinspection all*/
   public static final int error_icon_content_description = 2131952886;
   /** @noinspection all*/
   public static final int exceedLimit = 2131952895;
   /** @noinspection all*/
   public static final int exceedMaxStorageLimit = 2131952896;
   /** @noinspection all*/
   public static final int executeFailed = 2131952899;
   /** @noinspection all*/
   public static final int executeSuccess = 2131952900;
   /** @noinspection all*/
   public static final int exposed_dropdown_menu_content_description = 2131952912;
   /** @noinspection all*/
   public static final int fab_transformation_scrim_behavior = 2131952913;
   /** @noinspection all*/
   public static final int fab_transformation_sheet_behavior = 2131952914;
   /** @noinspection all*/
   public static final int failToCopyFramework = 2131952918;
   /** @noinspection all*/
   public static final int fcm_fallback_notification_channel_label = 2131952923;
   /** @noinspection all*/
   public static final int fileNotExist = 2131952924;
   /** @noinspection all*/
   public static final int filePathEmpty = 2131952925;
   /** @noinspection all*/
   public static final int filePathError = 2131952926;
   /** @noinspection all*/
   public static final int filePathIsIllegal = 2131952927;
   /** @noinspection all*/
   public static final int filePathIsNil = 2131952928;
   /** @noinspection all*/
   public static final int filePathIsNotExist = 2131952929;
   /** @noinspection all*/
   public static final int fingerprint_dialog_touch_sensor = 2131952939;
   /** @noinspection all*/
   public static final int fingerprint_error_hw_not_available = 2131952940;
   /** @noinspection all*/
   public static final int fingerprint_error_hw_not_present = 2131952941;
   /** @noinspection all*/
   public static final int fingerprint_error_lockout = 2131952942;
   /** @noinspection all*/
   public static final int fingerprint_error_no_fingerprints = 2131952943;
   /** @noinspection all*/
   public static final int fingerprint_error_user_canceled = 2131952944;
   /** @noinspection all*/
   public static final int fingerprint_not_recognized = 2131952945;
   /** @noinspection all*/
   public static final int finish = 2131952946;
   /** @noinspection all*/
   public static final int from_to_end = 2131952961;
   /** @noinspection all*/
   public static final int frontColorEmpty = 2131952962;
   /** @noinspection all*/
   public static final int frontColorInvalid = 2131952963;
   /** @noinspection all*/
   public static final int generic_error_no_device_credential = 2131952971;
   /** @noinspection all*/
   public static final int generic_error_no_keyguard = 2131952972;
   /** @noinspection all*/
   public static final int generic_error_user_canceled = 2131952973;
   /** @noinspection all*/
   public static final int getCameraFailed = 2131952974;
   /** @noinspection all*/
   public static final int get_album_photo = 2131952975;
   /** @noinspection all*/
   public static final int google_maps_key = 2131952981;
   /** @noinspection all*/
   public static final int gyroscopeParameterError = 2131952992;
   /** @noinspection all*/
   public static final int gyroscopeSensorHaveEnabled = 2131952993;
   /** @noinspection all*/
   public static final int gyroscopeSensorHaveNotEnabled = 2131952994;
   /** @noinspection all*/
   public static final int hide_bottom_view_on_scroll_behavior = 2131952995;
   /** @noinspection all*/
   public static final int hour = 2131953062;
   /** @noinspection all*/
   public static final int iconPathError = 2131953073;
   /** @noinspection all*/
   public static final int iconPathInvalid = 2131953074;
   /** @noinspection all*/
   public static final int icon_content_description = 2131953075;
   /** @noinspection all*/
   public static final int id_number_rules = 2131953077;
   /** @noinspection all*/
   public static final int incorrect_phone_format = 2131953084;
   /** @noinspection all*/
   public static final int indexNotNumber = 2131953086;
   /** @noinspection all*/
   public static final int indexOutOfRange = 2131953087;
   /** @noinspection all*/
   public static final int invalidBorderStyle = 2131953091;
   /** @noinspection all*/
   public static final int itemListEmpty = 2131953098;
   /** @noinspection all*/
   public static final int itemListOutOfRange = 2131953099;
   /** @noinspection all*/
   public static final int item_view_role_description = 2131953100;
   /** @noinspection all*/
   public static final int keepScreenOnParameterError = 2131953105;
   /** @noinspection all*/
   public static final int keyInvalid = 2131953108;
   /** @noinspection all*/
   public static final int keyOrDataIsEmpty = 2131953109;
   /** @noinspection all*/
   public static final int label = 2131953111;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_author = 2131953118;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_authorWebsite = 2131953119;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_isOpenSource = 2131953120;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_libraryDescription = 2131953121;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_libraryName = 2131953122;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_libraryVersion = 2131953123;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_libraryWebsite = 2131953124;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_licenseId = 2131953125;
   /** @noinspection all*/
   public static final int library_zxingandroidembedded_repositoryLink = 2131953126;
   /** @noinspection all*/
   public static final int load_sub_package_error = 2131953130;
   /** @noinspection all*/
   public static final int loading = 2131953131;
   /** @noinspection all*/
   public static final int localFilePathEmpty = 2131953134;
   /** @noinspection all*/
   public static final int locationPermission = 2131953135;
   /** @noinspection all*/
   public static final int login_face_is_already_suspended_by_your_phone_system_because = 2131953184;
   /** @noinspection all*/
   public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 2131953188;
   /** @noinspection all*/
   public static final int login_use_face_id = 2131953316;
   /** @noinspection all*/
   public static final int m3_ref_typeface_brand_medium = 2131953335;
   /** @noinspection all*/
   public static final int m3_ref_typeface_brand_regular = 2131953336;
   /** @noinspection all*/
   public static final int m3_ref_typeface_plain_medium = 2131953337;
   /** @noinspection all*/
   public static final int m3_ref_typeface_plain_regular = 2131953338;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_emphasized = 2131953339;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953340;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953341;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_emphasized_path_data = 2131953342;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_legacy = 2131953343;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_legacy_accelerate = 2131953344;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_legacy_decelerate = 2131953345;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_linear = 2131953346;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_standard = 2131953347;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_standard_accelerate = 2131953348;
   /** @noinspection all*/
   public static final int m3_sys_motion_easing_standard_decelerate = 2131953349;
   /** @noinspection all*/
   public static final int garsarex_all_mini_apps = 2131953350;
   /** @noinspection all*/
   public static final int garsarex_app_file_error = 2131953351;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_auth_base_desc = 2131953352;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_auth_base_name = 2131953353;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_auth_user_desc = 2131953354;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_auth_user_name = 2131953355;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_hash_login_id_desc = 2131953356;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_hash_login_id_name = 2131953357;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_plaintext_mobile_phone_desc = 2131953358;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_plaintext_mobile_phone_name = 2131953359;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_plaintext_user_login_id_desc = 2131953360;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_plaintext_user_login_id_name = 2131953361;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_send_message_desc = 2131953362;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_send_message_name = 2131953363;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_address_desc = 2131953364;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_address_name = 2131953365;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_avatar_desc = 2131953366;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_avatar_name = 2131953367;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_birthday_desc = 2131953368;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_birthday_name = 2131953369;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_contactinfo_desc = 2131953370;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_contactinfo_name = 2131953371;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_gender_desc = 2131953372;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_gender_name = 2131953373;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_login_id_desc = 2131953374;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_login_id_name = 2131953375;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_name_desc = 2131953376;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_name_name = 2131953377;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_nationality_desc = 2131953378;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_nationality_name = 2131953379;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_nickname_desc = 2131953380;
   /** @noinspection all*/
   public static final int garsarex_auto_login_scope_user_nickname_name = 2131953381;
   /** @noinspection all*/
   public static final int garsarex_check_and_retry = 2131953382;
   /** @noinspection all*/
   public static final int garsarex_confirm_new = 2131953383;
   /** @noinspection all*/
   public static final int garsarex_contact_permission = 2131953384;
   /** @noinspection all*/
   public static final int garsarex_debug_connect = 2131953385;
   /** @noinspection all*/
   public static final int garsarex_debug_connecting = 2131953386;
   /** @noinspection all*/
   public static final int garsarex_debug_debugging = 2131953387;
   /** @noinspection all*/
   public static final int garsarex_debug_disconnect = 2131953388;
   /** @noinspection all*/
   public static final int garsarex_debug_end = 2131953389;
   /** @noinspection all*/
   public static final int garsarex_debug_exit = 2131953390;
   /** @noinspection all*/
   public static final int garsarex_debug_exitOrNot = 2131953391;
   /** @noinspection all*/
   public static final int garsarex_debug_server_connect_failed = 2131953392;
   /** @noinspection all*/
   public static final int garsarex_download_fail = 2131953393;
   /** @noinspection all*/
   public static final int garsarex_exit = 2131953394;
   /** @noinspection all*/
   public static final int garsarex_fingerprint = 2131953395;
   /** @noinspection all*/
   public static final int garsarex_goto_browser_confirm_info = 2131953396;
   /** @noinspection all*/
   public static final int garsarex_goto_browser_permission_desc = 2131953397;
   /** @noinspection all*/
   public static final int garsarex_goto_browser_permission_title = 2131953398;
   /** @noinspection all*/
   public static final int garsarex_label = 2131953399;
   /** @noinspection all*/
   public static final int garsarex_mini_apps = 2131953400;
   /** @noinspection all*/
   public static final int garsarex_mini_program_deprecate = 2131953401;
   /** @noinspection all*/
   public static final int garsarex_mini_program_hostApp_unavailable = 2131953402;
   /** @noinspection all*/
   public static final int garsarex_mini_program_inactive = 2131953403;
   /** @noinspection all*/
   public static final int garsarex_mini_program_inactive_tips = 2131953404;
   /** @noinspection all*/
   public static final int garsarex_mini_program_sign_check_fail = 2131953405;
   /** @noinspection all*/
   public static final int garsarex_mini_program_unzip_fail = 2131953406;
   /** @noinspection all*/
   public static final int garsarex_mini_program_user_exceed_limit = 2131953407;
   /** @noinspection all*/
   public static final int garsarex_navigation_confirm_info = 2131953408;
   /** @noinspection all*/
   public static final int garsarex_navigation_not_found_info = 2131953409;
   /** @noinspection all*/
   public static final int garsarex_navigation_permission_desc = 2131953410;
   /** @noinspection all*/
   public static final int garsarex_navigation_permission_title = 2131953411;
   /** @noinspection all*/
   public static final int garsarex_no_result_found = 2131953412;
   /** @noinspection all*/
   public static final int garsarex_open_location_info_explain = 2131953413;
   /** @noinspection all*/
   public static final int garsarex_package_sign_verify_failed = 2131953414;
   /** @noinspection all*/
   public static final int garsarex_permission_applies_for_str = 2131953415;
   /** @noinspection all*/
   public static final int garsarex_permission_bluetooth_desc = 2131953416;
   /** @noinspection all*/
   public static final int garsarex_permission_bluetooth_title = 2131953417;
   /** @noinspection all*/
   public static final int garsarex_permission_obtaining_following_permission_str = 2131953418;
   /** @noinspection all*/
   public static final int garsarex_permission_payment_desc = 2131953419;
   /** @noinspection all*/
   public static final int garsarex_permission_payment_title = 2131953420;
   /** @noinspection all*/
   public static final int garsarex_permission_select_all_str = 2131953421;
   /** @noinspection all*/
   public static final int garsarex_please_retry = 2131953422;
   /** @noinspection all*/
   public static final int garsarex_qrcode_expired = 2131953423;
   /** @noinspection all*/
   public static final int garsarex_recently_used = 2131953424;
   /** @noinspection all*/
   public static final int garsarex_retry = 2131953425;
   /** @noinspection all*/
   public static final int garsarex_scan_tips = 2131953426;
   /** @noinspection all*/
   public static final int garsarex_search_cancel = 2131953427;
   /** @noinspection all*/
   public static final int garsarex_to_open_location_service = 2131953428;
   /** @noinspection all*/
   public static final int garsarex_use_face_id = 2131953429;
   /** @noinspection all*/
   public static final int garsarex_write_storage_permission_desc = 2131953430;
   /** @noinspection all*/
   public static final int garsarex_write_storage_permission_title = 2131953431;
   /** @noinspection all*/
   public static final int maclelib_choose_date_of_birth = 2131953432;
   /** @noinspection all*/
   public static final int maclelib_download_framework_failed = 2131953433;
   /** @noinspection all*/
   public static final int maclelib_download_framework_success = 2131953434;
   /** @noinspection all*/
   public static final int maclelib_enter_pin = 2131953435;
   /** @noinspection all*/
   public static final int maclelib_mini_app_not_found = 2131953436;
   /** @noinspection all*/
   public static final int maclelib_the_mini_app_download_failed = 2131953438;
   /** @noinspection all*/
   public static final int makePhoneCallParameterError = 2131953441;
   /** @noinspection all*/
   public static final int map_EmptyId = 2131953447;
   /** @noinspection all*/
   public static final int map_EmptyMapView = 2131953448;
   /** @noinspection all*/
   public static final int maplib_choose_location = 2131953449;
   /** @noinspection all*/
   public static final int maplib_confirm = 2131953450;
   /** @noinspection all*/
   public static final int maplib_current_position = 2131953451;
   /** @noinspection all*/
   public static final int maplib_latitude_longitude = 2131953452;
   /** @noinspection all*/
   public static final int maplib_please_choose_location = 2131953453;
   /** @noinspection all*/
   public static final int material_clock_display_divider = 2131953454;
   /** @noinspection all*/
   public static final int material_clock_toggle_content_description = 2131953455;
   /** @noinspection all*/
   public static final int material_hour_selection = 2131953456;
   /** @noinspection all*/
   public static final int material_hour_suffix = 2131953457;
   /** @noinspection all*/
   public static final int material_minute_selection = 2131953458;
   /** @noinspection all*/
   public static final int material_minute_suffix = 2131953459;
   /** @noinspection all*/
   public static final int material_motion_easing_accelerated = 2131953460;
   /** @noinspection all*/
   public static final int material_motion_easing_decelerated = 2131953461;
   /** @noinspection all*/
   public static final int material_motion_easing_emphasized = 2131953462;
   /** @noinspection all*/
   public static final int material_motion_easing_linear = 2131953463;
   /** @noinspection all*/
   public static final int material_motion_easing_standard = 2131953464;
   /** @noinspection all*/
   public static final int material_slider_range_end = 2131953465;
   /** @noinspection all*/
   public static final int material_slider_range_start = 2131953466;
   /** @noinspection all*/
   public static final int material_timepicker_am = 2131953467;
   /** @noinspection all*/
   public static final int material_timepicker_clock_mode_description = 2131953468;
   /** @noinspection all*/
   public static final int material_timepicker_hour = 2131953469;
   /** @noinspection all*/
   public static final int material_timepicker_minute = 2131953470;
   /** @noinspection all*/
   public static final int material_timepicker_pm = 2131953471;
   /** @noinspection all*/
   public static final int material_timepicker_select_time = 2131953472;
   /** @noinspection all*/
   public static final int material_timepicker_text_input_mode_description = 2131953473;
   /** @noinspection all*/
   public static final int menuIcon = 2131953493;
   /** @noinspection all*/
   public static final int methodUnsupported = 2131953497;
   /** @noinspection all*/
   public static final int miniAppDownloadFailed = 2131953502;
   /** @noinspection all*/
   public static final int mini_app_reload = 2131953503;
   /** @noinspection all*/
   public static final int mini_app_setting = 2131953504;
   /** @noinspection all*/
   public static final int mini_menu_cancel = 2131953505;
   /** @noinspection all*/
   public static final int minute = 2131953507;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_backIcon = 2131953508;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_dialogtips = 2131953509;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_dialogtipsnext = 2131953510;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_identifying = 2131953511;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_name = 2131953512;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_noface_is_detected = 2131953513;
   /** @noinspection all*/
   public static final int mlkit_liveness_detect_tips = 2131953514;
   /** @noinspection all*/
   public static final int modalEditContent = 2131953516;
   /** @noinspection all*/
   public static final int month = 2131953520;
   /** @noinspection all*/
   public static final int month_lowercase = 2131953521;
   /** @noinspection all*/
   public static final int month_upcase = 2131953522;
   /** @noinspection all*/
   public static final int more_information_str = 2131953527;
   /** @noinspection all*/
   public static final int mtrl_badge_numberless_content_description = 2131953531;
   /** @noinspection all*/
   public static final int mtrl_chip_close_icon_content_description = 2131953532;
   /** @noinspection all*/
   public static final int mtrl_exceed_max_badge_number_content_description = 2131953533;
   /** @noinspection all*/
   public static final int mtrl_exceed_max_badge_number_suffix = 2131953534;
   /** @noinspection all*/
   public static final int mtrl_picker_a11y_next_month = 2131953535;
   /** @noinspection all*/
   public static final int mtrl_picker_a11y_prev_month = 2131953536;
   /** @noinspection all*/
   public static final int mtrl_picker_announce_current_selection = 2131953537;
   /** @noinspection all*/
   public static final int mtrl_picker_cancel = 2131953538;
   /** @noinspection all*/
   public static final int mtrl_picker_confirm = 2131953539;
   /** @noinspection all*/
   public static final int mtrl_picker_date_header_selected = 2131953540;
   /** @noinspection all*/
   public static final int mtrl_picker_date_header_title = 2131953541;
   /** @noinspection all*/
   public static final int mtrl_picker_date_header_unselected = 2131953542;
   /** @noinspection all*/
   public static final int mtrl_picker_day_of_week_column_header = 2131953543;
   /** @noinspection all*/
   public static final int mtrl_picker_invalid_format = 2131953544;
   /** @noinspection all*/
   public static final int mtrl_picker_invalid_format_example = 2131953545;
   /** @noinspection all*/
   public static final int mtrl_picker_invalid_format_use = 2131953546;
   /** @noinspection all*/
   public static final int mtrl_picker_invalid_range = 2131953547;
   /** @noinspection all*/
   public static final int mtrl_picker_navigate_to_year_description = 2131953548;
   /** @noinspection all*/
   public static final int mtrl_picker_out_of_range = 2131953549;
   /** @noinspection all*/
   public static final int mtrl_picker_range_header_only_end_selected = 2131953550;
   /** @noinspection all*/
   public static final int mtrl_picker_range_header_only_start_selected = 2131953551;
   /** @noinspection all*/
   public static final int mtrl_picker_range_header_selected = 2131953552;
   /** @noinspection all*/
   public static final int mtrl_picker_range_header_title = 2131953553;
   /** @noinspection all*/
   public static final int mtrl_picker_range_header_unselected = 2131953554;
   /** @noinspection all*/
   public static final int mtrl_picker_save = 2131953555;
   /** @noinspection all*/
   public static final int mtrl_picker_text_input_date_hint = 2131953556;
   /** @noinspection all*/
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131953557;
   /** @noinspection all*/
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131953558;
   /** @noinspection all*/
   public static final int mtrl_picker_text_input_day_abbr = 2131953559;
   /** @noinspection all*/
   public static final int mtrl_picker_text_input_month_abbr = 2131953560;
   /** @noinspection all*/
   public static final int mtrl_picker_text_input_year_abbr = 2131953561;
   /** @noinspection all*/
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953562;
   /** @noinspection all*/
   public static final int mtrl_picker_toggle_to_day_selection = 2131953563;
   /** @noinspection all*/
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131953564;
   /** @noinspection all*/
   public static final int mtrl_picker_toggle_to_year_selection = 2131953565;
   /** @noinspection all*/
   public static final int mtrl_timepicker_confirm = 2131953566;
   /** @noinspection all*/
   public static final int nameEmpty = 2131953582;
   /** @noinspection all*/
   public static final int nav_app_bar_navigate_up_description = 2131953584;
   /** @noinspection all*/
   public static final int nav_app_bar_open_drawer_description = 2131953585;
   /** @noinspection all*/
   public static final int navigateToEmptyUrl = 2131953586;
   /** @noinspection all*/
   public static final int navigateToIllegal = 2131953587;
   /** @noinspection all*/
   public static final int navigationBarHidden = 2131953588;
   /** @noinspection all*/
   public static final int network_exception = 2131953591;
   /** @noinspection all*/
   public static final int nil_parameterError = 2131953593;
   /** @noinspection all*/
   public static final int noPhotoSelected = 2131953595;
   /** @noinspection all*/
   public static final int noVideoSelected = 2131953596;
   /** @noinspection all*/
   public static final int no_record_yet = 2131953605;
   /** @noinspection all*/
   public static final int no_sd_card = 2131953607;
   /** @noinspection all*/
   public static final int noneAuthRecord = 2131953610;
   /** @noinspection all*/
   public static final int notALocalPath = 2131953616;
   /** @noinspection all*/
   public static final int notASavedPath = 2131953617;
   /** @noinspection all*/
   public static final int notATempPath = 2131953618;
   /** @noinspection all*/
   public static final int notFoundKey = 2131953619;
   /** @noinspection all*/
   public static final int notLocalPath = 2131953620;
   /** @noinspection all*/
   public static final int notSupportDigestAlgorithm = 2131953621;
   /** @noinspection all*/
   public static final int notSupportFileCommand = 2131953622;
   /** @noinspection all*/
   public static final int notSupportFileType = 2131953623;
   /** @noinspection all*/
   public static final int notSupportStorageCommand = 2131953624;
   /** @noinspection all*/
   public static final int notTabBarPage = 2131953625;
   /** @noinspection all*/
   public static final int nullCurrentPage = 2131953633;
   /** @noinspection all*/
   public static final int obtainImageInfoError = 2131953639;
   /** @noinspection all*/
   public static final int ok = 2131953646;
   /** @noinspection all*/
   public static final int operator_name_rules = 2131953658;
   /** @noinspection all*/
   public static final int outMimeTypeError = 2131953669;
   /** @noinspection all*/
   public static final int password_toggle_content_description = 2131953688;
   /** @noinspection all*/
   public static final int path_password_eye = 2131953689;
   /** @noinspection all*/
   public static final int path_password_eye_mask_strike_through = 2131953690;
   /** @noinspection all*/
   public static final int path_password_eye_mask_visible = 2131953691;
   /** @noinspection all*/
   public static final int path_password_strike_through = 2131953692;
   /** @noinspection all*/
   public static final int pay = 2131953693;
   /** @noinspection all*/
   public static final int pay_now = 2131953699;
   /** @noinspection all*/
   public static final int permissionDenied = 2131953715;
   /** @noinspection all*/
   public static final int permissionDialogDescAlbum = 2131953716;
   /** @noinspection all*/
   public static final int permissionDialogDescCamera = 2131953717;
   /** @noinspection all*/
   public static final int permissionDialogDescContact = 2131953718;
   /** @noinspection all*/
   public static final int permissionDialogDescLocation = 2131953719;
   /** @noinspection all*/
   public static final int permissionDialogDescRecord = 2131953720;
   /** @noinspection all*/
   public static final int permissionDialogDescVideo = 2131953721;
   /** @noinspection all*/
   public static final int permissionDialogTitleAlbum = 2131953722;
   /** @noinspection all*/
   public static final int permissionDialogTitleCamera = 2131953723;
   /** @noinspection all*/
   public static final int permissionDialogTitleContact = 2131953724;
   /** @noinspection all*/
   public static final int permissionDialogTitleLocation = 2131953725;
   /** @noinspection all*/
   public static final int permissionDialogTitleRecord = 2131953726;
   /** @noinspection all*/
   public static final int permissionDialogTitleVideo = 2131953727;
   /** @noinspection all*/
   public static final int permissionSettingTip = 2131953728;
   /** @noinspection all*/
   public static final int permissionSettingTipDefault = 2131953729;
   /** @noinspection all*/
   public static final int permission_dialog_title = 2131953730;
   /** @noinspection all*/
   public static final int permission_title = 2131953731;
   /** @noinspection all*/
   public static final int phonePermission = 2131953732;
   /** @noinspection all*/
   public static final int phone_number_rules = 2131953736;
   /** @noinspection all*/
   public static final int places_autocomplete_clear_button = 2131953739;
   /** @noinspection all*/
   public static final int places_autocomplete_label = 2131953740;
   /** @noinspection all*/
   public static final int places_autocomplete_no_results_for_query = 2131953741;
   /** @noinspection all*/
   public static final int places_autocomplete_search_hint = 2131953742;
   /** @noinspection all*/
   public static final int places_cancel = 2131953743;
   /** @noinspection all*/
   public static final int places_powered_by_google = 2131953744;
   /** @noinspection all*/
   public static final int places_search_error = 2131953745;
   /** @noinspection all*/
   public static final int places_try_again = 2131953746;
   /** @noinspection all*/
   public static final int prepareFrameworkFailed = 2131953787;
   /** @noinspection all*/
   public static final int prompt = 2131953798;
   /** @noinspection all*/
   public static final int qrcode_save_image = 2131953811;
   /** @noinspection all*/
   public static final int rating = 2131953818;
   /** @noinspection all*/
   public static final int rating_comment = 2131953819;
   /** @noinspection all*/
   public static final int rating_text_hint = 2131953820;
   /** @noinspection all*/
   public static final int reLaunchEmptyUrl = 2131953821;
   /** @noinspection all*/
   public static final int recordPermission = 2131953840;
   /** @noinspection all*/
   public static final int redirectToEmptyUrl = 2131953841;
   /** @noinspection all*/
   public static final int redirectToIllegal = 2131953842;
   /** @noinspection all*/
   public static final int requestPermissionAllow = 2131953863;
   /** @noinspection all*/
   public static final int requestPermissionContent = 2131953864;
   /** @noinspection all*/
   public static final int requestPermissionDeny = 2131953865;
   /** @noinspection all*/
   public static final int requestPermissionTitle = 2131953866;
   /** @noinspection all*/
   public static final int returnNull = 2131953880;
   /** @noinspection all*/
   public static final int saveCompressedImageError = 2131953887;
   /** @noinspection all*/
   public static final int saveFileExceedLimit = 2131953888;
   /** @noinspection all*/
   public static final int savedFilePathEmpty = 2131953890;
   /** @noinspection all*/
   public static final int scanCodePermissionDenied = 2131953895;
   /** @noinspection all*/
   public static final int search = 2131953901;
   /** @noinspection all*/
   public static final int search_menu_title = 2131953902;
   /** @noinspection all*/
   public static final int search_mini_apps = 2131953903;
   /** @noinspection all*/
   public static final int selectedColorError = 2131953915;
   /** @noinspection all*/
   public static final int selectedIconPathError = 2131953916;
   /** @noinspection all*/
   public static final int selectedIconPathInvalid = 2131953917;
   /** @noinspection all*/
   public static final int set_amount = 2131953930;
   /** @noinspection all*/
   public static final int shouldBeBoolean = 2131953938;
   /** @noinspection all*/
   public static final int shouldBeString = 2131953939;
   /** @noinspection all*/
   public static final int shouldNotEmpty = 2131953940;
   /** @noinspection all*/
   public static final int srcEmpty = 2131953953;
   /** @noinspection all*/
   public static final int srcInvalid = 2131953954;
   /** @noinspection all*/
   public static final int srl_component_falsify = 2131953955;
   /** @noinspection all*/
   public static final int srl_content_empty = 2131953956;
   /** @noinspection all*/
   public static final int srl_footer_failed = 2131953957;
   /** @noinspection all*/
   public static final int srl_footer_finish = 2131953958;
   /** @noinspection all*/
   public static final int srl_footer_loading = 2131953959;
   /** @noinspection all*/
   public static final int srl_footer_nothing = 2131953960;
   /** @noinspection all*/
   public static final int srl_footer_pulling = 2131953961;
   /** @noinspection all*/
   public static final int srl_footer_refreshing = 2131953962;
   /** @noinspection all*/
   public static final int srl_footer_release = 2131953963;
   /** @noinspection all*/
   public static final int srl_header_failed = 2131953964;
   /** @noinspection all*/
   public static final int srl_header_finish = 2131953965;
   /** @noinspection all*/
   public static final int srl_header_loading = 2131953966;
   /** @noinspection all*/
   public static final int srl_header_pulling = 2131953967;
   /** @noinspection all*/
   public static final int srl_header_refreshing = 2131953968;
   /** @noinspection all*/
   public static final int srl_header_release = 2131953969;
   /** @noinspection all*/
   public static final int srl_header_secondary = 2131953970;
   /** @noinspection all*/
   public static final int srl_header_update = 2131953971;
   /** @noinspection all*/
   public static final int startGyroscopeParameterError = 2131953973;
   /** @noinspection all*/
   public static final int startPreviewFailed = 2131953974;
   /** @noinspection all*/
   public static final int status_bar_notification_info_overflow = 2131953980;
   /** @noinspection all*/
   public static final int storagePermission = 2131953981;
   /** @noinspection all*/
   public static final int str_none = 2131953982;
   /** @noinspection all*/
   public static final int string_parameterError = 2131953983;
   /** @noinspection all*/
   public static final int sub_pkg_loading = 2131953984;
   /** @noinspection all*/
   public static final int submit_rating_button = 2131953986;
   /** @noinspection all*/
   public static final int suspend = 2131953993;
   /** @noinspection all*/
   public static final int switchTabIllegal = 2131953994;
   /** @noinspection all*/
   public static final int system_server_error = 2131953995;
   /** @noinspection all*/
   public static final int tabItemIcon = 2131953996;
   /** @noinspection all*/
   public static final int takePhotosError = 2131953997;
   /** @noinspection all*/
   public static final int takeVideoError = 2131953998;
   /** @noinspection all*/
   public static final int take_pohoto = 2131953999;
   /** @noinspection all*/
   public static final int take_video = 2131954000;
   /** @noinspection all*/
   public static final int taskId_empty = 2131954002;
   /** @noinspection all*/
   public static final int tempFileNotExist = 2131954014;
   /** @noinspection all*/
   public static final int tempFilePathEmpty = 2131954015;
   /** @noinspection all*/
   public static final int textAreaInputCompleted = 2131954019;
   /** @noinspection all*/
   public static final int textStyleError = 2131954020;
   /** @noinspection all*/
   public static final int the_end_date_must_be_greater_than_the_start_date = 2131954027;
   /** @noinspection all*/
   public static final int titleEmpty = 2131954048;
   /** @noinspection all*/
   public static final int toastImage = 2131954050;
   /** @noinspection all*/
   public static final int toolbarClose = 2131954051;
   /** @noinspection all*/
   public static final int toolbarMenu = 2131954052;
   /** @noinspection all*/
   public static final int transfer = 2131954093;
   /** @noinspection all*/
   public static final int try_again = 2131954105;
   /** @noinspection all*/
   public static final int ucrop_crop = 2131954107;
   /** @noinspection all*/
   public static final int ucrop_error_input_data = 2131954108;
   /** @noinspection all*/
   public static final int ucrop_exception_hint = 2131954109;
   /** @noinspection all*/
   public static final int ucrop_label_edit_photo = 2131954110;
   /** @noinspection all*/
   public static final int ucrop_label_original = 2131954111;
   /** @noinspection all*/
   public static final int ucrop_rotate = 2131954112;
   /** @noinspection all*/
   public static final int ucrop_scale = 2131954113;
   /** @noinspection all*/
   public static final int unSupportedFileType = 2131954114;
   /** @noinspection all*/
   public static final int undefinedKeepScreenOn = 2131954116;
   /** @noinspection all*/
   public static final int undefinedPhoneNumber = 2131954117;
   /** @noinspection all*/
   public static final int upload_rating_failed = 2131954126;
   /** @noinspection all*/
   public static final int upload_rating_success = 2131954127;
   /** @noinspection all*/
   public static final int upperLimitOfMiniPrograms = 2131954131;
   /** @noinspection all*/
   public static final int urlError = 2131954132;
   /** @noinspection all*/
   public static final int urlInvalid = 2131954133;
   /** @noinspection all*/
   public static final int urlNotString = 2131954134;
   /** @noinspection all*/
   public static final int urlsEmpty = 2131954135;
   /** @noinspection all*/
   public static final int valueInvalid = 2131954144;
   /** @noinspection all*/
   public static final int videoClose = 2131954152;
   /** @noinspection all*/
   public static final int videoFullScreen = 2131954153;
   /** @noinspection all*/
   public static final int videoPermission = 2131954154;
   /** @noinspection all*/
   public static final int videoPermissionDenied = 2131954155;
   /** @noinspection all*/
   public static final int videoSrcEmpty = 2131954156;
   /** @noinspection all*/
   public static final int viewlibs_cancel = 2131954158;
   /** @noinspection all*/
   public static final int viewlibs_confirm = 2131954159;
   /** @noinspection all*/
   public static final int viewlibs_enter_the_pin = 2131954160;
   /** @noinspection all*/
   public static final int viewlibs_failed_to_load = 2131954161;
   /** @noinspection all*/
   public static final int viewlibs_finish = 2131954162;
   /** @noinspection all*/
   public static final int viewlibs_forgot_pin = 2131954163;
   /** @noinspection all*/
   public static final int viewlibs_loading = 2131954164;
   /** @noinspection all*/
   public static final int viewlibs_network_exception = 2131954165;
   /** @noinspection all*/
   public static final int viewlibs_no_more_data = 2131954166;
   /** @noinspection all*/
   public static final int viewlibs_no_record_yet = 2131954167;
   /** @noinspection all*/
   public static final int viewlibs_safe_input = 2131954168;
   /** @noinspection all*/
   public static final int viewlibs_system_server_error = 2131954169;
   /** @noinspection all*/
   public static final int viewlibs_try_again = 2131954170;
   /** @noinspection all*/
   public static final int webview_cannot_found_share_app = 2131954176;
   /** @noinspection all*/
   public static final int webview_customer_mobile_number = 2131954177;
   /** @noinspection all*/
   public static final int webview_share = 2131954179;
   /** @noinspection all*/
   public static final int webview_share_app_success = 2131954180;
   /** @noinspection all*/
   public static final int year = 2131954191;
   /** @noinspection all*/
   public static final int year_lowercase = 2131954192;
   /** @noinspection all*/
   public static final int year_upcase = 2131954193;
   /** @noinspection all*/
   public static final int zxing_app_name = 2131954225;
   /** @noinspection all*/
   public static final int zxing_button_ok = 2131954226;
   /** @noinspection all*/
   public static final int zxing_msg_camera_framework_bug = 2131954227;
   /** @noinspection all*/
   public static final int zxing_msg_default_status = 2131954228;
   /** @noinspection all*/
   private R$string() {
   }
}
