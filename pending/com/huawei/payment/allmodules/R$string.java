/*
 * Gives every string resource name a fixed int id, which callers hand to lookups such as
 * Context.getString. Most fields carry a literal at their declaration: hex from
 * common_google_play_services_update_title through login_please_add_your_biometric_info, and
 * decimal from amount through app_transfer_from_bank_card_to_balance and from
 * topup_invalid_operator through zxing_msg_default_status. The remaining fields are blank finals
 * that get their number only when the static block runs during class initialization. Whatever the
 * form or position in the source, every value carries the 0x7f13 prefix, and the values follow the
 * names' raw character order rather than the order of declaration.
 */
package com.huawei.payment.allmodules;

/**
 *  Contains public string constants that correspond to the strings defined
 *  in the string resource file of your module.
 *
 * Holds the integer ids of the string resources, one constant per name. Each constant is a
 * compile-time constant, so javac copies the number into every class that reads it. A class
 * compiled against an older copy keeps the old number until it is rebuilt. The id only selects
 * text at run time, for example through Resources.getString; the text itself is not held here.
 *
 * Holder for the integer IDs of Android string resources. Each value is passed to calls such as
 * Resources.getString(int) or Context.getString(int) to get the text for the current locale. The
 * class holds no text itself.
 */
public final class R$string {
    /**
     * Each value packs three fields as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
     * index. For example, 0x7f130342 splits into package 0x7f, type 0x13 and entry 0x0342 (834).
     * Every initialised entry in this class shares the 0x7f13 prefix.
     */
    public static final int common_google_play_services_update_title = 0x7f130342;
    /**
     * Each name in this stretch is one entry above the last: update_title is entry 834 (0x342),
     * updating_text is 835 (0x343) and wear_update_text is 836 (0x344). update_title sorts first
     * because at the first difference 'e' (0x65) is below 'i' (0x69). Adding the entry to
     * 0x7f130000, which is 2131951616, gives the decimal form used in the later runs, so
     * 0x7f130343 equals 2131952451.
     */
    public static final int common_google_play_services_updating_text = 0x7f130343;
    public static final int common_google_play_services_wear_update_text = 0x7f130344;
    /**
     * Three fields end in this in_order_to_ensure wording or a shorter form of it, and each has
     * its own id. This one is entry 837 (0x345),
     * designstandard_in_order_to_ensure_the_normal_use_of is 1064 (0x428), and
     * app_in_order_to_ensure_the_normal is 210, written in decimal as 2131951826. app_ sorts
     * before common_ and designstandard_, so its entry is the smallest of the three.
     */
    public static final int common_in_order_to_ensure_the_normal_use_of = 0x7f130345;
    /**
     * common_no_sd_card is entry 838 (0x346). designstandard_no_sd_card is 0x7f130448, entry 1096
     * (4×256 + 4×16 + 8), and app_no_sd_card is 2131951875, entry 259. Swapping one of these names
     * for another in a caller changes which resource is loaded.
     */
    public static final int common_no_sd_card = 0x7f130346;
    public static final int common_open_on_phone = 0x7f130347;
    /**
     * common_permission_deny (0x7f130348, entry 840) and no_permission are unrelated ids.
     * no_permission is a blank final set in the static block to 2131953603, which is 0x7f1307c3,
     * entry 1987. It therefore sorts after every login_ name, although it is declared near the end
     * of the class.
     */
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
    /**
     * Six fields are named confirm or end in _confirm, each with its own id: confirm 0x7f13034f
     * (entry 847), designstandard_confirm 0x7f1303f4 (1012), homev3_confirm 0x7f13057d (1405),
     * login_confirm 0x7f130609 (1545), app_confirm 2131951765 (149) and viewlibs_confirm
     * 2131954159 (2543). A check such as id == confirm matches none of the other five.
     */
    public static final int confirm = 0x7f13034f;
    /**
     * confirmTextInvalid comes after confirm and before confirm_device_credential_password.
     * Uppercase 'T' (0x54) sorts below '_' (0x5f), so the order follows raw character codes and is
     * not case-insensitive.
     */
    public static final int confirmTextInvalid = 0x7f130350;
    public static final int confirm_device_credential_password = 0x7f130351;
    /**
     * confirm_payment (0x352) comes before confirmation (0x353) because, after the shared
     * "confirm", '_' (0x5f) is below 'a' (0x61). A name with an underscore at the point of
     * difference therefore sorts ahead of any lowercase continuation.
     */
    public static final int confirm_payment = 0x7f130352;
    public static final int confirmation = 0x7f130353;
    public static final int congratulations_on_your_upgrade = 0x7f130354;
    public static final int continue_without_saving = 0x7f130355;
    public static final int contract_additional_fee = 0x7f130356;
    public static final int contract_details = 0x7f130357;
    public static final int contract_id = 0x7f130358;
    public static final int contract_no = 0x7f130359;
    public static final int contract_status = 0x7f13035a;
    /**
     * copy_visa_card_number is entry 859 (0x35b), while visa_card_number is 2131954171, entry
     * 2555, in the decimal run near the end. The shared tail does not bring the two ids close,
     * because position comes only from the full name.
     */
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
    /**
     * created (0x366) follows create_success (0x365) and every other create_ name, because
     * "create_" and "created" first differ at '_' (0x5f) against 'd' (0x64). created_group at
     * 0x367 then follows created, because a name comes before its own extensions.
     */
    public static final int created_group = 0x7f130367;
    public static final int credit = 0x7f130368;
    public static final int credit_amount = 0x7f130369;
    public static final int credit_limit_s_to_s = 0x7f13036a;
    public static final int credit_pay_product = 0x7f13036b;
    public static final int credit_score = 0x7f13036c;
    /**
     * credited is 0x36d, entry 877, and has separate counterparts in the decimal run:
     * total_balance_credited is 2131954069 (entry 2453) and total_credited is 2131954074 (entry
     * 2458).
     */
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
    /**
     * day, design_standard_day, designstandard_day and login_day are four separate ids: 0x379
     * (entry 889), 0x3a4 (932), 0x401 (1025) and 0x613 (1555). Looking one of them up never
     * returns the resource of another.
     */
    public static final int day = 0x7f130379;
    /**
     * day_lowercase and day_upcase are separate resources with consecutive ids, 0x7f13037a and
     * 0x7f13037b. Choosing one by name never yields the other.
     */
    public static final int day_lowercase = 0x7f13037a;
    public static final int day_upcase = 0x7f13037b;
    /**
     * days (0x37c) follows both day_lowercase and day_upcase because after "day" the '_' (0x5f) is
     * below 's' (0x73). It is also three entries from day, not one, since the two day_ names sit
     * between them.
     */
    public static final int days = 0x7f13037c;
    public static final int deactivate = 0x7f13037d;
    public static final int deactivate_service = 0x7f13037e;
    public static final int deactivate_successful = 0x7f13037f;
    public static final int deactivated_telebirr_awash_service_tip = 0x7f130380;
    public static final int deactivated_telebirr_siinqee_service_tip = 0x7f130381;
    /**
     * deactive (0x382) follows deactivate, deactivate_service, deactivate_successful and both
     * deactivated_ entries, because at the eighth character, "deactiva" against "deactive", 'a' is
     * below 'e'. reactivate, set in the static block to 2131953823 (entry 2207), is unrelated to
     * any of these ids.
     */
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
    /**
     * default_error_msg is 0x7f13038b and this field is 0x7f13038d, two entries apart, and no
     * field in the class holds 0x7f13038c. Neighbouring names are therefore not always one id
     * apart, so an id cannot be reached from its neighbour by adding one.
     */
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
    /**
     * design_standard_choose_date_of_birth (0x39c, entry 924) has look-alike names with their own
     * ids: login_choose_date_of_birth is 0x7f130603 (1539) and app_please_choose_date_of_birth is
     * 2131951903 (287).
     */
    public static final int design_standard_choose_date_of_birth = 0x7f13039c;
    /**
     * design_standard_city is a blank final that the static block sets to 2131952541, which is
     * 0x7f13039d, entry 925. That fills the slot between choose_date_of_birth (0x39c) and
     * click_to_upload_id_card (0x39e), in line with the name order "ch" < "ci" < "cl". A change to
     * its number is made in the static block, not on this line.
     */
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
    /**
     * design_standard_gender is set in the static block to 2131952551, 0x7f1303a7, entry 935. It
     * lies between first_name (0x3a6) and get_code_fail (0x3a8), because 'f' sorts below 'g' and
     * "gen" below "get" ('n' 0x6e is below 't' 0x74). login_gender at 0x7f13062c is a different
     * id.
     */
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
    /**
     * design_standard_please_choose gets 2131952570 in the static block, which is 0x7f1303ba,
     * entry 954. It sits between phone_number (0x3b9) and please_choose_date_of_birth (0x3bb); the
     * latter is one entry higher because it extends this name.
     */
    public static final int design_standard_please_choose;
    public static final int design_standard_please_choose_date_of_birth = 0x7f1303bb;
    public static final int design_standard_please_input_smscode = 0x7f1303bc;
    /**
     * please_input_your_first_name and please_input_your_homeno get 2131952573 and 2131952574,
     * entries 957 (0x3bd) and 958 (0x3be). The literal please_input_your_idnumber follows at
     * 0x3bf, so blank finals and literals interleave in one run of consecutive entries. Whether a
     * field is a literal or set in the static block has no bearing on its number.
     */
    public static final int design_standard_please_input_your_first_name;
    public static final int design_standard_please_input_your_homeno;
    public static final int design_standard_please_input_your_idnumber = 0x7f1303bf;
    /**
     * The next three blank finals take entries 960, 961 and 962: last_name 2131952576 (0x3c0),
     * middle_name 2131952577 (0x3c1) and phonenumber 2131952578 (0x3c2). The literal
     * at_least_five_number continues at 0x3c3, one past the plain phonenumber name it extends.
     */
    public static final int design_standard_please_input_your_last_name;
    public static final int design_standard_please_input_your_middle_name;
    public static final int design_standard_please_input_your_phonenumber;
    public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 0x7f1303c3;
    /**
     * birthday, city and gender under please_select_your_ are set to 2131952580, 2131952581 and
     * 2131952582, entries 964 to 966 (0x3c4 to 0x3c6). idtype at 0x3c7 is a literal, kebele is
     * again a blank final at 2131952584 (entry 968, 0x3c8), and nationality is a literal at 0x3c9.
     */
    public static final int design_standard_please_select_your_birthday;
    public static final int design_standard_please_select_your_city;
    public static final int design_standard_please_select_your_gender;
    public static final int design_standard_please_select_your_idtype = 0x7f1303c7;
    public static final int design_standard_please_select_your_kebele;
    public static final int design_standard_please_select_your_nationality = 0x7f1303c9;
    /**
     * region and woreda under please_select_your_ get 2131952586 and 2131952587, entries 970
     * (0x3ca) and 971 (0x3cb); 'r' below 'w' puts region first. please_upload_the_personal_picture
     * follows at 0x3cc because "please_s" sorts below "please_u".
     */
    public static final int design_standard_please_select_your_region;
    public static final int design_standard_please_select_your_woreda;
    public static final int design_standard_please_upload_the_personal_picture = 0x7f1303cc;
    /**
     * design_standard_region is set to 2131952589, 0x7f1303cd, entry 973, between
     * please_upload_the_personal_picture (0x3cc) and register_opratortype (0x3ce). "region" and
     * "register" first differ at the fifth letter, where 'o' (0x6f) is below 's' (0x73).
     */
    public static final int design_standard_region;
    public static final int design_standard_register_opratortype = 0x7f1303ce;
    public static final int design_standard_staff_profile = 0x7f1303cf;
    public static final int design_standard_verify_code_fail = 0x7f1303d0;
    /**
     * design_standard_wereda is set to 2131952593, 0x7f1303d1, entry 977. The literal
     * design_standard_woreda follows at 0x3d2 because 'e' is below 'o'. The two spellings are two
     * resources, and a caller gets the text of whichever name it uses.
     */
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
    /**
     * designstandard_cancel is set in the static block to 2131952617, 0x7f1303e9, entry 1001.
     * call_center (0x3e8) precedes it because 'l' is below 'n', and the cannot_ entry (0x3ea)
     * follows because "canc" sorts below "cann".
     */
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
    /**
     * dont_have_an_account (0x406) and dontt_have_an_account (0x407) are two resources one entry
     * apart; at the fifth character '_' (0x5f) sorts below 't' (0x74). login_dont_have_an_account
     * is a third id at 0x7f130615.
     */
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
    /**
     * fingferprint_is_suspended_by_system_because (0x41f) is a separate id from
     * fingerprint_is_suspended_by_system_because (0x41b). The names part at the fifth letter, 'e'
     * against 'f', so all four fingerprint_ entries (0x41b to 0x41e) come first.
     */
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
    /**
     * log_out (0x42d) sits before login (0x42e) because '_' (0x5f) is below 'i' (0x69). logout
     * (0x434) comes after login and all five login_ entries because 'i' is below 'o'. The three
     * spellings are three ids.
     */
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
    /**
     * Each ok name has its own id: designstandard_ok 0x7f13044a (entry 1098), homev3_ok 0x7f13058d
     * (1421), login_ok 0x7f13064e (1614), app_ok 2131951879 (263), and ok, which the static block
     * sets to 2131953646 (2030).
     */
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
    /**
     * designstandard_share is set to 2131952757, 0x7f130475, entry 1141, between settings (0x474)
     * and share_app (0x476). webview_share, at 2131954179 (entry 2563), is a different id.
     */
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
    /**
     * This field is set to 2131952774, 0x7f130486, entry 1158. It lies between
     * the_download_link_will_send_by_sms (0x485) and this_is_the_latest_version (0x487), because
     * "the_d" sorts below "the_s" and "the" below "thi" ('e' is below 'i').
     */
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
    /**
     * update_after_1_minute (0x497) precedes update_after_d_minute (0x498) because the digit '1'
     * (0x31) is below 'd' (0x64). Digits sort below every letter and below '_'.
     * update_after_d_second follows at 0x499 because 'm' is below 's'.
     */
    public static final int designstandard_update_after_1_minute = 0x7f130497;
    public static final int designstandard_update_after_d_minute = 0x7f130498;
    public static final int designstandard_update_after_d_second = 0x7f130499;
    public static final int designstandard_update_minute_secend = 0x7f13049a;
    public static final int designstandard_update_now = 0x7f13049b;
    public static final int designstandard_upgrade = 0x7f13049c;
    /**
     * designstandard_upload_success is set to 2131952797, 0x7f13049d, entry 1181, between upgrade
     * (0x49c) and use_reward_balance (0x49e). app_upload_success, also a blank final, gets
     * 2131952041, entry 425, so the two upload_success names are 756 entries apart.
     */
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
    /**
     * This field is set to 2131952809, 0x7f1304a9, entry 1193, between withdraw (0x4a8) and year
     * (0x4aa), because "wi" sorts below "wr" and 'w' below 'y'.
     */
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

