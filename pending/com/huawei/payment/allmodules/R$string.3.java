package com.huawei.payment.allmodules;

/**
 * Holder for the integer IDs of Android string resources. Each value is passed to calls such as
 * Resources.getString(int) or Context.getString(int) to get the text for the current locale. The
 * class holds no text itself.
 */
public final class R$string {
    /**
     * Private so the class cannot be instantiated. Every member is static and is read through the
     * class name.
     */
    private R$string() {
    }

    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 2131951707 is 0x7F13005B, which is package 0x7F, type 0x13 and
     * entry 0x005B (91). The last field, 2131954228, is 0x7F130A34 (entry 2612). Every value in
     * this class has the same upper bytes 0x7F13, so only the entry part differs. These fields are
     * static final int with literal initializers, which makes them compile-time constants. javac
     * copies the number into each class that reads them, so changing a value here leaves any class
     * not rebuilt with the old number.
     */
    public static final int amount = 2131951707;
    public static final int app_a_initial_pin_will_be_sent_to_your_phone_through = 2131951713;
    public static final int app_about = 2131951714;
    public static final int app_account_name_is_not_allow_empty = 2131951716;
    public static final int app_add_bank_card = 2131951718;
    public static final int app_add_staff = 2131951720;
    public static final int app_add_success = 2131951721;
    public static final int app_all = 2131951725;
    public static final int app_an_password_is_already_sent_to_your_phone = 2131951728;
    public static final int app_are_you_sure_you_want_to_refund = 2131951731;
    /**
     * app_balance and app_balance_dot are separate resources with separate IDs. Code that compares
     * an ID against one of them will not match the other.
     */
    public static final int app_balance = 2131951736;
    public static final int app_balance_dot = 2131951737;
    public static final int app_camera_permission_required_to_scan_qr_code = 2131951746;
    public static final int app_can_not_transfer_money_to_yourself = 2131951747;
    /**
     * app_cancel, viewlibs_cancel and designstandard_cancel are three distinct IDs. The same
     * applies to app_confirm and viewlibs_confirm, and to app_try_again-style pairs such as
     * try_again and viewlibs_try_again. Picking one does not pick up edits made to the others.
     */
    public static final int app_cancel = 2131951748;
    public static final int app_capture_face = 2131951749;
    public static final int app_cash_in = 2131951751;
    public static final int app_cash_out = 2131951752;
    public static final int app_change_successful = 2131951755;
    public static final int app_clear_amount = 2131951759;
    public static final int app_commerce_message = 2131951762;
    public static final int app_commission = 2131951763;
    public static final int app_confirm = 2131951765;
    public static final int app_confirm_to_delete = 2131951767;
    public static final int app_customer_scan_this_qr_code_to_cash_out = 2131951770;
    public static final int app_details = 2131951776;
    public static final int app_do_you_confirm_to_remove_the_bank_card_please_enter_pin = 2131951779;
    public static final int app_enter_code = 2131951785;
    public static final int app_enter_pin = 2131951789;
    public static final int app_features_are_being_developed = 2131951796;
    public static final int app_float_transfer = 2131951802;
    public static final int app_for_your_payment_security = 2131951804;
    public static final int app_get_code = 2131951812;
    public static final int app_help = 2131951816;
    public static final int app_help_feedback = 2131951817;
    public static final int app_history = 2131951818;
    public static final int app_identity_verify = 2131951825;
    public static final int app_in_order_to_ensure_the_normal = 2131951826;
    public static final int app_incorrect_card_number_format = 2131951827;
    public static final int app_incorrect_email_format = 2131951828;
    public static final int app_incorrect_legal_person_name_format = 2131951829;
    public static final int app_incorrect_msisdn_format = 2131951830;
    public static final int app_incorrect_name_format = 2131951831;
    public static final int app_language = 2131951838;
    public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 2131951841;
    public static final int app_level_customer_no_need_to_do_anything = 2131951842;
    public static final int app_manage_my_shops = 2131951849;
    public static final int app_manage_my_staff = 2131951850;
    public static final int app_more = 2131951855;
    public static final int app_my_profile = 2131951857;
    public static final int app_next = 2131951867;
    public static final int app_no = 2131951868;
    public static final int app_no_change = 2131951869;
    public static final int app_no_photo = 2131951872;
    public static final int app_no_sd_card = 2131951875;
    public static final int app_notice = 2131951877;
    public static final int app_notification = 2131951878;
    /**
     * app_ok and ok are different IDs, so a check such as id == R$string.app_ok is false for ok.
     */
    public static final int app_ok = 2131951879;
    public static final int app_personal_profile = 2131951890;
    public static final int app_photo = 2131951893;
    public static final int app_photo_encode_to_base64_failed = 2131951894;
    public static final int app_pin_management = 2131951896;
    public static final int app_please_choose_date_of_birth = 2131951903;
    public static final int app_please_choose_id_type = 2131951904;
    public static final int app_please_choose_staff_type = 2131951905;
    public static final int app_please_enter_amount = 2131951908;
    public static final int app_please_enter_contact_person = 2131951910;
    public static final int app_please_enter_detail_address = 2131951911;
    public static final int app_please_enter_legal_contact_msisdn = 2131951913;
    public static final int app_please_enter_legal_person_name = 2131951914;
    public static final int app_please_enter_name = 2131951916;
    public static final int app_please_enter_phone_number = 2131951920;
    public static final int app_please_enter_register_msisdn = 2131951923;
    public static final int app_please_input_id_number = 2131951928;
    public static final int app_please_input_short_code = 2131951930;
    public static final int app_please_input_verification_code = 2131951931;
    public static final int app_please_set_the_pin = 2131951934;
    public static final int app_please_turn_on_the_location = 2131951936;
    public static final int app_promotion_news = 2131951940;
    public static final int app_qr_code_saved_successfully = 2131951941;
    public static final int app_re_enter_pin = 2131951942;
    public static final int app_receive = 2131951943;
    public static final int app_register_customer = 2131951949;
    public static final int app_register_merchant = 2131951951;
    public static final int app_register_success = 2131951953;
    public static final int app_registered = 2131951954;
    public static final int app_remittance = 2131951955;
    public static final int app_remove_success = 2131951957;
    public static final int app_request_cash = 2131951958;
    public static final int app_reset_pin = 2131951960;
    public static final int app_reset_pin_is_suspended = 2131951961;
    public static final int app_resetesucess = 2131951962;
    public static final int app_retry = 2131951963;
    public static final int app_s_cannot_be_empty = 2131951964;
    public static final int app_s_effective_date_cannot_be_empty = 2131951965;
    public static final int app_s_expiry_date_cannot_be_empty = 2131951966;
    public static final int app_s_has_been_removed = 2131951967;
    public static final int app_s_photo_of_the_s_cannot_be_empty = 2131951968;
    public static final int app_saved_qr_code_fail = 2131951971;
    public static final int app_set_amount = 2131951983;
    public static final int app_set_photo = 2131951984;
    public static final int app_set_your_pin = 2131951985;
    public static final int app_setting = 2131951986;
    public static final int app_shop_profile = 2131951992;
    public static final int app_skip = 2131951995;
    public static final int app_storage_permission_required_to_save_qr_code = 2131952001;
    /**
     * app_success, app_successful and successful each have their own ID. They are not
     * interchangeable in ID comparisons or lookups.
     */
    public static final int app_success = 2131952003;
    public static final int app_successful = 2131952004;
    public static final int app_system_information = 2131952005;
    public static final int app_the_bank_card_has_bondyour_account = 2131952011;
    public static final int app_the_expiry_date_of_the_must_be_later = 2131952014;
    public static final int app_the_otp_is_already_sent_to_your_phone_please_check = 2131952015;
    public static final int app_the_start_time_must_be_less_than_the_end_time = 2131952018;
    public static final int app_the_verification_code_has_sent_to_phone_number = 2131952019;
    public static final int app_to_ensure_the_safety_of_account_funds = 2131952021;
    public static final int app_today = 2131952022;
    public static final int app_total_commission_s = 2131952024;
    public static final int app_transaction_message = 2131952025;
    public static final int app_transfer_from_bank_card = 2131952029;
    public static final int app_transfer_from_bank_card_to_balance = 2131952030;
    /**
     * The values jump here from 2131952030 to 2131954060. IDs rise with the field names in sorted
     * order but need not be consecutive, so code must not derive one ID from another by adding an
     * offset.
     */
    public static final int topup_invalid_operator = 2131954060;
    public static final int topup_other_amount = 2131954061;
    public static final int topup_pay = 2131954062;
    public static final int topup_please_enter_phone_number = 2131954063;
    public static final int topup_please_enter_s_phone_number = 2131954064;
    public static final int topup_top_up = 2131954065;
    public static final int total = 2131954066;
    public static final int total_amount = 2131954067;
    public static final int total_amount_to_be_repaid_s_etb = 2131954068;
    public static final int total_balance_credited = 2131954069;
    public static final int total_balance_debited = 2131954070;
    public static final int total_bill_amount = 2131954071;
    public static final int total_credit_amount = 2131954072;
    public static final int total_credit_limit = 2131954073;
    public static final int total_credited = 2131954074;
    public static final int total_debited = 2131954075;
    public static final int total_deposit_amount = 2131954076;
    public static final int total_gains = 2131954077;
    public static final int total_outstanding_amount = 2131954078;
    public static final int total_paid_amount = 2131954079;
    public static final int transacation_time = 2131954080;
    public static final int transaction = 2131954081;
    public static final int transaction_amount = 2131954082;
    public static final int transaction_detail = 2131954083;
    public static final int transaction_details = 2131954084;
    public static final int transaction_end_date = 2131954085;
    public static final int transaction_history = 2131954086;
    public static final int transaction_no = 2131954087;
    public static final int transaction_number = 2131954088;
    public static final int transaction_records = 2131954089;
    public static final int transaction_start_date = 2131954090;
    public static final int transaction_statement = 2131954091;
    public static final int transaction_type = 2131954092;
    public static final int transfer = 2131954093;
    public static final int transfer_all = 2131954094;
    public static final int transfer_amount = 2131954095;
    public static final int transfer_balance = 2131954096;
    public static final int transfer_from = 2131954097;
    public static final int transfer_incorrect_phone_number_format = 2131954098;
    public static final int transfer_phone_number = 2131954099;
    public static final int transfer_this_phone_number_havent_registered_yet_do_you = 2131954100;
    public static final int transfer_to_bank = 2131954101;
    public static final int transfer_to_other_wallet = 2131954102;
    public static final int transferred = 2131954103;
    public static final int transparency_of_interest = 2131954104;
    public static final int try_again = 2131954105;
    public static final int type = 2131954106;
    public static final int ucrop_crop = 2131954107;
    public static final int ucrop_error_input_data = 2131954108;
    public static final int ucrop_exception_hint = 2131954109;
    public static final int ucrop_label_edit_photo = 2131954110;
    public static final int ucrop_label_original = 2131954111;
    public static final int ucrop_rotate = 2131954112;
    public static final int ucrop_scale = 2131954113;
    public static final int unSupportedFileType = 2131954114;
    public static final int unblock = 2131954115;
    public static final int undefinedKeepScreenOn = 2131954116;
    public static final int undefinedPhoneNumber = 2131954117;
    public static final int unlock = 2131954118;
    public static final int up_to = 2131954119;
    public static final int update_group_bulletin = 2131954120;
    public static final int update_level_prompt_uses_financial_services = 2131954121;
    public static final int upgrade_level = 2131954122;
    public static final int upgrade_successful = 2131954123;
    public static final int upload_collateral_documents = 2131954124;
    public static final int upload_content = 2131954125;
    public static final int upload_rating_failed = 2131954126;
    public static final int upload_rating_success = 2131954127;
    public static final int upload_success_tip = 2131954128;
    public static final int upload_tips = 2131954129;
    public static final int upload_title = 2131954130;
    public static final int upperLimitOfMiniPrograms = 2131954131;
    public static final int urlError = 2131954132;
    public static final int urlInvalid = 2131954133;
    public static final int urlNotString = 2131954134;
    public static final int urlsEmpty = 2131954135;
    public static final int use_coupon = 2131954136;
    public static final int use_fingerprint = 2131954137;
    public static final int user_is_confirmed = 2131954138;
    public static final int using_consecutive_numbers_is_not_allowed = 2131954139;
    public static final int using_similar_numbers_is_not_allowed = 2131954140;
    public static final int ussd = 2131954141;
    public static final int ussd_message_send_to_s_successfully = 2131954142;
    public static final int valid_until = 2131954143;
    public static final int valueInvalid = 2131954144;
    public static final int vehicle_detail_information = 2131954145;
    public static final int verification_code = 2131954146;
    public static final int verify = 2131954147;
    public static final int verify_payment = 2131954148;
    public static final int verify_pin_and_transfer_to_group_members_successfully = 2131954149;
    public static final int via_qr_code = 2131954150;
    public static final int via_ussd_push = 2131954151;
    public static final int videoClose = 2131954152;
    public static final int videoFullScreen = 2131954153;
    public static final int videoPermission = 2131954154;
    public static final int videoPermissionDenied = 2131954155;
    public static final int videoSrcEmpty = 2131954156;
    public static final int view = 2131954157;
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
    public static final int visa_card_number = 2131954171;
    public static final int voucher_code = 2131954172;
    public static final int wallet = 2131954173;
    public static final int wallet_number = 2131954174;
    public static final int webview_agree = 2131954175;
    public static final int webview_cannot_found_share_app = 2131954176;
    public static final int webview_customer_mobile_number = 2131954177;
    public static final int webview_disagree = 2131954178;
    public static final int webview_share = 2131954179;
    public static final int webview_share_app_success = 2131954180;
    public static final int weekly = 2131954181;
    public static final int welcome_to_telebirr_partner_super_app = 2131954182;
    public static final int whether_to_delete_the_number_tips = 2131954183;
    public static final int withdraw = 2131954184;
    public static final int withdraw_account_balance = 2131954185;
    public static final int withdraw_all = 2131954186;
    public static final int withdraw_amount = 2131954187;
    public static final int withdraw_amount_is_above_saving_balance = 2131954188;
    public static final int withdraw_timeout = 2131954189;
    public static final int without_subsidy = 2131954190;
    /**
     * year, year_lowercase and year_upcase are three independent resources. Whatever casing
     * difference they carry lives in the resource text, not in the ID.
     */
    public static final int year = 2131954191;
    public static final int year_lowercase = 2131954192;
    public static final int year_upcase = 2131954193;
    public static final int yes = 2131954194;
    public static final int you = 2131954195;
    public static final int you_add_member_to_group = 2131954196;
    public static final int you_add_members_to_group = 2131954197;
    public static final int you_are_already_member = 2131954198;
    public static final int you_are_joined_to_group_by = 2131954199;
    public static final int you_are_kicked_out_from_group = 2131954200;
    public static final int you_are_kicked_out_from_group_by = 2131954201;
    public static final int you_become_group_lord = 2131954202;
    public static final int you_become_group_owner = 2131954203;
    public static final int you_can_block_user_tips = 2131954204;
    public static final int you_created_group = 2131954205;
    public static final int you_dont_have_enough_balance_to_complete_this_transaction = 2131954206;
    public static final int you_forbidden_by = 2131954207;
    public static final int you_forbidden_release_by = 2131954208;
    public static final int you_have_no_active_automatic_payment_plan = 2131954209;
    public static final int you_have_not_applied_for_visa_card_number_please_apply_first = 2131954210;
    public static final int you_kick_out_member = 2131954211;
    public static final int you_kick_out_members = 2131954212;
    public static final int you_modified_group_name_to = 2131954213;
    public static final int you_modify_group_name = 2131954214;
    public static final int you_update_group_bulletin = 2131954215;
    public static final int you_will_receive_a_confirmation_or_rejection_after_telebirr_review_your_infomation = 2131954216;
    public static final int you_will_receive_secret_code_by_sms_notification = 2131954217;
    public static final int your_answer_is_wrong = 2131954218;
    public static final int your_answer_is_wrong_please_answer_correctly = 2131954219;
    public static final int your_balance_is_insufficient_please_choose_other_pay_method = 2131954220;
    public static final int your_balance_is_insufficient_would_you_try_via_endekise = 2131954221;
    public static final int your_msg_withdraw_by = 2131954222;
    public static final int your_request_is_unsuccessful_please_try_again_later = 2131954223;
    public static final int your_transactions_are_processing_now_we_will_notify_you_the_transaction_result_after_all_the_transactions_are_finished = 2131954224;
    public static final int zxing_app_name = 2131954225;
    public static final int zxing_button_ok = 2131954226;
    public static final int zxing_msg_camera_framework_bug = 2131954227;
    public static final int zxing_msg_default_status = 2131954228;

