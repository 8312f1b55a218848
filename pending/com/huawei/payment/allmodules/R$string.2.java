package com.huawei.payment.allmodules;

/**
 * Holds the integer ids of the string resources, one constant per name. Each constant is a
 * compile-time constant, so javac copies the number into every class that reads it. A class
 * compiled against an older copy keeps the old number until it is rebuilt. The id only selects
 * text at run time, for example through Resources.getString; the text itself is not held here.
 */
public final class R$string {
    /**
     * Android resource ids pack three fields as 0xPPTTEEEE. For 0x7f1304cb the package byte is
     * 0x7f, the type byte is 0x13 and the entry index is 0x04cb, which is 1227. Every assigned id
     * in this class shares the 0x7f13 prefix, so only the low 16 bits tell entries apart.
     */
    public static final int edit_request_money = 0x7f1304cb;
    public static final int edit_staff;
    public static final int edit_vehicle = 0x7f1304cd;
    public static final int email_address = 0x7f1304ce;
    /**
     * Names in this listing run in ASCII order, and the ids rise with them. Here "emptyItemList"
     * comes after "email_address" because 'p' sorts above 'a', and its id is one higher at
     * 0x7f1304cf. Camel-case and snake_case names are mixed, so ordering follows raw character
     * codes rather than words.
     */
    public static final int emptyItemList = 0x7f1304cf;
    public static final int end_date = 0x7f1304d0;
    public static final int end_date_lowercase = 0x7f1304d1;
    public static final int end_payment_date = 0x7f1304d2;
    public static final int end_time = 0x7f1304d3;
    public static final int endekise = 0x7f1304d4;
    public static final int enderas = 0x7f1304d5;
    public static final int enderase_product = 0x7f1304d6;
    public static final int enter = 0x7f1304d7;
    public static final int enter_account_number = 0x7f1304d8;
    public static final int enter_amount = 0x7f1304d9;
    public static final int enter_company = 0x7f1304da;
    public static final int enter_company_and_individual_name = 0x7f1304db;
    public static final int enter_latitude = 0x7f1304dc;
    public static final int enter_letter_approved_by = 0x7f1304dd;
    public static final int enter_letter_reference_number = 0x7f1304de;
    public static final int enter_liter_amount = 0x7f1304df;
    public static final int enter_longitude = 0x7f1304e0;
    public static final int enter_merchant_id = 0x7f1304e1;
    public static final int enter_merchant_short_code = 0x7f1304e2;
    public static final int enter_mobile_number = 0x7f1304e3;
    public static final int enter_national_id_number_error_tips = 0x7f1304e4;
    public static final int enter_national_id_number_tips = 0x7f1304e5;
    public static final int enter_note = 0x7f1304e6;
    public static final int enter_operator_code = 0x7f1304e7;
    public static final int enter_operator_id = 0x7f1304e8;
    public static final int enter_otp_number_tips = 0x7f1304e9;
    public static final int enter_phone_number = 0x7f1304ea;
    public static final int enter_quantity = 0x7f1304eb;
    public static final int enter_receiver_mobile_number = 0x7f1304ec;
    public static final int enter_reference = 0x7f1304ed;
    public static final int enter_reference_number = 0x7f1304ee;
    public static final int enter_remarks = 0x7f1304ef;
    public static final int enter_reminder_name = 0x7f1304f0;
    public static final int enter_service_number = 0x7f1304f1;
    public static final int enter_tin_number = 0x7f1304f2;
    public static final int enter_wallet_number = 0x7f1304f3;
    public static final int enter_your_security_question_answer = 0x7f1304f4;
    public static final int entry = 0x7f1304f5;
    public static final int error_icon_content_description = 0x7f1304f6;
    public static final int especially_for_official_driver = 0x7f1304f7;
    public static final int etc_ = 0x7f1304f8;
    public static final int ethio_telecom = 0x7f1304f9;
    public static final int ethio_telecom_bill = 0x7f1304fa;
    public static final int ethio_telecom_will_auto_fill_your_profile = 0x7f1304fb;
    public static final int ethio_transaction_statement = 0x7f1304fc;
    public static final int ethiotel_credit_service = 0x7f1304fd;
    public static final int ethiotelecom = 0x7f1304fe;
    /**
     * In ASCII, 'L' (0x4C) sorts below '_' (0x5F), so "exceedLimit" comes before
     * "exceed_number_limit". The ids follow that order: 0x7f1304ff, then 0x7f130500 after the
     * storage entry. The low 16 bits roll over from 0x04ff to 0x0500 without touching the 0x7f13
     * prefix.
     */
    public static final int exceedLimit = 0x7f1304ff;
    public static final int exceedMaxStorageLimit = 0x7f130500;
    public static final int exceed_number_limit = 0x7f130501;
    public static final int excel = 0x7f130502;
    public static final int executeFailed = 0x7f130503;
    public static final int executeSuccess = 0x7f130504;
    public static final int exist_cannot_launch = 0x7f130505;
    public static final int expire_after = 0x7f130506;
    public static final int expire_at = 0x7f130507;
    public static final int expired = 0x7f130508;
    public static final int export = 0x7f130509;
    public static final int export_excel = 0x7f13050a;
    public static final int export_failed = 0x7f13050b;
    public static final int export_image = 0x7f13050c;
    public static final int export_pdf = 0x7f13050d;
    public static final int export_successful = 0x7f13050e;
    public static final int exported_s_successfully_you_can_view_it_in_the_s = 0x7f13050f;
    public static final int exposed_dropdown_menu_content_description = 0x7f130510;
    public static final int fab_transformation_scrim_behavior = 0x7f130511;
    public static final int fab_transformation_sheet_behavior = 0x7f130512;
    public static final int face_etb = 0x7f130513;
    public static final int face_id = 0x7f130514;
    public static final int facilitation_fee = 0x7f130515;
    public static final int failToCopyFramework = 0x7f130516;
    public static final int failed;
    public static final int failed_to_query = 0x7f130518;
    public static final int favorite = 0x7f130519;
    public static final int favorite_services = 0x7f13051a;
    public static final int fcm_fallback_notification_channel_label = 0x7f13051b;
    public static final int fileNotExist = 0x7f13051c;
    public static final int filePathEmpty = 0x7f13051d;
    public static final int filePathError = 0x7f13051e;
    public static final int filePathIsIllegal = 0x7f13051f;
    public static final int filePathIsNil = 0x7f130520;
    public static final int filePathIsNotExist = 0x7f130521;
    public static final int file_not_exist = 0x7f130522;
    public static final int file_too_large = 0x7f130523;
    public static final int file_upload_fail = 0x7f130524;
    public static final int finance_market = 0x7f130525;
    public static final int financial_service = 0x7f130526;
    public static final int financial_service_pay = 0x7f130527;
    public static final int financial_service_with_CBE = 0x7f130528;
    public static final int financial_service_with_dashen = 0x7f130529;
    public static final int financial_servire = 0x7f13052a;
    public static final int fingerprint_dialog_touch_sensor = 0x7f13052b;
    public static final int fingerprint_error_hw_not_available = 0x7f13052c;
    public static final int fingerprint_error_hw_not_present = 0x7f13052d;
    public static final int fingerprint_error_lockout = 0x7f13052e;
    public static final int fingerprint_error_no_fingerprints = 0x7f13052f;
    public static final int fingerprint_error_user_canceled = 0x7f130530;
    public static final int fingerprint_not_recognized = 0x7f130531;
    public static final int finish = 0x7f130532;
    public static final int finished = 0x7f130533;
    public static final int for_merchant = 0x7f130534;
    public static final int for_other = 0x7f130535;
    public static final int for_self = 0x7f130536;
    public static final int forbidden_add_member = 0x7f130537;
    public static final int forbidden_create_group = 0x7f130538;
    public static final int forbidden_frequence = 0x7f130539;
    public static final int forbidden_in_blacklist = 0x7f13053a;
    public static final int forbidden_in_server = 0x7f13053b;
    public static final int forbidden_join_group = 0x7f13053c;
    public static final int forbidden_speak = 0x7f13053d;
    public static final int forbidden_speak_release = 0x7f13053e;
    public static final int forbidden_speak_releases = 0x7f13053f;
    public static final int forbidden_speaks = 0x7f130540;
    public static final int from_to_end;
    public static final int frontColorEmpty = 0x7f130542;
    public static final int frontColorInvalid = 0x7f130543;
    public static final int fuel_barrel = 0x7f130544;
    public static final int fuel_coupon = 0x7f130545;
    public static final int fuel_payment = 0x7f130546;
    public static final int fuel_processing;
    public static final int fuel_type = 0x7f130548;
    public static final int generate = 0x7f13054a;
    public static final int generic_error_no_device_credential = 0x7f13054b;
    public static final int generic_error_no_keyguard = 0x7f13054c;
    public static final int generic_error_user_canceled = 0x7f13054d;
    public static final int getCameraFailed = 0x7f13054e;
    public static final int get_album_photo = 0x7f13054f;
    public static final int give_tip = 0x7f130550;
    public static final int go_upgrade_level = 0x7f130551;
    /**
     * The constant is only the id 0x7f130555, not the key text. The value behind it is resolved
     * from the app's resources when code looks the id up.
     */
    public static final int google_maps_key = 0x7f130555;
    public static final int group_admin_add = 0x7f130557;
    public static final int group_admin_remove = 0x7f130558;
    public static final int group_baned = 0x7f130559;
    public static final int group_cannot_be_none = 0x7f13055a;
    public static final int group_dismiss = 0x7f13055b;
    public static final int group_is_not_exist = 0x7f13055c;
    public static final int group_join_apply = 0x7f13055d;
    public static final int group_member_size_least = 0x7f13055e;
    public static final int group_not_exist = 0x7f13055f;
    public static final int gyroscopeParameterError = 0x7f130560;
    public static final int gyroscopeSensorHaveEnabled = 0x7f130561;
    public static final int gyroscopeSensorHaveNotEnabled = 0x7f130562;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130563;
    public static final int history = 0x7f130564;
    public static final int history_all = 0x7f130565;
    public static final int history_choose_time = 0x7f130566;
    public static final int history_details = 0x7f130567;
    public static final int history_end_time = 0x7f130568;
    public static final int history_failed_to_save_to_system_album = 0x7f130569;
    public static final int history_from_time = 0x7f13056a;
    public static final int history_history = 0x7f13056b;
    public static final int history_module_brackets_currency = 0x7f13056c;
    public static final int history_pin_management = 0x7f13056d;
    public static final int history_receipt = 0x7f13056e;
    public static final int history_refund = 0x7f13056f;
    public static final int history_saved_to_system_album_successfully = 0x7f130570;
    public static final int history_sbin_money_ereceipt = 0x7f130571;
    public static final int history_success = 0x7f130572;
    public static final int history_thanks = 0x7f130573;
    public static final int history_the_start_time_must_be_less_than_the_end_time;
    public static final int history_today = 0x7f130575;
    public static final int history_transaction_type = 0x7f130576;
    public static final int history_view_all_records = 0x7f130577;
    public static final int history_yesterday = 0x7f130578;
    public static final int homev3_add_a_new_staff_to_initiate_the_transaction = 0x7f130579;
    public static final int homev3_add_staff = 0x7f13057a;
    public static final int homev3_balance = 0x7f13057b;
    public static final int homev3_balance_birr = 0x7f13057c;
    public static final int homev3_confirm = 0x7f13057d;
    public static final int homev3_current_version_is_already_the_lastest_one = 0x7f13057e;
    public static final int homev3_deposit = 0x7f13057f;
    public static final int homev3_do_you_confirm_to_log_out = 0x7f130580;
    public static final int homev3_ethiopia_telecom_website = 0x7f130581;
    public static final int homev3_history = 0x7f130582;
    public static final int homev3_initiate_the_transaction = 0x7f130583;
    public static final int homev3_last_update_m_d_hh_mm = 0x7f130584;
    public static final int homev3_last_update_m_d_hhmm = 0x7f130585;
    public static final int homev3_more = 0x7f130586;
    public static final int homev3_my = 0x7f130587;
    public static final int homev3_my_staff = 0x7f130588;
    public static final int homev3_no_record_yet = 0x7f130589;
    public static final int homev3_no_result_found = 0x7f13058a;
    public static final int homev3_not_record_yet = 0x7f13058b;
    public static final int homev3_notification = 0x7f13058c;
    public static final int homev3_ok = 0x7f13058d;
    public static final int homev3_pull_down_to_refresh = 0x7f13058e;
    public static final int homev3_receive_the_transaction_notification = 0x7f13058f;
    public static final int homev3_refresh_failed = 0x7f130590;
    public static final int homev3_refresh_success = 0x7f130591;
    public static final int homev3_release_to_refresh = 0x7f130592;
    public static final int homev3_release_to_second_floor = 0x7f130593;
    public static final int homev3_scan_and_pay = 0x7f130594;
    public static final int homev3_search_history = 0x7f130595;
    public static final int homev3_service = 0x7f130596;
    public static final int homev3_share_app = 0x7f130597;
    public static final int homev3_social_media = 0x7f130598;
    public static final int homev3_telebirr_contact_center = 0x7f130599;
    public static final int homev3_telebirr_partner = 0x7f13059a;
    public static final int homev3_the_staff_can = 0x7f13059b;
    public static final int homev3_use_reward_balance = 0x7f13059c;
    public static final int homev3_v3_last_update_md_hh = 0x7f13059d;
    public static final int homev3_view_all_the_payment_and_cash_out_transaction = 0x7f13059e;
    public static final int homev3_wait_for_loading = 0x7f13059f;
    public static final int homev3_when_the_fingerprint_appears_at_the_bottom_of = 0x7f1305a0;
    public static final int homev3_withdraw = 0x7f1305a1;
    /**
     * The homev5_ entries sit directly after the homev3_ block because '5' sorts after '3'. Both
     * blocks have their own ids, such as homev3_balance 0x7f13057b and homev5_balance 0x7f1305a2.
     * The same is true for the two "do you confirm to log out" entries, 0x7f130580 and 0x7f1305a3.
     */
    public static final int homev5_balance = 0x7f1305a2;
    public static final int homev5_do_you_confirm_to_log_out = 0x7f1305a3;
    public static final int homev5_level = 0x7f1305a4;
    public static final int homev5_reward = 0x7f1305a5;
    public static final int hour = 0x7f1305a6;
    public static final int i_agree_to_the = 0x7f1305a7;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_create_new_account = 0x7f1305a8;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_credit_pay = 0x7f1305a9;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_agazh = 0x7f1305aa;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_deldiy = 0x7f1305ab;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_endekise = 0x7f1305ac;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_enderas_and_adrash = 0x7f1305ad;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_mela = 0x7f1305ae;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sanduq = 0x7f1305af;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sinq = 0x7f1305b0;
    public static final int iconPathError = 0x7f1305b1;
    public static final int iconPathInvalid = 0x7f1305b2;
    public static final int icon_content_description = 0x7f1305b3;
    public static final int id_number = 0x7f1305b4;
    public static final int id_number_rules = 0x7f1305b5;
    public static final int identity_id = 0x7f1305b6;
    public static final int if_you_choose_quick_create_account_your_profile_auto_fill = 0x7f1305b7;
    public static final int if_you_choose_quick_to_create_an_account_ethio_telecom_will_auto_fill_your_profile = 0x7f1305b8;
    public static final int image = 0x7f1305b9;
    public static final int inactive = 0x7f1305ba;
    public static final int income = 0x7f1305bb;
    public static final int incorrect_phone_format;
    public static final int incorrect_phone_number_format = 0x7f1305bd;
    public static final int indexNotNumber = 0x7f1305be;
    public static final int indexOutOfRange = 0x7f1305bf;
    public static final int initiator = 0x7f1305c0;
    public static final int input = 0x7f1305c1;
    public static final int interest_rate = 0x7f1305c2;
    public static final int invalidBorderStyle = 0x7f1305c3;
    public static final int invitation_expire = 0x7f1305c4;
    public static final int invite_partner = 0x7f1305c5;
    public static final int invite_you_to_group = 0x7f1305c6;
    public static final int isnot_group_creator_to_operate = 0x7f1305c7;
    public static final int isnot_group_member_to_operate = 0x7f1305c8;
    public static final int isnot_group_member_to_reoperate = 0x7f1305c9;
    public static final int itemListEmpty = 0x7f1305ca;
    public static final int itemListOutOfRange = 0x7f1305cb;
    public static final int item_view_role_description = 0x7f1305cc;
    public static final int join_group = 0x7f1305cd;
    public static final int join_group_by_shared_qr_coide = 0x7f1305ce;
    public static final int join_group_timeout = 0x7f1305cf;
    public static final int jump_to_self_register = 0x7f1305d0;
    public static final int keepScreenOnParameterError = 0x7f1305d1;
    /**
     * keronene and kerosene are two different constants, 0x7f1305d2 and 0x7f1305d3. Only the exact
     * name a caller references decides which text is loaded.
     */
    public static final int keronene = 0x7f1305d2;
    public static final int kerosene = 0x7f1305d3;
    public static final int keyInvalid = 0x7f1305d4;
    public static final int keyOrDataIsEmpty = 0x7f1305d5;
    public static final int km = 0x7f1305d6;
    public static final int label = 0x7f1305d7;
    public static final int last_4_digits_of_mobile_number = 0x7f1305d8;
    public static final int last_kilometer = 0x7f1305d9;
    public static final int left_in_balance = 0x7f1305da;
    public static final int less = 0x7f1305db;
    public static final int letter_approved_by;
    public static final int letter_reference_number = 0x7f1305dd;
    /**
     * These library_zxingandroidembedded_ constants are ids like the rest, 0x7f1305de through
     * 0x7f1305e6. They are reached the same way as any other string in this class.
     */
    public static final int library_zxingandroidembedded_author = 0x7f1305de;
    public static final int library_zxingandroidembedded_authorWebsite = 0x7f1305df;
    public static final int library_zxingandroidembedded_isOpenSource = 0x7f1305e0;
    public static final int library_zxingandroidembedded_libraryDescription = 0x7f1305e1;
    public static final int library_zxingandroidembedded_libraryName = 0x7f1305e2;
    public static final int library_zxingandroidembedded_libraryVersion = 0x7f1305e3;
    public static final int library_zxingandroidembedded_libraryWebsite = 0x7f1305e4;
    public static final int library_zxingandroidembedded_licenseId = 0x7f1305e5;
    public static final int library_zxingandroidembedded_repositoryLink = 0x7f1305e6;
    public static final int light = 0x7f1305e7;
    public static final int liter_amount;
    public static final int load_failed = 0x7f1305e9;
    public static final int load_sub_package_error = 0x7f1305ea;
    public static final int loading = 0x7f1305eb;
    public static final int loan = 0x7f1305ec;
    public static final int loan_product = 0x7f1305ed;
    public static final int localFilePathEmpty = 0x7f1305ee;
    public static final int locationPermission = 0x7f1305ef;
    public static final int locked_saving = 0x7f1305f0;
    public static final int locked_saving_products = 0x7f1305f1;
    /**
     * Uppercase letters sort below lowercase in ASCII, so login_Log_in_with_Fingerprint
     * (0x7f1305f2) and login_Log_in_with_PIN (0x7f1305f3) come before
     * login_a_temporary_pin_has_been_sent_to_your (0x7f1305f4). login_log_in_with_another_option
     * appears much later, at 0x7f130640, even though it reads the same apart from case.
     */
    public static final int login_Log_in_with_Fingerprint = 0x7f1305f2;
    public static final int login_Log_in_with_PIN = 0x7f1305f3;
    public static final int login_a_temporary_pin_has_been_sent_to_your = 0x7f1305f4;
    public static final int login_a_verification_code_is_already_sent_to_your = 0x7f1305f5;
    public static final int login_activated_successfully = 0x7f1305f6;
    public static final int login_amharic = 0x7f1305f7;
    public static final int login_an_one_time_password_otp_is_already_sent_to = 0x7f1305f8;
    public static final int login_an_one_time_password_otp_is_already_sent_to_your_phone = 0x7f1305f9;
    public static final int login_answer = 0x7f1305fa;
    public static final int login_attention_aware_features = 0x7f1305fb;
    public static final int login_before_login_please_agree_with_terms_conditions_first = 0x7f1305fc;
    public static final int login_biometric_authentication = 0x7f1305fd;
    public static final int login_biometric_payment = 0x7f1305fe;
    public static final int login_by_staring_i_agree_to_the = 0x7f1305ff;
    public static final int login_cancel = 0x7f130600;
    public static final int login_change_pin = 0x7f130601;
    public static final int login_change_pin_successfully = 0x7f130602;
    public static final int login_choose_date_of_birth = 0x7f130603;
    public static final int login_choose_question = 0x7f130604;
    public static final int login_city = 0x7f130605;
    public static final int login_click_to_upload_id_card_back = 0x7f130606;
    public static final int login_click_to_upload_id_card_front = 0x7f130607;
    public static final int login_click_to_upload_personal_photo = 0x7f130608;
    public static final int login_confirm = 0x7f130609;
    public static final int login_confirm_new_pin = 0x7f13060a;
    public static final int login_confirm_pin_code = 0x7f13060b;
    public static final int login_contact_custmer_support_to_reset = 0x7f13060c;
    public static final int login_contact_customer_support = 0x7f13060d;
    public static final int login_contact_customer_support_to_reset_your_pin = 0x7f13060e;
    public static final int login_content_your_pin_is_already_changed = 0x7f13060f;
    public static final int login_create_new_account = 0x7f130610;
    public static final int login_current_pin = 0x7f130611;
    public static final int login_date_of_birth = 0x7f130612;
    public static final int login_day = 0x7f130613;
    public static final int login_do_you_confirm_to_stop_activating_your_account = 0x7f130614;
    public static final int login_dont_have_an_account = 0x7f130615;
    public static final int login_dont_have_an_account_create_new = 0x7f130616;
    public static final int login_driver_license_ID_card = 0x7f130617;
    public static final int login_eenable_face_ID_payment_successfully = 0x7f130618;
    public static final int login_english = 0x7f130619;
    public static final int login_enter_user_short_code = 0x7f13061a;
    public static final int login_enter_your_otp = 0x7f13061b;
    public static final int login_enter_your_verification_code = 0x7f13061c;
    public static final int login_ethio_telecom_all_rights_reserved_version = 0x7f13061d;
    public static final int login_face_id_login = 0x7f13061e;
    public static final int login_face_id_payment = 0x7f13061f;
    public static final int login_face_is_already_suspended_by_your_phone_system_because = 0x7f130620;
    public static final int login_find_call_center = 0x7f130621;
    public static final int login_find_call_center_for_help = 0x7f130622;
    public static final int login_fingerprint_id_payment = 0x7f130623;
    public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 0x7f130624;
    public static final int login_fingerprint_login = 0x7f130625;
    public static final int login_fingerprint_payment = 0x7f130626;
    public static final int login_first_name = 0x7f130627;
    public static final int login_forget = 0x7f130628;
    public static final int login_forgot_pin = 0x7f130629;
    public static final int login_forgot_the_answer = 0x7f13062a;
    public static final int login_forgot_the_answer_find_call_center_for = 0x7f13062b;
    public static final int login_gender = 0x7f13062c;
    public static final int login_get_code_fail = 0x7f13062d;
    public static final int login_get_otp = 0x7f13062e;
    public static final int login_hide_pin = 0x7f13062f;
    public static final int login_home_no = 0x7f130630;
    public static final int login_iD_back_photo = 0x7f130631;
    public static final int login_iD_front_photo = 0x7f130632;
    public static final int login_iPhone_unlock = 0x7f130633;
    public static final int login_iTunes_app_store = 0x7f130634;
    public static final int login_id_information = 0x7f130635;
    public static final int login_id_number = 0x7f130636;
    public static final int login_id_type = 0x7f130637;
    public static final int login_if_you_choose_quick_create_account_ethio = 0x7f130638;
    public static final int login_input_new_pin = 0x7f130639;
    public static final int login_input_pin = 0x7f13063a;
    public static final int login_input_temporary_pin = 0x7f13063b;
    public static final int login_invitation_code = 0x7f13063c;
    public static final int login_kebele = 0x7f13063d;
    public static final int login_last_name = 0x7f13063e;
    public static final int login_loading = 0x7f13063f;
    public static final int login_log_in_with_another_option = 0x7f130640;
    public static final int login_log_in_with_face_id = 0x7f130641;
    public static final int login_login_not_support_biometric = 0x7f130642;
    public static final int login_login_with_face_id = 0x7f130643;
    public static final int login_login_with_fingerprint = 0x7f130644;
    public static final int login_middle_name = 0x7f130645;
    public static final int login_month = 0x7f130646;
    public static final int login_nationality = 0x7f130647;
    public static final int login_new_pin = 0x7f130648;
    public static final int login_next = 0x7f130649;
    public static final int login_no = 0x7f13064a;
    public static final int login_no_face_ID_set_in_your_phone = 0x7f13064b;
    public static final int login_no_fingerprint_set_in_your_phone = 0x7f13064c;
    public static final int login_none = 0x7f13064d;
    public static final int login_ok = 0x7f13064e;
    public static final int login_one_time_password_otp_will_be_send_to_this_phone_number = 0x7f13064f;
    public static final int login_orimiffa = 0x7f130650;
    public static final int login_other_information = 0x7f130651;
    public static final int login_otp = 0x7f130652;
    public static final int login_password_autofill = 0x7f130653;
    public static final int login_payment_is_already_suspended_by_your_phone_system_because = 0x7f130654;
    public static final int login_personal_photo = 0x7f130655;
    public static final int login_phone_number = 0x7f130656;
    public static final int login_phone_number_or_pin_is_incorrect_you = 0x7f130657;
    public static final int login_pin_changed = 0x7f130658;
    public static final int login_pin_exired_please_reset_your_pin_to_continue = 0x7f130659;
    public static final int login_pin_expired = 0x7f13065a;
    public static final int login_pin_expired_please_reset_your_pin_to_continue = 0x7f13065b;
    /**
     * The constant is just the id 0x7f13065c. Any count appearing in the name describes the
     * resource's name only; the shown code does no counting or checking.
     */
    public static final int login_pin_is_incorrect_you_can_try_for_4_more_times = 0x7f13065c;
    public static final int login_pin_is_locked = 0x7f13065d;
    public static final int login_pin_is_suspended = 0x7f13065e;
    public static final int login_pin_is_suspended_because_of_too_many_failed_attempts = 0x7f13065f;
    public static final int login_pin_locked = 0x7f130660;
    public static final int login_pin_locked_please_contact_call_center = 0x7f130661;
    public static final int login_pin_locked_please_contact_to_unlock_your_pin = 0x7f130662;
    public static final int login_pin_successfully_changed = 0x7f130663;
    public static final int login_pin_to_sign_in_secure_and_verify_account = 0x7f130664;
    public static final int login_please_add_your_biometric_info = 0x7f130665;
}