    /**
     * Android resource ids pack three fields as 0xPPTTEEEE. For 0x7f1304cb the package byte is
     * 0x7f, the type byte is 0x13 and the entry index is 0x04cb, which is 1227. Every assigned id
     * in this class shares the 0x7f13 prefix, so only the low 16 bits tell entries apart.
     */
    public static final int edit_request_money = 0x7f1304cb;
    /**
     * edit_staff is a blank final set to 2131952844, which is 0x7f1304cc, entry 1228. That is one
     * above edit_request_money (0x4cb) and one below edit_vehicle (0x4cd), in line with "edit_r" <
     * "edit_s" < "edit_v".
     */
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
    /**
     * enter (0x4d7) follows endekise, enderas and enderase_product (0x4d4 to 0x4d6) because "end"
     * sorts below "ent". The enter_ names follow without a gap, from enter_account_number at 0x4d8
     * to enter_your_security_question_answer at 0x4f4.
     */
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
    /**
     * etc_ (0x4f8) ends in an underscore and is otherwise a name like any other. It sorts after
     * especially_for_official_driver ("es" below "et") and before ethio_telecom ("etc" below
     * "eth", because 'c' is below 'h').
     */
    public static final int etc_ = 0x7f1304f8;
    public static final int ethio_telecom = 0x7f1304f9;
    public static final int ethio_telecom_bill = 0x7f1304fa;
    public static final int ethio_telecom_will_auto_fill_your_profile = 0x7f1304fb;
    public static final int ethio_transaction_statement = 0x7f1304fc;
    /**
     * ethiotel_credit_service (0x4fd) and ethiotelecom (0x4fe) come after the four ethio_ names
     * because '_' (0x5f) is below 't' (0x74). Between these two, "ethiotel_" precedes "ethiotele"
     * because '_' is below 'e' (0x65).
     */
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
    /**
     * failed is set in the static block to 2131952919, 0x7f130517, entry 1303. failToCopyFramework
     * (0x516) sorts first because 'T' (0x54) is below 'e' (0x65), and failed_to_query (0x518)
     * follows as an extension of this name.
     */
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
    /**
     * file_not_exist (0x522) and fileNotExist (0x51c) are different ids. The six camel-case file
     * names come first because their fifth characters, 'N' (0x4e) and 'P' (0x50), are below '_'
     * (0x5f).
     */
    public static final int file_not_exist = 0x7f130522;
    public static final int file_too_large = 0x7f130523;
    public static final int file_upload_fail = 0x7f130524;
    public static final int finance_market = 0x7f130525;
    public static final int financial_service = 0x7f130526;
    public static final int financial_service_pay = 0x7f130527;
    /**
     * financial_service_with_CBE (0x528) precedes financial_service_with_dashen (0x529) because
     * uppercase 'C' (0x43) is below 'd' (0x64). financial_servire (0x52a) comes after all
     * financial_service names because 'c' is below 'r'.
     */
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
    /**
     * from_to_end is set to 2131952961, 0x7f130541, entry 1345. It falls after forbidden_speaks
     * (0x540) because 'o' is below 'r'. It falls before frontColorEmpty (0x542) because "from" and
     * "fron" differ at 'm' (0x6d) against 'n' (0x6e).
     */
    public static final int from_to_end;
    public static final int frontColorEmpty = 0x7f130542;
    public static final int frontColorInvalid = 0x7f130543;
    public static final int fuel_barrel = 0x7f130544;
    public static final int fuel_coupon = 0x7f130545;
    public static final int fuel_payment = 0x7f130546;
    /**
     * fuel_processing is set to 2131952967, 0x7f130547, entry 1351, between fuel_payment (0x546)
     * and fuel_type (0x548), because "pa" sorts below "pr". The next literal, generate, is
     * 0x7f13054a, so no field in the class has entry 0x549.
     */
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
    /**
     * go_upgrade_level is 0x551, google_maps_key is 0x555 and this is 0x557, so no field in the
     * class holds entries 0x552 to 0x554 or 0x556. The order still follows the names: "go_" is
     * below "goo" because '_' is below 'o', and "goo" is below "gro".
     */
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
    /**
     * This field is set to 2131953012, 0x7f130574, entry 1396, between history_thanks (0x573) and
     * history_today (0x575). app_the_start_time_must_be_less_than_the_end_time shares the tail but
     * is entry 402 (2131952018), 994 entries away.
     */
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
    /**
     * homev3_last_update_m_d_hh_mm (0x584) precedes homev3_last_update_m_d_hhmm (0x585) because
     * after "hh" the '_' (0x5f) is below 'm' (0x6d). The names differ by one underscore and map to
     * two ids.
     */
    public static final int homev3_last_update_m_d_hhmm = 0x7f130585;
    public static final int homev3_more = 0x7f130586;
    public static final int homev3_my = 0x7f130587;
    public static final int homev3_my_staff = 0x7f130588;
    public static final int homev3_no_record_yet = 0x7f130589;
    public static final int homev3_no_result_found = 0x7f13058a;
    /**
     * homev3_not_record_yet (0x58b) and homev3_no_record_yet (0x589) are separate ids, with
     * homev3_no_result_found (0x58a) between them. "no_rec" sorts below "no_res", and "no_" below
     * "not" because '_' is below 't'. viewlibs_no_record_yet, at 2131954167 (entry 2551), is a
     * third id.
     */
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
    /**
     * The nine i_have_read_and_accept_the_terms_and_conditions_for_ names run from 0x5a8 to 0x5b0,
     * one entry each. create_new_account and credit_pay lead because 'c' is below 't'. The seven
     * telebirr_ names follow in the order agazh, deldiy, endekise, enderas_and_adrash, mela,
     * sanduq, sinq.
     */
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_create_new_account = 0x7f1305a8;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_credit_pay = 0x7f1305a9;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_agazh = 0x7f1305aa;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_deldiy = 0x7f1305ab;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_endekise = 0x7f1305ac;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_enderas_and_adrash = 0x7f1305ad;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_mela = 0x7f1305ae;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sanduq = 0x7f1305af;
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sinq = 0x7f1305b0;
    /**
     * iconPathError (0x5b1) and iconPathInvalid (0x5b2) come before icon_content_description
     * (0x5b3) because 'P' (0x50) is below '_' (0x5f). The same rule puts itemListEmpty and
     * itemListOutOfRange (0x5ca, 0x5cb) ahead of item_view_role_description (0x5cc).
     */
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
    /**
     * incorrect_phone_format is set to 2131953084, 0x7f1305bc, entry 1468, between income (0x5bb)
     * and incorrect_phone_number_format (0x5bd). The two incorrect_ names differ after phone_, so
     * they are separate ids. transfer_incorrect_phone_number_format, at 2131954098 (entry 2482),
     * is a third.
     */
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
    /**
     * letter_approved_by is set to 2131953116, 0x7f1305dc, entry 1500, between less (0x5db) and
     * letter_reference_number (0x5dd). enter_letter_approved_by at 0x4dd is a separate id, 255
     * entries lower.
     */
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
    /**
     * liter_amount is set to 2131953128, 0x7f1305e8, entry 1512, between light (0x5e7) and
     * load_failed (0x5e9). enter_liter_amount (0x4df, entry 1247) is a different resource.
     */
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
    /**
     * login_iD_back_photo, login_iD_front_photo, login_iPhone_unlock and login_iTunes_app_store
     * (0x631 to 0x634) precede login_id_information (0x635). Their second letters, 'D' (0x44), 'P'
     * (0x50) and 'T' (0x54), are all below 'd' (0x64). login_iD_ and login_id_ names are unrelated
     * ids despite the similar spelling.
     */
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
    /**
     * login_login_not_support_biometric (0x642) follows login_log_in_with_face_id (0x641) because
     * after "log" the '_' is below 'i'. login_login_with_face_id (0x643) and
     * login_log_in_with_face_id therefore carry different ids.
     */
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
    /**
     * login_pin_exired_please_reset_your_pin_to_continue (0x659) and
     * login_pin_expired_please_reset_your_pin_to_continue (0x65b) are two resources, because "exi"
     * sorts below "exp". login_pin_expired (0x65a) sits between them as a prefix of the latter.
     */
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
    /**
     * login_please_add_your_biometric_info is 0x7f130665, entry 1637, the highest hex literal in
     * the class, so the hex run covers entries 834 to 1637. The next value above it is
     * no_permission, which the static block sets to 2131953603 (entry 1987).
     */
    public static final int login_please_add_your_biometric_info = 0x7f130665;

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
    /**
     * The decimal run steps unevenly: amount is entry 91,
     * app_a_initial_pin_will_be_sent_to_your_phone_through is 97, app_about is 98,
     * app_account_name_is_not_allow_empty is 100 and app_add_bank_card is 102. Only the order of
     * the numbers follows the names; the gap between two neighbours can be any size.
     */
    public static final int app_a_initial_pin_will_be_sent_to_your_phone_through = 2131951713;
    /**
     * app_about is 2131951714, entry 98, and designstandard_about is 0x7f1303d6, entry 982. Both
     * sit in the same index space, 884 entries apart.
     */
    public static final int app_about = 2131951714;
    public static final int app_account_name_is_not_allow_empty = 2131951716;
    public static final int app_add_bank_card = 2131951718;
    /**
     * app_add_staff is entry 104 (2131951720). design_standard_add_staff is 0x7f13039b (entry 923)
     * and homev3_add_staff is 0x7f13057a (entry 1402). Each is its own resource, so a caller that
     * shows one of them does not show the others' text.
     */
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
    /**
     * app_cash_in and app_cash_out are entries 135 and 136 (2131951751 and 2131951752).
     * designstandard_cash_in and designstandard_cash_out are 0x7f1303eb and 0x7f1303ec, entries
     * 1003 and 1004. In both pairs "in" sorts below "out".
     */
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
    /**
     * app_enter_pin is entry 173 (2131951789). designstandard_enter_pin (0x7f130410, entry 1040)
     * and designstandard_enter_the_pin (0x7f130412, entry 1042) are two more ids, and
     * viewlibs_enter_the_pin is 2131954160, entry 2544.
     */
    public static final int app_enter_pin = 2131951789;
    public static final int app_features_are_being_developed = 2131951796;
    public static final int app_float_transfer = 2131951802;
    public static final int app_for_your_payment_security = 2131951804;
    public static final int app_get_code = 2131951812;
    public static final int app_help = 2131951816;
    public static final int app_help_feedback = 2131951817;
    /**
     * app_history is entry 202 (2131951818). history is 0x7f130564 (1380) and homev3_history is
     * 0x7f130582 (1410), so three names for one word map to three different ids.
     */
    public static final int app_history = 2131951818;
    public static final int app_identity_verify = 2131951825;
    public static final int app_in_order_to_ensure_the_normal = 2131951826;
    public static final int app_incorrect_card_number_format = 2131951827;
    public static final int app_incorrect_email_format = 2131951828;
    public static final int app_incorrect_legal_person_name_format = 2131951829;
    public static final int app_incorrect_msisdn_format = 2131951830;
    public static final int app_incorrect_name_format = 2131951831;
    /**
     * app_language is 2131951838, entry 222. designstandard_language is 0x7f13042a (1066), and
     * baselib_language is a blank final set to 2131952170 (entry 554, 0x22a). The three fall far
     * apart only because app_, baselib_ and designstandard_ sort far apart.
     */
    public static final int app_language = 2131951838;
    public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 2131951841;
    public static final int app_level_customer_no_need_to_do_anything = 2131951842;
    public static final int app_manage_my_shops = 2131951849;
    public static final int app_manage_my_staff = 2131951850;
    public static final int app_more = 2131951855;
    public static final int app_my_profile = 2131951857;
    /**
     * app_next, app_no and app_no_change are entries 251, 252 and 253. "ne" sorts below "no", and
     * app_no comes before app_no_change because it is a prefix of it. designstandard_next (0x445)
     * and designstandard_no (0x446) are separate ids.
     */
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
    /**
     * app_please_choose_id_type (288) and app_please_choose_staff_type (289) are adjacent because
     * 'i' is below 's'. design_standard_please_select_your_idtype (0x3c7, entry 967) is an
     * unrelated id.
     */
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
    /**
     * app_please_input_id_number is 2131951928, entry 312. designstandard_please_input_id_number
     * is 0x7f13045a, entry 1114; the two share a tail but not an id.
     */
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
    /**
     * app_storage_permission_required_to_save_qr_code is 2131952001, entry 385.
     * designstandard_write_permission_required_to_save_qr_code is set in the static block to entry
     * 1193. The wording is similar, but the ids are two.
     */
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
    /**
     * This is the last literal before the decimal run breaks off, at entry 414 (0x19e). The next
     * name in order, app_transfer_to_bank_card, is declared as a blank final and takes entry 415
     * (0x19f) in the static block, so the sequence continues with no collision.
     */
    public static final int app_transfer_from_bank_card_to_balance = 2131952030;
    /**
     * The values jump here from 2131952030 to 2131954060. IDs rise with the field names in sorted
     * order but need not be consecutive, so code must not derive one ID from another by adding an
     * offset.
     */
    public static final int topup_invalid_operator = 2131954060;
    /**
     * topup_other_amount is entry 2445 (2131954061), while designstandard_other_amount is
     * 0x7f13044d, entry 1101. topup_pay (2446) sorts below topup_please_enter_phone_number (2447)
     * because 'a' is below 'l'.
     */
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
    /**
     * transaction_detail (2467) and transaction_details (2468) are separate ids, and so are
     * transaction_no (2471) and transaction_number (2472). In each pair the shorter name is the
     * prefix and gets the lower entry.
     */
    public static final int transaction_details = 2131954084;
    public static final int transaction_end_date = 2131954085;
    public static final int transaction_history = 2131954086;
    public static final int transaction_no = 2131954087;
    public static final int transaction_number = 2131954088;
    public static final int transaction_records = 2131954089;
    public static final int transaction_start_date = 2131954090;
    public static final int transaction_statement = 2131954091;
    public static final int transaction_type = 2131954092;
    /**
     * transfer is entry 2477 and transfer_all is 2478 (2131954093 and 2131954094).
     * designstandard_transfer and designstandard_transfer_all are 0x7f13048f and 0x7f130490,
     * entries 1167 and 1168, so each pair is adjacent within its own prefix.
     */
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
    /**
     * unSupportedFileType (2498) precedes unblock (2499) because at the third character uppercase
     * 'S' (0x53) is below 'b' (0x62). The entry is 2131954114 − 2131951616 = 2498.
     */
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
    /**
     * upperLimitOfMiniPrograms (2515) follows upload_title (2514) because "upl" sorts below "upp".
     * The four url names follow at 2516 to 2519, with urlsEmpty last because 's' is above every
     * uppercase letter.
     */
    public static final int upperLimitOfMiniPrograms = 2131954131;
    public static final int urlError = 2131954132;
    public static final int urlInvalid = 2131954133;
    public static final int urlNotString = 2131954134;
    public static final int urlsEmpty = 2131954135;
    public static final int use_coupon = 2131954136;
    public static final int use_fingerprint = 2131954137;
    public static final int user_is_confirmed = 2131954138;
    /**
     * use_coupon and use_fingerprint (2520 and 2521) come before user_is_confirmed (2522) because
     * '_' is below 'r'. The two using_ names then take 2523 and 2524, because "use" sorts below
     * "usi".
     */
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
    /**
     * viewlibs_cancel is 2131954158, entry 2542 (0x9ee). app_cancel is entry 132 (0x84) and
     * designstandard_cancel is entry 1001 (0x3e9). The viewlibs_ names sit near the top of the
     * index range because 'v' sorts late.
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
    /**
     * viewlibs_try_again is 2131954170, entry 2554. try_again is 2131954105 (2489) and
     * designstandard_try_again is 0x7f130493 (1171).
     */
    public static final int viewlibs_try_again = 2131954170;
    public static final int visa_card_number = 2131954171;
    public static final int voucher_code = 2131954172;
    /**
     * wallet (2557) and wallet_number (2558) follow visa_card_number (2555) and voucher_code
     * (2556). enter_wallet_number is 0x7f1304f3, entry 1267.
     */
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
    /**
     * withdraw is 2131954184, entry 2568. designstandard_withdraw is 0x7f1304a8 (1192) and
     * homev3_withdraw is 0x7f1305a1 (1441).
     */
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
    /**
     * year above is entry 2575 (2131954191). design_standard_year is 0x7f1303d3 (979) and
     * designstandard_year is 0x7f1304aa (1194), two more independent ids.
     */
    public static final int year_lowercase = 2131954192;
    public static final int year_upcase = 2131954193;
    /**
     * yes is entry 2578 (2131954194), while app_yes is a blank final set to 2131952051, entry 435.
     * The two are 2143 entries apart.
     */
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
    /**
     * zxing_app_name is entry 2609 (2131954225). The other zxing names are separate ids:
     * define_zxingandroidembedded is 0x7f13038d, and the library_zxingandroidembedded_ group runs
     * from 0x7f1305de to 0x7f1305e6.
     */
    public static final int zxing_app_name = 2131954225;
    public static final int zxing_button_ok = 2131954226;
    public static final int zxing_msg_camera_framework_bug = 2131954227;
    /**
     * 2131954228 is the largest literal in the class. A Java int reaches 2147483647, and because
     * the top byte 0x7f is below 0x80, every id here is a positive int.
     */
    public static final int zxing_msg_default_status = 2131954228;