    static {
        // These fields get their values when the class is initialized, not through a literal
        // initializer at the declaration. A final field assigned in this block is not a constant
        // expression. Callers therefore read it at run time instead of inlining it, and it cannot
        // appear as a case label in a switch. The values here still follow the same 0x7F13 layout
        // and rise with the names. For example, 2131952031 is 0x7F13019F, entry 415.
        app_transfer_to_bank_card = 2131952031;
        app_transfer_to_other_agent = 2131952032;
        app_transfer_to_s = 2131952033;
        app_two_pins_are_inconsistent = 2131952035;
        app_unregister = 2131952036;
        app_upgrade_success = 2131952040;
        app_upload_success = 2131952041;
        app_verify_securityquestion_fail = 2131952045;
        app_yes = 2131952051;
        app_yesterday = 2131952052;
        app_you_cannot_reset_pin_for_now_as_secret = 2131952053;
        app_you_will_not_able_to_view_this_staff = 2131952056;
        baselib_language = 2131952170;
        baselib_login_is_invalid_please_login_again = 2131952174;
        baselib_please_enter_the_otp_code_just_sent_to_the_phone_number = 2131952196;
        checkout_invalid_phone_number_please_check = 2131952378;
        design_standard_city = 2131952541;
        design_standard_gender = 2131952551;
        design_standard_please_choose = 2131952570;
        design_standard_please_input_your_first_name = 2131952573;
        design_standard_please_input_your_homeno = 2131952574;
        design_standard_please_input_your_last_name = 2131952576;
        design_standard_please_input_your_middle_name = 2131952577;
        design_standard_please_input_your_phonenumber = 2131952578;
        design_standard_please_select_your_birthday = 2131952580;
        design_standard_please_select_your_city = 2131952581;
        design_standard_please_select_your_gender = 2131952582;
        design_standard_please_select_your_kebele = 2131952584;
        design_standard_please_select_your_region = 2131952586;
        design_standard_please_select_your_woreda = 2131952587;
        design_standard_region = 2131952589;
        design_standard_wereda = 2131952593;
        designstandard_cancel = 2131952617;
        designstandard_share = 2131952757;
        designstandard_the_shared_application_component_could_not_be_found = 2131952774;
        designstandard_upload_success = 2131952797;
        designstandard_write_permission_required_to_save_qr_code = 2131952809;
        edit_staff = 2131952844;
        failed = 2131952919;
        from_to_end = 2131952961;
        fuel_processing = 2131952967;
        history_the_start_time_must_be_less_than_the_end_time = 2131953012;
        incorrect_phone_format = 2131953084;
        letter_approved_by = 2131953116;
        liter_amount = 2131953128;
        no_permission = 2131953603;
        // ok, payment_success and successful in this block are separate from app_ok, app_success
        // and app_successful above. Each lookup returns only the text stored under its own ID.
        ok = 2131953646;
        payment_success = 2131953710;
        qrcode_qr_code_saved_successfully = 2131953810;
        qrcode_saved_qr_code_fail = 2131953812;
        // This name states a 30-day limit, but the field holds only the message ID. No range check
        // on query dates happens in this class.
        query_time_rang_cannot_excees_30_days = 2131953816;
        reactivate = 2131953823;
        service_number = 2131953929;
        staff_profile = 2131953972;
        successful = 2131953989;
        suspend = 2131953993;
        tin_number = 2131954047;
    }
}
