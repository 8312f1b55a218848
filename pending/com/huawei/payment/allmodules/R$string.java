package com.huawei.payment.allmodules;

/**
 *  Contains public string constants that correspond to the strings defined
 *  in the string resource file of your module.
 */
public final class R$string {
    /**
     * Each value packs three fields as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
     * index. For example, 0x7f130342 splits into package 0x7f, type 0x13 and entry 0x0342 (834).
     * Every initialised entry in this class shares the 0x7f13 prefix.
     */
    public static final int common_google_play_services_update_title = 0x7f130342;
    public static final int common_google_play_services_updating_text = 0x7f130343;
    public static final int common_google_play_services_wear_update_text = 0x7f130344;
    public static final int common_in_order_to_ensure_the_normal_use_of = 0x7f130345;
    public static final int common_no_sd_card = 0x7f130346;
    public static final int common_open_on_phone = 0x7f130347;
    public static final int common_permission_deny = 0x7f130348;
    public static final int common_signin_button_text = 0x7f130349;
    public static final int common_signin_button_text_long = 0x7f13034a;
    /**
     * Entry indices rise with the names in character order, one step per name. For example,
     * company is 0x7f13034b and company_and_individual is 0x7f13034c, because a name sorts before
     * any longer name that starts with it.
     */
    public static final int company = 0x7f13034b;
    public static final int company_and_individual = 0x7f13034c;
    public static final int complete = 0x7f13034d;
    public static final int complete_transaction = 0x7f13034e;
    public static final int confirm = 0x7f13034f;
    /**
     * confirmTextInvalid comes after confirm and before confirm_device_credential_password.
     * Uppercase 'T' (0x54) sorts below '_' (0x5f), so the order follows raw character codes and is
     * not case-insensitive.
     */
    public static final int confirmTextInvalid = 0x7f130350;
    public static final int confirm_device_credential_password = 0x7f130351;
    public static final int confirm_payment = 0x7f130352;
    public static final int confirmation = 0x7f130353;
    public static final int congratulations_on_your_upgrade = 0x7f130354;
    public static final int continue_without_saving = 0x7f130355;
    public static final int contract_additional_fee = 0x7f130356;
    public static final int contract_details = 0x7f130357;
    public static final int contract_id = 0x7f130358;
    public static final int contract_no = 0x7f130359;
    public static final int contract_status = 0x7f13035a;
    public static final int copy_visa_card_number = 0x7f13035b;
    public static final int coupon_company = 0x7f13035c;
    public static final int coupon_refund_tip = 0x7f13035d;
    public static final int coupon_tips = 0x7f13035e;
    public static final int create_account_successful = 0x7f13035f;
    public static final int create_automatic_payment = 0x7f130360;
    public static final int create_group = 0x7f130361;
    public static final int create_new_request = 0x7f130362;
    public static final int create_request_money = 0x7f130363;
    public static final int create_schedule_payment = 0x7f130364;
    public static final int create_success = 0x7f130365;
    public static final int created = 0x7f130366;
    public static final int created_group = 0x7f130367;
    public static final int credit = 0x7f130368;
    public static final int credit_amount = 0x7f130369;
    public static final int credit_limit_s_to_s = 0x7f13036a;
    public static final int credit_pay_product = 0x7f13036b;
    public static final int credit_score = 0x7f13036c;
    public static final int credited = 0x7f13036d;
    public static final int current_favorite_services = 0x7f13036e;
    public static final int custom = 0x7f13036f;
    public static final int customer = 0x7f130370;
    public static final int customer_name = 0x7f130371;
    public static final int customer_session_close = 0x7f130372;
    public static final int customer_upgrade = 0x7f130373;
    public static final int daily = 0x7f130374;
    public static final int daily_fee = 0x7f130375;
    public static final int daily_s = 0x7f130376;
    public static final int dashen_bank = 0x7f130377;
    public static final int date = 0x7f130378;
    public static final int day = 0x7f130379;
    /**
     * day_lowercase and day_upcase are separate resources with consecutive ids, 0x7f13037a and
     * 0x7f13037b. Choosing one by name never yields the other.
     */
    public static final int day_lowercase = 0x7f13037a;
    public static final int day_upcase = 0x7f13037b;
    public static final int days = 0x7f13037c;
    public static final int deactivate = 0x7f13037d;
    public static final int deactivate_service = 0x7f13037e;
    public static final int deactivate_successful = 0x7f13037f;
    public static final int deactivated_telebirr_awash_service_tip = 0x7f130380;
    public static final int deactivated_telebirr_siinqee_service_tip = 0x7f130381;
    public static final int deactive = 0x7f130382;
    public static final int dear_customer_cross_day_queries_are_currently_not_supported = 0x7f130383;
    public static final int dear_customer_more_than_24_hours_queries_are_currently_not_supported = 0x7f130384;
    public static final int dear_customer_seven_day_queries_are_currently_not_supported = 0x7f130385;
    public static final int dear_customer_the_query_result_exceed_the_maximum_amount_200_please_shorten_the_period_and_query_again = 0x7f130386;
    public static final int dear_customer_you_have_invited_s_to_register_telebirr_partner_app = 0x7f130387;
    public static final int dear_customer_you_have_no_bill_arrears_for_the_past_six_months = 0x7f130388;
    public static final int debited = 0x7f130389;
    public static final int decodeFileError = 0x7f13038a;
    public static final int default_error_msg = 0x7f13038b;
    public static final int define_zxingandroidembedded = 0x7f13038d;
    public static final int deldiy_product = 0x7f13038e;
    public static final int delete = 0x7f13038f;
    public static final int delete_group = 0x7f130390;
    public static final int delete_info = 0x7f130391;
    public static final int deposit = 0x7f130392;
    public static final int deposit_account_balance = 0x7f130393;
    public static final int deposit_after_applying_for_a_deposit_certificate_here = 0x7f130394;
    public static final int deposit_amount = 0x7f130395;
    public static final int deposit_amount_is_above_limit = 0x7f130396;
    public static final int deposit_amount_is_above_telebirr_balance = 0x7f130397;
    public static final int deposit_amounts = 0x7f130398;
    public static final int deposit_via_voucher = 0x7f130399;
    public static final int description = 0x7f13039a;
    /**
     * All design_standard_ names come before the designstandard_ names because '_' (0x5f) sorts
     * below 's' (0x73). An id's position follows from its name, so a name added in the middle of
     * the order shifts the index of every entry after it.
     */
    public static final int design_standard_add_staff = 0x7f13039b;
    public static final int design_standard_choose_date_of_birth = 0x7f13039c;
    public static final int design_standard_city;
    public static final int design_standard_click_to_upload_id_card = 0x7f13039e;
    public static final int design_standard_click_to_upload_id_card_back = 0x7f13039f;
    public static final int design_standard_click_to_upload_id_card_font = 0x7f1303a0;
    public static final int design_standard_click_to_upload_personal = 0x7f1303a1;
    public static final int design_standard_create_new_account = 0x7f1303a2;
    public static final int design_standard_date_of_birth = 0x7f1303a3;
    public static final int design_standard_day = 0x7f1303a4;
    public static final int design_standard_delete = 0x7f1303a5;
    public static final int design_standard_first_name = 0x7f1303a6;
    public static final int design_standard_gender;
    public static final int design_standard_get_code_fail = 0x7f1303a8;
    public static final int design_standard_get_code_success = 0x7f1303a9;
    public static final int design_standard_get_otp = 0x7f1303aa;
    public static final int design_standard_home_no = 0x7f1303ab;
    public static final int design_standard_house_no = 0x7f1303ac;
    public static final int design_standard_id_information = 0x7f1303ad;
    public static final int design_standard_id_number = 0x7f1303ae;
    public static final int design_standard_id_type = 0x7f1303af;
    public static final int design_standard_invitation_code = 0x7f1303b0;
    public static final int design_standard_kebele = 0x7f1303b1;
    public static final int design_standard_last_name = 0x7f1303b2;
    public static final int design_standard_middle_name = 0x7f1303b3;
    public static final int design_standard_month = 0x7f1303b4;
    public static final int design_standard_nationality = 0x7f1303b5;
    public static final int design_standard_next = 0x7f1303b6;
    public static final int design_standard_other_information = 0x7f1303b7;
    public static final int design_standard_otp = 0x7f1303b8;
    public static final int design_standard_phone_number = 0x7f1303b9;
    public static final int design_standard_please_choose;
    public static final int design_standard_please_choose_date_of_birth = 0x7f1303bb;
    public static final int design_standard_please_input_smscode = 0x7f1303bc;
    public static final int design_standard_please_input_your_first_name;
    public static final int design_standard_please_input_your_homeno;
    public static final int design_standard_please_input_your_idnumber = 0x7f1303bf;
    public static final int design_standard_please_input_your_last_name;
    public static final int design_standard_please_input_your_middle_name;
    public static final int design_standard_please_input_your_phonenumber;
    public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 0x7f1303c3;
    public static final int design_standard_please_select_your_birthday;
    public static final int design_standard_please_select_your_city;
    public static final int design_standard_please_select_your_gender;
    public static final int design_standard_please_select_your_idtype = 0x7f1303c7;
    public static final int design_standard_please_select_your_kebele;
    public static final int design_standard_please_select_your_nationality = 0x7f1303c9;
    public static final int design_standard_please_select_your_region;
    public static final int design_standard_please_select_your_woreda;
    public static final int design_standard_please_upload_the_personal_picture = 0x7f1303cc;
    public static final int design_standard_region;
    public static final int design_standard_register_opratortype = 0x7f1303ce;
    public static final int design_standard_staff_profile = 0x7f1303cf;
    public static final int design_standard_verify_code_fail = 0x7f1303d0;
    public static final int design_standard_wereda;
    public static final int design_standard_woreda = 0x7f1303d2;
    public static final int design_standard_year = 0x7f1303d3;
    public static final int design_standard_your_phone_number_haven = 0x7f1303d4;
    public static final int design_standard_zone_sub_city = 0x7f1303d5;
    /**
     * designstandard_about starts the second prefix group at 0x7f1303d6, directly after
     * design_standard_zone_sub_city at 0x7f1303d5. The two groups share one index sequence and are
     * not separate ranges.
     */
    public static final int designstandard_about = 0x7f1303d6;
    public static final int designstandard_add_new_member = 0x7f1303d7;
    public static final int designstandard_add_notes_optional = 0x7f1303d8;
    public static final int designstandard_agent_merchant = 0x7f1303d9;
    public static final int designstandard_agree = 0x7f1303da;
    public static final int designstandard_album = 0x7f1303db;
    public static final int designstandard_align_front_of_card_within_frame_to_scan = 0x7f1303dc;
    public static final int designstandard_amount = 0x7f1303dd;
    public static final int designstandard_an_invitation_from_your_friend = 0x7f1303de;
    public static final int designstandard_and = 0x7f1303df;
    public static final int designstandard_balance = 0x7f1303e0;
    public static final int designstandard_bank_account = 0x7f1303e1;
    public static final int designstandard_batch_send_money = 0x7f1303e2;
    public static final int designstandard_before_login_please_agree_with_terms_conditions_first = 0x7f1303e3;
    public static final int designstandard_biometric_authentication = 0x7f1303e4;
    public static final int designstandard_biometric_management = 0x7f1303e5;
    public static final int designstandard_buy_goods = 0x7f1303e6;
    public static final int designstandard_by_staring_i_agree_to_the = 0x7f1303e7;
    public static final int designstandard_call_center = 0x7f1303e8;
    public static final int designstandard_cancel;
    public static final int designstandard_cannot_transfor_to_this_customer_because_limit_exceeded = 0x7f1303ea;
    public static final int designstandard_cash_in = 0x7f1303eb;
    public static final int designstandard_cash_out = 0x7f1303ec;
    public static final int designstandard_change_pin = 0x7f1303ed;
    public static final int designstandard_check_for_update = 0x7f1303ee;
    public static final int designstandard_choose_album = 0x7f1303ef;
    public static final int designstandard_choose_coupon = 0x7f1303f0;
    public static final int designstandard_choose_from_gallery = 0x7f1303f1;
    public static final int designstandard_clear_amount = 0x7f1303f2;
    public static final int designstandard_click_install = 0x7f1303f3;
    public static final int designstandard_confirm = 0x7f1303f4;
    public static final int designstandard_confirm_new_pin = 0x7f1303f5;
    public static final int designstandard_connection_error = 0x7f1303f6;
    public static final int designstandard_connection_failed_please_check_your_network_and_try = 0x7f1303f7;
    public static final int designstandard_connection_timeout = 0x7f1303f8;
    public static final int designstandard_consumer_app_is_in_background = 0x7f1303f9;
    public static final int designstandard_contact__permission_required_to_get_phone_number = 0x7f1303fa;
    public static final int designstandard_coupon = 0x7f1303fb;
    public static final int designstandard_create_a_receiver_group = 0x7f1303fc;
    public static final int designstandard_create_new_group = 0x7f1303fd;
    public static final int designstandard_create_receiver_group = 0x7f1303fe;
    public static final int designstandard_customer_name = 0x7f1303ff;
    public static final int designstandard_customer_phone_number = 0x7f130400;
    public static final int designstandard_day = 0x7f130401;
    public static final int designstandard_deleted_receiver_group_cannot_be_recovered_anymore = 0x7f130402;
    public static final int designstandard_deposit = 0x7f130403;
    public static final int designstandard_deposit_cash = 0x7f130404;
    public static final int designstandard_disagree = 0x7f130405;
    public static final int designstandard_dont_have_an_account = 0x7f130406;
    public static final int designstandard_dontt_have_an_account = 0x7f130407;
    public static final int designstandard_downloading = 0x7f130408;
    public static final int designstandard_edit = 0x7f130409;
    public static final int designstandard_ehio_telecom_web_site = 0x7f13040a;
    public static final int designstandard_enable_and_pay = 0x7f13040b;
    public static final int designstandard_enter_iphone_passcode_for = 0x7f13040c;
    public static final int designstandard_enter_keyword_to_search = 0x7f13040d;
    public static final int designstandard_enter_new_group_name = 0x7f13040e;
    public static final int designstandard_enter_phone_number = 0x7f13040f;
    public static final int designstandard_enter_pin = 0x7f130410;
    public static final int designstandard_enter_short_code = 0x7f130411;
    public static final int designstandard_enter_the_pin = 0x7f130412;
    public static final int designstandard_error_message = 0x7f130413;
    public static final int designstandard_example = 0x7f130414;
    public static final int designstandard_face_id_is_suspended = 0x7f130415;
    public static final int designstandard_face_id_login = 0x7f130416;
    public static final int designstandard_failed_to_parse_data = 0x7f130417;
    public static final int designstandard_fee = 0x7f130418;
    public static final int designstandard_feedback = 0x7f130419;
    public static final int designstandard_fill_in_amount = 0x7f13041a;
    public static final int designstandard_fingerprint_is_suspended_by_system_because = 0x7f13041b;
    public static final int designstandard_fingerprint_login = 0x7f13041c;
    public static final int designstandard_fingerprint_payment = 0x7f13041d;
    public static final int designstandard_fingerprint_verification_failed = 0x7f13041e;
    public static final int designstandard_fingferprint_is_suspended_by_system_because = 0x7f13041f;
    public static final int designstandard_fintech = 0x7f130420;
    public static final int designstandard_fix_some_bugs = 0x7f130421;
    public static final int designstandard_forgot_pin = 0x7f130422;
    public static final int designstandard_gallery = 0x7f130423;
    public static final int designstandard_get_code = 0x7f130424;
    public static final int designstandard_get_start = 0x7f130425;
    public static final int designstandard_id_number = 0x7f130426;
    public static final int designstandard_id_type = 0x7f130427;
    public static final int designstandard_in_order_to_ensure_the_normal_use_of = 0x7f130428;
    public static final int designstandard_incorrect_amount_format = 0x7f130429;
    public static final int designstandard_language = 0x7f13042a;
    public static final int designstandard_level = 0x7f13042b;
    public static final int designstandard_life = 0x7f13042c;
    public static final int designstandard_log_out = 0x7f13042d;
    public static final int designstandard_login = 0x7f13042e;
    public static final int designstandard_login_error = 0x7f13042f;
    public static final int designstandard_login_with_another_option = 0x7f130430;
    public static final int designstandard_login_with_face_id = 0x7f130431;
    public static final int designstandard_login_with_fingerprint = 0x7f130432;
    public static final int designstandard_login_with_pin = 0x7f130433;
    public static final int designstandard_logout = 0x7f130434;
    public static final int designstandard_manual = 0x7f130435;
    public static final int designstandard_maximum_input_limit_exceeded = 0x7f130436;
    public static final int designstandard_merchant_name = 0x7f130437;
    public static final int designstandard_merchant_order_number = 0x7f130438;
    public static final int designstandard_message = 0x7f130439;
    public static final int designstandard_month = 0x7f13043a;
    public static final int designstandard_more = 0x7f13043b;
    public static final int designstandard_my = 0x7f13043c;
    public static final int designstandard_my_balance = 0x7f13043d;
    public static final int designstandard_my_profile = 0x7f13043e;
    public static final int designstandard_name_of_commodity = 0x7f13043f;
    public static final int designstandard_nearby = 0x7f130440;
    public static final int designstandard_need_to_read_contacts_permission = 0x7f130441;
    public static final int designstandard_network_error = 0x7f130442;
    public static final int designstandard_new_pin = 0x7f130443;
    public static final int designstandard_new_version = 0x7f130444;
    public static final int designstandard_next = 0x7f130445;
    public static final int designstandard_no = 0x7f130446;
    public static final int designstandard_no_give_up = 0x7f130447;
    public static final int designstandard_no_sd_card = 0x7f130448;
    public static final int designstandard_notification = 0x7f130449;
    public static final int designstandard_ok = 0x7f13044a;
    public static final int designstandard_open_share_app_successfully = 0x7f13044b;
    public static final int designstandard_order_amount = 0x7f13044c;
    public static final int designstandard_other_amount = 0x7f13044d;
    public static final int designstandard_pay = 0x7f13044e;
    public static final int designstandard_pay_for_merchant = 0x7f13044f;
    public static final int designstandard_payment = 0x7f130450;
    public static final int designstandard_payment_method = 0x7f130451;
    public static final int designstandard_payment_successful = 0x7f130452;
    public static final int designstandard_phone_number = 0x7f130453;
    public static final int designstandard_please_allow_permission_for_update = 0x7f130454;
    public static final int designstandard_please_choose_pay_method = 0x7f130455;
    public static final int designstandard_please_enter_phone_number = 0x7f130456;
    public static final int designstandard_please_input_amount = 0x7f130457;
    public static final int designstandard_please_input_correct_amount = 0x7f130458;
    public static final int designstandard_please_input_friends_phone_number = 0x7f130459;
    public static final int designstandard_please_input_id_number = 0x7f13045a;
    public static final int designstandard_please_input_phone_number = 0x7f13045b;
    public static final int designstandard_please_login = 0x7f13045c;
    public static final int designstandard_please_show_this_qr_code_to_agent_or = 0x7f13045d;
    public static final int designstandard_please_upload_the_back_id_picture = 0x7f13045e;
    public static final int designstandard_please_upload_the_front_id_picture = 0x7f13045f;
    public static final int designstandard_please_verify_your_fingerprint = 0x7f130460;
    public static final int designstandard_promotion_news = 0x7f130461;
    public static final int designstandard_qr_scan_to_pay_me = 0x7f130462;
    public static final int designstandard_receive = 0x7f130463;
    public static final int designstandard_receiver_group = 0x7f130464;
    public static final int designstandard_register_pleasechoose = 0x7f130465;
    public static final int designstandard_register_selectopertype = 0x7f130466;
    public static final int designstandard_reset = 0x7f130467;
    public static final int designstandard_reset_pin = 0x7f130468;
    public static final int designstandard_retake = 0x7f130469;
    public static final int designstandard_save = 0x7f13046a;
    public static final int designstandard_scan = 0x7f13046b;
    public static final int designstandard_scan_to_pay = 0x7f13046c;
    public static final int designstandard_scan_to_transfer = 0x7f13046d;
    public static final int designstandard_send_money = 0x7f13046e;
    /**
     * designstandard_set_PIN gets a lower index than designstandard_set_amount because 'P' (0x50)
     * sorts below 'a' (0x61). It is a different resource from designstandard_set_pin, which
     * follows later at 0x7f130472.
     */
    public static final int designstandard_set_PIN = 0x7f13046f;
    public static final int designstandard_set_amount = 0x7f130470;
    public static final int designstandard_set_photo = 0x7f130471;
    public static final int designstandard_set_pin = 0x7f130472;
    public static final int designstandard_setting = 0x7f130473;
    public static final int designstandard_settings = 0x7f130474;
    public static final int designstandard_share;
    public static final int designstandard_share_app = 0x7f130476;
    public static final int designstandard_short_code = 0x7f130477;
    public static final int designstandard_skip = 0x7f130478;
    public static final int designstandard_skip_this_version = 0x7f130479;
    public static final int designstandard_social_network = 0x7f13047a;
    public static final int designstandard_sorry_you_cannot_send_money_to_your = 0x7f13047b;
    public static final int designstandard_start = 0x7f13047c;
    public static final int designstandard_submit = 0x7f13047d;
    public static final int designstandard_success = 0x7f13047e;
    public static final int designstandard_system_information = 0x7f13047f;
    public static final int designstandard_take_photo = 0x7f130480;
    public static final int designstandard_terms_of_service = 0x7f130481;
    public static final int designstandard_terms_of_services = 0x7f130482;
    public static final int designstandard_the_devices_has_rooted = 0x7f130483;
    public static final int designstandard_the_devices_is_running_in_emulator = 0x7f130484;
    public static final int designstandard_the_download_link_will_send_by_sms = 0x7f130485;
    public static final int designstandard_the_shared_application_component_could_not_be_found;
    public static final int designstandard_this_is_the_latest_version = 0x7f130487;
    public static final int designstandard_today = 0x7f130488;
    public static final int designstandard_too_many_failed_fingerprint_attempts = 0x7f130489;
    public static final int designstandard_total_fee = 0x7f13048a;
    public static final int designstandard_tranasaction_recoords = 0x7f13048b;
    public static final int designstandard_transaction_message = 0x7f13048c;
    public static final int designstandard_transaction_time = 0x7f13048d;
    public static final int designstandard_transaction_type = 0x7f13048e;
    public static final int designstandard_transfer = 0x7f13048f;
    public static final int designstandard_transfer_all = 0x7f130490;
    public static final int designstandard_transfer_fail = 0x7f130491;
    public static final int designstandard_transfor_to_bank = 0x7f130492;
    public static final int designstandard_try_again = 0x7f130493;
    public static final int designstandard_type_of_transaction = 0x7f130494;
    public static final int designstandard_unknown_error = 0x7f130495;
    public static final int designstandard_update = 0x7f130496;
    public static final int designstandard_update_after_1_minute = 0x7f130497;
    public static final int designstandard_update_after_d_minute = 0x7f130498;
    public static final int designstandard_update_after_d_second = 0x7f130499;
    public static final int designstandard_update_minute_secend = 0x7f13049a;
    public static final int designstandard_update_now = 0x7f13049b;
    public static final int designstandard_upgrade = 0x7f13049c;
    public static final int designstandard_upload_success;
    public static final int designstandard_use_reward_balance = 0x7f13049e;
    public static final int designstandard_use_telebirr_scan_to_pay_me = 0x7f13049f;
    public static final int designstandard_user_agreement = 0x7f1304a0;
    public static final int designstandard_validate_successfully = 0x7f1304a1;
    public static final int designstandard_verification_failed_for = 0x7f1304a2;
    public static final int designstandard_verification_failed_for_the_2nd_time = 0x7f1304a3;
    public static final int designstandard_verify_iphone_passcode = 0x7f1304a4;
    public static final int designstandard_verify_your_iphone_passcode_to_finish_login = 0x7f1304a5;
    public static final int designstandard_verify_your_telebirr_pin_to_finish_login = 0x7f1304a6;
    public static final int designstandard_warning = 0x7f1304a7;
    public static final int designstandard_withdraw = 0x7f1304a8;
    public static final int designstandard_write_permission_required_to_save_qr_code;
    public static final int designstandard_year = 0x7f1304aa;
    public static final int designstandard_yes_still_transfer = 0x7f1304ab;
    public static final int designstandard_yesterday = 0x7f1304ac;
    public static final int designstandard_you_declined_to_install_an_app_from_an = 0x7f1304ad;
    public static final int designstandard_you_have_10_chances_to_share_everyday = 0x7f1304ae;
    public static final int designstandard_your_phone_number = 0x7f1304af;
    /**
     * detail_basic_information at 0x7f1304b0 follows designstandard_your_phone_number at
     * 0x7f1304af. The order is set by the first differing character ('t' after 's'), not by prefix
     * groups.
     */
    public static final int detail_basic_information = 0x7f1304b0;
    public static final int detail_developer = 0x7f1304b1;
    public static final int detail_go_to_mini_app_btn = 0x7f1304b2;
    public static final int detail_register_time = 0x7f1304b3;
    public static final int detail_service_statement = 0x7f1304b4;
    public static final int detail_service_statement_content = 0x7f1304b5;
    public static final int detail_terms_of_services = 0x7f1304b6;
    public static final int detail_update_time = 0x7f1304b7;
    public static final int development_team_str = 0x7f1304b8;
    public static final int did_you_want_block_the_request_order = 0x7f1304b9;
    public static final int did_you_want_block_the_user = 0x7f1304ba;
    public static final int did_you_want_to_reject_the_request_order = 0x7f1304bb;
    public static final int did_you_want_to_remove_the_favorite_user = 0x7f1304bc;
    public static final int did_you_want_to_unblock_the_requester = 0x7f1304bd;
    public static final int diesel = 0x7f1304be;
    public static final int do_not_popup_again = 0x7f1304bf;
    public static final int do_not_popup_today = 0x7f1304c0;
    public static final int do_you_want_to_apply_voucher = 0x7f1304c1;
    public static final int do_you_want_to_block_the_requester = 0x7f1304c2;
    public static final int do_you_want_to_cancel_the_request_order = 0x7f1304c3;
    public static final int do_you_want_to_remove_the_favorite_user = 0x7f1304c4;
    public static final int do_you_want_to_unblock_the_requester = 0x7f1304c5;
    public static final int downloadImageError = 0x7f1304c6;
    public static final int due_date = 0x7f1304c7;
    public static final int early_withdraw_policy = 0x7f1304c8;
    public static final int edit = 0x7f1304c9;
    /**
     * edit_request is the highest id shown, 0x7f1304ca. The initialised entries span indices
     * 0x0342 to 0x04ca, a range of 0x188 (392) index steps.
     */
    public static final int edit_request = 0x7f1304ca;
}