    /**
     * This field and those declared after it have no initializer, so javac requires the static
     * block to assign each of them exactly once. Unlike the literal fields, reading one of them
     * from another class first initializes R$string, which runs the static block. The reader then
     * sees the assigned number, not the default 0.
     */
    public static final int app_transfer_to_bank_card;
    public static final int app_transfer_to_other_agent;
    public static final int app_transfer_to_s;
    public static final int app_two_pins_are_inconsistent;
    public static final int app_unregister;
    public static final int app_upgrade_success;
    public static final int app_upload_success;
    public static final int app_verify_securityquestion_fail;
    public static final int app_yes;
    public static final int app_yesterday;
    public static final int app_you_cannot_reset_pin_for_now_as_secret;
    public static final int app_you_will_not_able_to_view_this_staff;
    /**
     * The three baselib_ fields are entries 554, 558 and 580 (2131952170, 2131952174 and
     * 2131952196). They lie between the highest app_ entry, 440, and
     * checkout_invalid_phone_number_please_check at 762.
     */
    public static final int baselib_language;
    public static final int baselib_login_is_invalid_please_login_again;
    public static final int baselib_please_enter_the_otp_code_just_sent_to_the_phone_number;
    /**
     * This field is set to 2131952378, entry 762 (0x2fa), below
     * common_google_play_services_update_title at 834 because "ch" sorts below "co". Its number
     * places it before the whole hex run, although it is declared after it.
     */
    public static final int checkout_invalid_phone_number_please_check;
    public static final int no_permission;
    public static final int ok;
    public static final int payment_success;
    public static final int qrcode_qr_code_saved_successfully;
    public static final int qrcode_saved_qr_code_fail;
    public static final int query_time_rang_cannot_excees_30_days;
    public static final int reactivate;
    public static final int service_number;
    /**
     * staff_profile is set to 2131953972, entry 2356. design_standard_staff_profile is 0x7f1303cf,
     * entry 975, a separate resource.
     */
    public static final int staff_profile;
    public static final int successful;
    public static final int suspend;
    /**
     * tin_number is set to 2131954047, entry 2431 (0x97f), the largest value the static block
     * assigns. It sits just below topup_invalid_operator at 2444 because "ti" sorts below "to".
     * enter_tin_number at 0x7f1304f2 (1266) is a separate id.
     */
    public static final int tin_number;

    static {
        // These fields get their values when the class is initialized, not through a literal
        // initializer at the declaration. A final field assigned in this block is not a constant
        // expression. Callers therefore read it at run time instead of inlining it, and it cannot
        // appear as a case label in a switch. The values here still follow the same 0x7F13 layout
        // and rise with the names. For example, 2131952031 is 0x7F13019F, entry 415.
        app_transfer_to_bank_card = 2131952031;
        // app_transfer_to_other_agent (416) and app_transfer_to_s (417) follow
        // app_transfer_to_bank_card (415), because at the first difference 'b' is below 'o' and
        // 'o' is below 's'.
        app_transfer_to_other_agent = 2131952032;
        app_transfer_to_s = 2131952033;
        // This is 2131952035, entry 419, and no field in the class takes entry 418. "tr" sorts
        // below "tw", so this name follows every app_transfer_ entry.
        app_two_pins_are_inconsistent = 2131952035;
        app_unregister = 2131952036;
        // app_upgrade_success (424) and app_upload_success (425) are adjacent because "upg" sorts
        // below "upl". designstandard_upload_success is assigned 2131952797 further down.
        app_upgrade_success = 2131952040;
        app_upload_success = 2131952041;
        app_verify_securityquestion_fail = 2131952045;
        // app_yes is 2131952051, entry 435 (0x1b3), and app_yesterday, one higher at 436, extends
        // it. yes and designstandard_yesterday are unrelated ids.
        app_yes = 2131952051;
        app_yesterday = 2131952052;
        app_you_cannot_reset_pin_for_now_as_secret = 2131952053;
        // This name's entry, 440, is the highest app_ value in the class.
        // app_you_cannot_reset_pin_for_now_as_secret (437) precedes it because 'c' is below 'w'.
        app_you_will_not_able_to_view_this_staff = 2131952056;
        baselib_language = 2131952170;
        baselib_login_is_invalid_please_login_again = 2131952174;
        baselib_please_enter_the_otp_code_just_sent_to_the_phone_number = 2131952196;
        checkout_invalid_phone_number_please_check = 2131952378;
        // The design_standard_ assignments from here on fill entries between 0x39d and 0x3d1 that
        // the hex literals leave open. Each value must land on an entry that no literal uses, or
        // two names would load the same text.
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
        // designstandard_cancel through designstandard_write_permission_required_to_save_qr_code
        // take entries 1001, 1141, 1158, 1181 and 1193. Each falls inside the designstandard_ hex
        // range, 0x3d6 (982) to 0x4af (1199).
        designstandard_cancel = 2131952617;
        designstandard_share = 2131952757;
        designstandard_the_shared_application_component_could_not_be_found = 2131952774;
        designstandard_upload_success = 2131952797;
        designstandard_write_permission_required_to_save_qr_code = 2131952809;
        edit_staff = 2131952844;
        // failed (1303), from_to_end (1345) and fuel_processing (1351) land in the f part of the
        // hex run, in each case exactly one entry between their literal neighbours.
        failed = 2131952919;
        from_to_end = 2131952961;
        fuel_processing = 2131952967;
        // history_the_start_time_must_be_less_than_the_end_time, incorrect_phone_format,
        // letter_approved_by and liter_amount take entries 1396, 1468, 1500 and 1512. All four lie
        // inside the hex run's range of 834 to 1637.
        history_the_start_time_must_be_less_than_the_end_time = 2131953012;
        incorrect_phone_format = 2131953084;
        letter_approved_by = 2131953116;
        liter_amount = 2131953128;
        // From no_permission on, every value in this block is above 1637, the top hex entry:
        // no_permission is 1987, ok is 2030 and payment_success is 2094.
        no_permission = 2131953603;
        // ok, payment_success and successful in this block are separate from app_ok, app_success
        // and app_successful above. Each lookup returns only the text stored under its own ID.
        ok = 2131953646;
        payment_success = 2131953710;
        // qrcode_qr_code_saved_successfully (2194) and qrcode_saved_qr_code_fail (2196) have
        // counterparts, app_qr_code_saved_successfully (325) and app_saved_qr_code_fail (355). The
        // four are separate ids.
        qrcode_qr_code_saved_successfully = 2131953810;
        qrcode_saved_qr_code_fail = 2131953812;
        // This name states a 30-day limit, but the field holds only the message ID. No range check
        // on query dates happens in this class.
        query_time_rang_cannot_excees_30_days = 2131953816;
        // reactivate is 2131953823, entry 2207, while deactivate is 0x7f13037d, entry 893.
        reactivate = 2131953823;
        // service_number is 2131953929, entry 2313, while enter_service_number is 0x7f1304f1,
        // entry 1265.
        service_number = 2131953929;
        staff_profile = 2131953972;
        // successful (2373) and suspend (2377) are four entries apart, and staff_profile is 2356.
        // These three are set here, while look-alike names such as app_successful at 388 are
        // literals.
        successful = 2131953989;
        suspend = 2131953993;
        // This is the last assignment. Once the block finishes, every blank final in the class
        // holds its number, and being final, none of them is assigned again.
        tin_number = 2131954047;
    }
}
