/*
 * Maps string-resource names to the int ids that Android resource lookups take, each a public
 * static final int tagged @StringRes so lint can check that it goes where a string id is expected.
 * Most fields carry their id as a compile-time constant. The rest are declared blank and get their
 * ids from the static initializer at the end, which runs once when the class is first initialized,
 * so those ids are read at run time instead of being copied into callers. The class holds no other
 * state, and the final modifier with the private constructor keeps it a holder of values that is
 * never created or extended.
 */
package com.huawei.ethiopia.finance;

import androidx.annotation.StringRes;

public final class R$string {

    @StringRes
    public static final int abc_action_bar_home_description = 0x7f130003;

    @StringRes
    public static final int abc_action_bar_up_description = 0x7f130004;

    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f130005;

    @StringRes
    public static final int abc_action_mode_done = 0x7f130006;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f130007;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f130008;

    @StringRes
    public static final int abc_capital_off = 0x7f130009;

    @StringRes
    public static final int abc_capital_on = 0x7f13000a;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 0x7f13000b;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000c;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 0x7f13000d;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 0x7f13000e;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 0x7f13000f;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 0x7f130010;

    /**
     * An id from this table is handed to lookups such as Resources.getString(int) or
     * Context.getString(int). If the int matches no entry in the app's compiled resources, that
     * call throws Resources.NotFoundException rather than returning a fallback text, so a value
     * must only be changed together with the resources it names.
     */
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 0x7f130011;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 0x7f130012;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 0x7f130013;

    @StringRes
    public static final int abc_prepend_shortcut_label = 0x7f130014;

    @StringRes
    public static final int abc_search_hint = 0x7f130015;

    @StringRes
    public static final int abc_searchview_description_clear = 0x7f130016;

    @StringRes
    public static final int abc_searchview_description_query = 0x7f130017;

    @StringRes
    public static final int abc_searchview_description_search = 0x7f130018;

    @StringRes
    public static final int abc_searchview_description_submit = 0x7f130019;

    @StringRes
    public static final int abc_searchview_description_voice = 0x7f13001a;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f13001b;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f13001c;

    /**
     * From abc_action_bar_home_description through this field the ids step by exactly one,
     * 0x7f130003 up to 0x7f13001d: twenty-seven fields, twenty-seven consecutive values. The run
     * stops here; the next id in the listing is 0x7f13001f.
     */
    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f13001d;

    /**
     * This is the first blank final: it has no initializer, so Java requires it to be definitely
     * assigned exactly once before class initialization finishes, which the static block does with
     * 0x7f13001f. Because it is not a constant variable, it cannot appear as a case label in a
     * switch or as an annotation element value, and each read from another class fetches the field
     * at run time.
     */
    @StringRes
    public static final int accept_terms_and_conditions;

    /**
     * Unlike the blank field above, this one is a constant variable, so "case
     * R$string.action_done_successfully:" compiles while the same case using
     * accept_terms_and_conditions does not. Its value, 0x7f130024 (2131951652), is five above
     * accept_terms_and_conditions at 0x7f13001f; the ids 0x7f130020 through 0x7f130023 belong to
     * no field here. No id should therefore be computed by adding an offset to another.
     */
    @StringRes
    public static final int action_done_successfully = 0x7f130024;

    @StringRes
    public static final int activate = 0x7f130025;

    /**
     * activate_agazh, activate_deldiy and activate_endekise receive 0x7f130026, 0x7f130028 and
     * 0x7f130029 from the static block. Being blank does not take a field out of the numbering: in
     * this listing the ids keep rising with the alphabetical order of names across both forms, so
     * activate_enderas_and_adrash follows at 0x7f13002b.
     */
    @StringRes
    public static final int activate_agazh;

    @StringRes
    public static final int activate_deldiy;

    @StringRes
    public static final int activate_endekise;

    @StringRes
    public static final int activate_enderas_and_adrash = 0x7f13002b;

    /**
     * activate_mela is 0x7f13002f, and the blank activate_sanduq declared right after it gets
     * 0x7f130030. Neighbouring names can thus be one apart in value while declared in different
     * forms, and only the declaration shows whether a field may be used where Java needs a
     * constant.
     */
    @StringRes
    public static final int activate_mela = 0x7f13002f;

    @StringRes
    public static final int activate_sanduq;

    @StringRes
    public static final int activate_saving;

    @StringRes
    public static final int activate_siinqee;

    @StringRes
    public static final int activate_sinq;

    /**
     * activate_successful (0x7f130034), deactivate_successful (0x7f13037f), successful
     * (0x7f130945) and succeeded (0x7f130944) are four separate entries. Similar names never share
     * an id here, so choosing one field over another selects a different resource entry.
     */
    @StringRes
    public static final int activate_successful;

    /**
     * activate_telebirr_agazh is 0x7f130036, while activate_agazh receives 0x7f130026 from the
     * static block. The two names differ only by one inserted word yet point to distinct entries;
     * a reference is tied to the exact field name, not to a common part of it.
     */
    @StringRes
    public static final int activate_telebirr_agazh = 0x7f130036;

    @StringRes
    public static final int active = 0x7f13003c;

    @StringRes
    public static final int add_notes_optional = 0x7f130048;

    @StringRes
    public static final int additional_fee;

    @StringRes
    public static final int adrash = 0x7f13004c;

    @StringRes
    public static final int afaan_oromoo = 0x7f13004d;

    @StringRes
    public static final int after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service;

    @StringRes
    public static final int agazh = 0x7f13004f;

    @StringRes
    public static final int agazh_products = 0x7f130050;

    @StringRes
    public static final int all_contracts = 0x7f130057;

    @StringRes
    public static final int amount_paid = 0x7f13005c;

    @StringRes
    public static final int androidx_startup = 0x7f13005e;

    @StringRes
    public static final int app_a_initial_pin_will_be_sent_to_your_phone_through = 0x7f130061;

    @StringRes
    public static final int app_ask_customer_to_cash_in_to_receive = 0x7f130075;

    @StringRes
    public static final int app_balance_dot = 0x7f130079;

    @StringRes
    public static final int app_business_address = 0x7f13007e;

    @StringRes
    public static final int app_by_voucher_code = 0x7f130081;

    @StringRes
    public static final int app_camera_permission_required_to_scan_qr_code = 0x7f130082;

    @StringRes
    public static final int app_click_button_put_qr_code_in_the_frame_and_cash_in = 0x7f130090;

    @StringRes
    public static final int app_click_next_if_customer_dont_have_national_id = 0x7f130091;

    @StringRes
    public static final int app_enter_consumer_number = 0x7f1300aa;

    @StringRes
    public static final int app_forget_pin_will_temporarily_lock_your_account = 0x7f1300bd;

    @StringRes
    public static final int app_full_name_can_not_be_empty = 0x7f1300c2;

    @StringRes
    public static final int app_huawei_partner = 0x7f1300cc;

    @StringRes
    public static final int app_incorrect_card_number_format = 0x7f1300d3;

    @StringRes
    public static final int app_intent_is_not_available_on_this_devices = 0x7f1300dd;

    @StringRes
    public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 0x7f1300e1;

    @StringRes
    public static final int app_level_customer_no_need_to_do_anything = 0x7f1300e2;

    @StringRes
    public static final int app_log_out = 0x7f1300e6;

    @StringRes
    public static final int app_maximum_input_limit_exceeded = 0x7f1300eb;

    /**
     * app_name holds 0x7f1300f4, which is 2131951616 + 244 = 2131951860 in decimal. It is a
     * compile-time constant, so classes compiled against it keep that number even if the value in
     * this file is later changed without recompiling them.
     */
    @StringRes
    public static final int app_name = 0x7f1300f4;

    @StringRes
    public static final int app_no_change = 0x7f1300fd;

    @StringRes
    public static final int app_photo_encode_to_base64_failed = 0x7f130116;

    @StringRes
    public static final int app_please_choose_id_type = 0x7f130120;

    @StringRes
    public static final int app_please_enter_legal_contact_msisdn = 0x7f130129;

    @StringRes
    public static final int app_please_enter_receiver_phone_number = 0x7f130131;

    @StringRes
    public static final int app_please_enter_register_msisdn = 0x7f130133;

    @StringRes
    public static final int app_please_enter_sender_phone_number = 0x7f130135;

    @StringRes
    public static final int app_please_enter_your_id_number_to_finish_the_identity_verification = 0x7f130136;

    @StringRes
    public static final int app_please_turn_on_the_location = 0x7f130140;

    @StringRes
    public static final int app_position_your_face_within_this_frame = 0x7f130141;

    @StringRes
    public static final int app_sender_id_information = 0x7f130169;

    @StringRes
    public static final int app_sender_information = 0x7f13016a;

    @StringRes
    public static final int app_sender_name_can_not_be_empty = 0x7f13016c;

    @StringRes
    public static final int app_sender_phone_number = 0x7f13016d;

    @StringRes
    public static final int app_sender_validity_photo = 0x7f13016e;

    @StringRes
    public static final int app_short_code_dotm = 0x7f13017a;

    @StringRes
    public static final int app_start_dot = 0x7f130180;

    @StringRes
    public static final int app_storage_permission_required_to_save_qr_code = 0x7f130181;

    @StringRes
    public static final int app_submit = 0x7f130182;

    @StringRes
    public static final int app_the_commission_you_receive_is = 0x7f13018c;

    @StringRes
    public static final int app_the_verification_code_has_sent_to_phone_number = 0x7f130193;

    @StringRes
    public static final int app_total_commission = 0x7f130197;

    @StringRes
    public static final int app_two_pins_are_inconsistent = 0x7f1301a3;

    @StringRes
    public static final int app_voice_notification = 0x7f1301b1;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f1301ba;

    @StringRes
    public static final int apply = 0x7f1301bc;

    /**
     * The apply_ fields show blank and constant declarations interleaved within one run:
     * apply_agazh 0x7f1301bd, apply_amount_is_above_maximum_limit 0x7f1301be and
     * apply_amount_is_below_s_limit 0x7f1301bf come from the static block.
     * apply_enderas_and_adrash further down is inline at 0x7f1301c4.
     */
    @StringRes
    public static final int apply_agazh;

    @StringRes
    public static final int apply_amount_is_above_maximum_limit;

    @StringRes
    public static final int apply_amount_is_below_s_limit;

    /**
     * apply_credit receives 0x7f1301c1, one past where the previous field's 0x7f1301bf would
     * suggest, so 0x7f1301c0 belongs to no field in this table. apply_deldiy then takes
     * 0x7f1301c2, again from the static block.
     */
    @StringRes
    public static final int apply_credit;

    @StringRes
    public static final int apply_deldiy;

    @StringRes
    public static final int apply_enderas_and_adrash = 0x7f1301c4;

    @StringRes
    public static final int apply_loan = 0x7f1301c6;

    @StringRes
    public static final int apply_mela = 0x7f1301c7;

    @StringRes
    public static final int apply_telebirr_agazh = 0x7f1301c8;

    @StringRes
    public static final int automatic_renewal;

    @StringRes
    public static final int available_credit_limit;

    @StringRes
    public static final int available_deldiy_limit;

    @StringRes
    public static final int available_limits;

    /**
     * References must use the spelling exactly as declared. available_limits (0x7f1301dc),
     * avalabile_telebirr_enderase_limit (0x7f1301de), avaliable_agazh_limit (0x7f1301df) and
     * avaliable_mela_limit (0x7f1301e0) are four distinct fields. The order of the listing follows
     * the letters as written: "avalabile" sorts between "available" and "avaliable" because a
     * comes before i.
     */
    @StringRes
    public static final int avalabile_telebirr_enderase_limit = 0x7f1301de;

    @StringRes
    public static final int avaliable_agazh_limit;

    @StringRes
    public static final int avaliable_mela_limit = 0x7f1301e0;

    /**
     * awash_product, balance_in_current_period and the two bank_of_ethiopia_ fields below are all
     * blank, getting 0x7f1301e1, 0x7f1301e9, 0x7f1301f0 and 0x7f1301f1. Reading any one of them
     * from another class is enough to start initialization of this class if it has not run yet.
     */
    @StringRes
    public static final int awash_product;

    @StringRes
    public static final int balance_in_current_period;

    @StringRes
    public static final int bank_of_ethiopia_awash;

    @StringRes
    public static final int bank_of_ethiopia_siinqee;

    /**
     * The baselib_ run starts at 0x7f130200, which is 2131951616 + 512 = 2131952128. The shared
     * baselib_ prefix does not make these ids contiguous: the listing skips values such as
     * 0x7f130203 and 0x7f130216 inside the run.
     */
    @StringRes
    public static final int baselib_activated_successfully = 0x7f130200;

    @StringRes
    public static final int baselib_amharic = 0x7f130201;

    @StringRes
    public static final int baselib_answer = 0x7f130202;

    @StringRes
    public static final int baselib_baseamharic = 0x7f130204;

    @StringRes
    public static final int baselib_baseenglish = 0x7f130205;

    @StringRes
    public static final int baselib_basesomali = 0x7f130206;

    @StringRes
    public static final int baselib_basetigirigina = 0x7f130207;

    @StringRes
    public static final int baselib_before_login_please_agree_with_terms_conditions_first = 0x7f130208;

    @StringRes
    public static final int baselib_biometric_authentication = 0x7f130209;

    @StringRes
    public static final int baselib_by_staring_i_agree_to_the = 0x7f13020a;

    @StringRes
    public static final int baselib_cancel = 0x7f13020b;

    @StringRes
    public static final int baselib_change_pin = 0x7f13020c;

    @StringRes
    public static final int baselib_choose_question = 0x7f13020d;

    @StringRes
    public static final int baselib_confirm = 0x7f13020e;

    @StringRes
    public static final int baselib_confirm_new_pin = 0x7f13020f;

    @StringRes
    public static final int baselib_connection_error = 0x7f130210;

    @StringRes
    public static final int baselib_connection_failed_please_check_your_network_and_try_again = 0x7f130211;

    @StringRes
    public static final int baselib_connection_timeout = 0x7f130212;

    @StringRes
    public static final int baselib_create_new_account = 0x7f130213;

    @StringRes
    public static final int baselib_current_pin = 0x7f130214;

    @StringRes
    public static final int baselib_day = 0x7f130215;

    @StringRes
    public static final int baselib_dont_have_an_account = 0x7f130217;

    @StringRes
    public static final int baselib_english = 0x7f130218;

    @StringRes
    public static final int baselib_enter_pin = 0x7f130219;

    @StringRes
    public static final int baselib_enter_the_pin = 0x7f13021a;

    @StringRes
    public static final int baselib_enter_user_id = 0x7f13021b;

    @StringRes
    public static final int baselib_enter_user_short_code = 0x7f13021c;

    @StringRes
    public static final int baselib_enter_your_otp = 0x7f13021d;

    @StringRes
    public static final int baselib_failed_to_parse_data = 0x7f13021f;

    @StringRes
    public static final int baselib_fingerprint_login = 0x7f130223;

    @StringRes
    public static final int baselib_fingerprint_payment = 0x7f130224;

    /**
     * baselib_finished is blank and gets 0x7f130225, sitting between the constants
     * baselib_fingerprint_payment (0x7f130224) and baselib_forget (0x7f130226). One unbroken
     * numeric run can therefore mix both declaration forms.
     */
    @StringRes
    public static final int baselib_finished;

    @StringRes
    public static final int baselib_forget = 0x7f130226;

    @StringRes
    public static final int baselib_forget_pin = 0x7f130227;

    @StringRes
    public static final int baselib_input_new_pin = 0x7f130228;

    @StringRes
    public static final int baselib_input_pin = 0x7f130229;

    @StringRes
    public static final int baselib_language = 0x7f13022a;

    @StringRes
    public static final int baselib_loading = 0x7f13022b;

    @StringRes
    public static final int baselib_log_in_with_another_option = 0x7f13022c;

    @StringRes
    public static final int baselib_login = 0x7f13022d;

    @StringRes
    public static final int baselib_login_is_invalid_please_login_again = 0x7f13022e;

    @StringRes
    public static final int baselib_login_not_support_biometric = 0x7f13022f;

    @StringRes
    public static final int baselib_month = 0x7f130231;

    @StringRes
    public static final int baselib_new_pin = 0x7f130233;

    @StringRes
    public static final int baselib_no_fingerprint_set_in_your_phone = 0x7f130234;

    @StringRes
    public static final int baselib_ok = 0x7f130237;

    @StringRes
    public static final int baselib_one_time_password_will_be_send_to_this_phone_number = 0x7f130238;

    @StringRes
    public static final int baselib_orimiffa = 0x7f13023b;

    @StringRes
    public static final int baselib_partner_app_is_in_background = 0x7f13023d;

    @StringRes
    public static final int baselib_pin_changed = 0x7f130242;

    @StringRes
    public static final int baselib_please_choose = 0x7f130243;

    @StringRes
    public static final int baselib_please_enter_the_otp_code_just_sent_to_the_phone_number = 0x7f130244;

    @StringRes
    public static final int baselib_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin = 0x7f130245;

    @StringRes
    public static final int baselib_please_validate_finger = 0x7f130246;

    @StringRes
    public static final int baselib_please_verify_your_fingerprint = 0x7f130247;

    @StringRes
    public static final int baselib_secret_question = 0x7f13024a;

    @StringRes
    public static final int baselib_set_now = 0x7f13024b;

    @StringRes
    public static final int baselib_set_secret_question = 0x7f13024c;

    @StringRes
    public static final int baselib_setup_pin = 0x7f13024d;

    @StringRes
    public static final int baselib_short_code = 0x7f13024e;

    @StringRes
    public static final int baselib_somali = 0x7f13024f;

    @StringRes
    public static final int baselib_terms_of_service = 0x7f130251;

    @StringRes
    public static final int baselib_the_pin_are_inconsistent = 0x7f130252;

    @StringRes
    public static final int baselib_the_pins_are_different_please_input_the = 0x7f130253;

    @StringRes
    public static final int baselib_tigirigina = 0x7f130254;

    @StringRes
    public static final int baselib_unknown_error = 0x7f130257;

    @StringRes
    public static final int baselib_use_pin = 0x7f130258;

    @StringRes
    public static final int baselib_user_id = 0x7f130259;

    @StringRes
    public static final int baselib_welcome_to_telebirr = 0x7f13025a;

    @StringRes
    public static final int baselib_whats_your_mobile_number = 0x7f13025b;

    @StringRes
    public static final int baselib_year = 0x7f13025c;

    @StringRes
    public static final int biometric_cancel = 0x7f130277;

    @StringRes
    public static final int biometric_dialog_tips = 0x7f130278;

    @StringRes
    public static final int biometric_face_id = 0x7f130279;

    @StringRes
    public static final int biometric_face_not_recongnized = 0x7f13027b;

    @StringRes
    public static final int biometric_ok = 0x7f13027f;

    @StringRes
    public static final int biometric_please_verify_your_fingerprint = 0x7f130280;

    @StringRes
    public static final int biometric_set_now = 0x7f130281;

    @StringRes
    public static final int biometric_try_again = 0x7f130282;

    @StringRes
    public static final int biometric_try_face_id_again = 0x7f130283;

    @StringRes
    public static final int bottom_sheet_behavior = 0x7f13028c;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 0x7f13028d;

    @StringRes
    public static final int brvah_load_complete = 0x7f13028e;

    @StringRes
    public static final int brvah_load_end = 0x7f13028f;

    @StringRes
    public static final int brvah_load_failed = 0x7f130290;

    @StringRes
    public static final int brvah_loading = 0x7f130291;

    /**
     * cancel (0x7f1302a0) is a separate entry from baselib_cancel (0x7f13020b), biometric_cancel
     * (0x7f130277), mtrl_picker_cancel (0x7f130782) and the blank designstandard_cancel
     * (0x7f1303e9). Each of these five fields resolves to its own resource, whatever text each one
     * holds.
     */
    @StringRes
    public static final int cancel = 0x7f1302a0;

    @StringRes
    public static final int character_counter_content_description = 0x7f1302d6;

    @StringRes
    public static final int character_counter_overflowed_content_description = 0x7f1302d7;

    @StringRes
    public static final int character_counter_pattern = 0x7f1302d8;

    /**
     * checkout_ETB (0x7f1302db) comes before checkout_discount_type (0x7f1302ec) because the
     * listing orders by character code, where uppercase 'E' (0x45) precedes lowercase 'd' (0x64).
     * The ids rise in that same order.
     */
    @StringRes
    public static final int checkout_ETB = 0x7f1302db;

    @StringRes
    public static final int checkout_discount_type = 0x7f1302ec;

    @StringRes
    public static final int checkout_face_is_already_suspended_by_your_phone_system_because = 0x7f1302f4;

    @StringRes
    public static final int checkout_fingerprint = 0x7f1302f5;

    @StringRes
    public static final int checkout_fingerprint_is_already_suspended_by_your_phone_system_because = 0x7f1302f6;

    @StringRes
    public static final int checkout_original_amount = 0x7f1302ff;

    @StringRes
    public static final int checkout_payment_method = 0x7f130304;

    @StringRes
    public static final int checkout_send = 0x7f13030e;

    /**
     * checkout_transaction_amount is blank and receives 0x7f130312 from the static block, so it
     * cannot label a switch case even though its checkout_ neighbours can.
     */
    @StringRes
    public static final int checkout_transaction_amount;

    @StringRes
    public static final int chip_text = 0x7f13031e;

    @StringRes
    public static final int choose_pdf_option = 0x7f130325;

    @StringRes
    public static final int choose_time = 0x7f130326;

    @StringRes
    public static final int clear_text_end_icon_content_description = 0x7f130329;

    @StringRes
    public static final int closed;

    @StringRes
    public static final int commercial_bank_of_ethiopia;

    /**
     * The common_google_play_services_ fields run from 0x7f130336 through 0x7f130344 without a
     * gap: fifteen fields, fifteen consecutive values, all inline constants.
     */
    @StringRes
    public static final int common_google_play_services_enable_button = 0x7f130336;

    @StringRes
    public static final int common_google_play_services_enable_text = 0x7f130337;

    @StringRes
    public static final int common_google_play_services_enable_title = 0x7f130338;

    @StringRes
    public static final int common_google_play_services_install_button = 0x7f130339;

    @StringRes
    public static final int common_google_play_services_install_text = 0x7f13033a;

    @StringRes
    public static final int common_google_play_services_install_title = 0x7f13033b;

    @StringRes
    public static final int common_google_play_services_notification_channel_name = 0x7f13033c;

    @StringRes
    public static final int common_google_play_services_notification_ticker = 0x7f13033d;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 0x7f13033e;

    @StringRes
    public static final int common_google_play_services_unsupported_text = 0x7f13033f;

    @StringRes
    public static final int common_google_play_services_update_button = 0x7f130340;

    @StringRes
    public static final int common_google_play_services_update_text = 0x7f130341;

    @StringRes
    public static final int common_google_play_services_update_title = 0x7f130342;

    @StringRes
    public static final int common_google_play_services_updating_text = 0x7f130343;

    @StringRes
    public static final int common_google_play_services_wear_update_text = 0x7f130344;

    @StringRes
    public static final int common_in_order_to_ensure_the_normal_use_of = 0x7f130345;

    @StringRes
    public static final int common_open_on_phone = 0x7f130347;

    @StringRes
    public static final int common_permission_deny = 0x7f130348;

    @StringRes
    public static final int common_signin_button_text = 0x7f130349;

    @StringRes
    public static final int common_signin_button_text_long = 0x7f13034a;

    /**
     * confirm (0x7f13034f), baselib_confirm (0x7f13020e) and designstandard_confirm (0x7f1303f4,
     * set in the static block) are three distinct ids. Swapping one for another compiles without
     * complaint, because each is just an int.
     */
    @StringRes
    public static final int confirm = 0x7f13034f;

    @StringRes
    public static final int confirm_device_credential_password = 0x7f130351;

    /**
     * confirmation (0x7f130353) and contract_details (0x7f130357) are blank, while contract_id
     * right after is the constant 0x7f130358. Whether a field is a constant does not follow from
     * where it sits in the numbering.
     */
    @StringRes
    public static final int confirmation;

    @StringRes
    public static final int contract_details;

    @StringRes
    public static final int contract_id = 0x7f130358;

    @StringRes
    public static final int contract_no = 0x7f130359;

    @StringRes
    public static final int contract_status = 0x7f13035a;

    @StringRes
    public static final int credit_amount = 0x7f130369;

    @StringRes
    public static final int credit_limit_s_to_s;

    @StringRes
    public static final int credit_pay_product;

    @StringRes
    public static final int credit_score = 0x7f13036c;

    @StringRes
    public static final int daily_fee = 0x7f130375;

    @StringRes
    public static final int daily_s;

    @StringRes
    public static final int dashen_bank = 0x7f130377;

    /**
     * day is blank with 0x7f130379, followed by the constants day_lowercase 0x7f13037a and
     * day_upcase 0x7f13037b. baselib_day (0x7f130215) and design_standard_day (0x7f1303a4) are
     * further distinct entries, which makes five day-related ids in all.
     */
    @StringRes
    public static final int day;

    @StringRes
    public static final int day_lowercase = 0x7f13037a;

    @StringRes
    public static final int day_upcase = 0x7f13037b;

    @StringRes
    public static final int deactivate = 0x7f13037d;

    @StringRes
    public static final int deactivate_service = 0x7f13037e;

    @StringRes
    public static final int deactivate_successful;

    @StringRes
    public static final int deactivated_telebirr_awash_service_tip;

    @StringRes
    public static final int deactivated_telebirr_siinqee_service_tip;

    @StringRes
    public static final int default_error_msg = 0x7f13038b;

    @StringRes
    public static final int deldiy_product;

    /**
     * deposit (0x7f130392) is blank, deposit_account_balance (0x7f130393) is inline, and
     * deposit_amount (0x7f130395) plus the two deposit_amount_is_above_ fields (0x7f130396,
     * 0x7f130397) are blank again. Each read of a blank one goes through the field at run time.
     */
    @StringRes
    public static final int deposit;

    @StringRes
    public static final int deposit_account_balance = 0x7f130393;

    @StringRes
    public static final int deposit_amount;

    @StringRes
    public static final int deposit_amount_is_above_limit;

    @StringRes
    public static final int deposit_amount_is_above_telebirr_balance;

    @StringRes
    public static final int description = 0x7f13039a;

    @StringRes
    public static final int design_standard_add_staff = 0x7f13039b;

    @StringRes
    public static final int design_standard_choose_date_of_birth = 0x7f13039c;

    @StringRes
    public static final int design_standard_city = 0x7f13039d;

    @StringRes
    public static final int design_standard_click_to_upload_id_card = 0x7f13039e;

    @StringRes
    public static final int design_standard_click_to_upload_id_card_back = 0x7f13039f;

    /**
     * The design_standard_ ids rise by one from 0x7f13039b, apart from one step.
     * design_standard_click_to_upload_id_card_back is 0x7f13039f and this field is 0x7f1303a1, so
     * 0x7f1303a0 is held by no field here. After that the run continues by ones up to
     * design_standard_zone_sub_city at 0x7f1303d5.
     */
    @StringRes
    public static final int design_standard_click_to_upload_personal = 0x7f1303a1;

    @StringRes
    public static final int design_standard_create_new_account = 0x7f1303a2;

    @StringRes
    public static final int design_standard_date_of_birth = 0x7f1303a3;

    @StringRes
    public static final int design_standard_day = 0x7f1303a4;

    @StringRes
    public static final int design_standard_delete = 0x7f1303a5;

    @StringRes
    public static final int design_standard_first_name = 0x7f1303a6;

    @StringRes
    public static final int design_standard_gender = 0x7f1303a7;

    @StringRes
    public static final int design_standard_get_code_fail = 0x7f1303a8;

    @StringRes
    public static final int design_standard_get_code_success = 0x7f1303a9;

    @StringRes
    public static final int design_standard_get_otp = 0x7f1303aa;

    @StringRes
    public static final int design_standard_home_no = 0x7f1303ab;

    @StringRes
    public static final int design_standard_house_no = 0x7f1303ac;

    @StringRes
    public static final int design_standard_id_information = 0x7f1303ad;

    @StringRes
    public static final int design_standard_id_number = 0x7f1303ae;

    @StringRes
    public static final int design_standard_id_type = 0x7f1303af;

    @StringRes
    public static final int design_standard_invitation_code = 0x7f1303b0;

    @StringRes
    public static final int design_standard_kebele = 0x7f1303b1;

    @StringRes
    public static final int design_standard_last_name = 0x7f1303b2;

    @StringRes
    public static final int design_standard_middle_name = 0x7f1303b3;

    @StringRes
    public static final int design_standard_month = 0x7f1303b4;

    @StringRes
    public static final int design_standard_nationality = 0x7f1303b5;

    @StringRes
    public static final int design_standard_next = 0x7f1303b6;

    @StringRes
    public static final int design_standard_other_information = 0x7f1303b7;

    @StringRes
    public static final int design_standard_otp = 0x7f1303b8;

    @StringRes
    public static final int design_standard_phone_number = 0x7f1303b9;

    @StringRes
    public static final int design_standard_please_choose = 0x7f1303ba;

    @StringRes
    public static final int design_standard_please_choose_date_of_birth = 0x7f1303bb;

    @StringRes
    public static final int design_standard_please_input_smscode = 0x7f1303bc;

    @StringRes
    public static final int design_standard_please_input_your_first_name = 0x7f1303bd;

    @StringRes
    public static final int design_standard_please_input_your_homeno = 0x7f1303be;

    @StringRes
    public static final int design_standard_please_input_your_idnumber = 0x7f1303bf;

    @StringRes
    public static final int design_standard_please_input_your_last_name = 0x7f1303c0;

    @StringRes
    public static final int design_standard_please_input_your_middle_name = 0x7f1303c1;

    @StringRes
    public static final int design_standard_please_input_your_phonenumber = 0x7f1303c2;

    @StringRes
    public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 0x7f1303c3;

    @StringRes
    public static final int design_standard_please_select_your_birthday = 0x7f1303c4;

    @StringRes
    public static final int design_standard_please_select_your_city = 0x7f1303c5;

    @StringRes
    public static final int design_standard_please_select_your_gender = 0x7f1303c6;

    @StringRes
    public static final int design_standard_please_select_your_idtype = 0x7f1303c7;

    @StringRes
    public static final int design_standard_please_select_your_kebele = 0x7f1303c8;

    @StringRes
    public static final int design_standard_please_select_your_nationality = 0x7f1303c9;

    @StringRes
    public static final int design_standard_please_select_your_region = 0x7f1303ca;

    @StringRes
    public static final int design_standard_please_select_your_woreda = 0x7f1303cb;

    @StringRes
    public static final int design_standard_please_upload_the_personal_picture = 0x7f1303cc;

    @StringRes
    public static final int design_standard_region = 0x7f1303cd;

    @StringRes
    public static final int design_standard_register_opratortype = 0x7f1303ce;

    @StringRes
    public static final int design_standard_staff_profile = 0x7f1303cf;

    @StringRes
    public static final int design_standard_verify_code_fail = 0x7f1303d0;

    @StringRes
    public static final int design_standard_wereda = 0x7f1303d1;

    @StringRes
    public static final int design_standard_woreda = 0x7f1303d2;

    @StringRes
    public static final int design_standard_year = 0x7f1303d3;

    @StringRes
    public static final int design_standard_your_phone_number_haven = 0x7f1303d4;

    @StringRes
    public static final int design_standard_zone_sub_city = 0x7f1303d5;

    /**
     * designstandard_ and design_standard_ are different prefixes with separate entries.
     * design_standard_ sorts first because '_' (0x5f) comes before 's' (0x73), which is why this
     * blank field, at 0x7f1303e9, follows design_standard_zone_sub_city at 0x7f1303d5.
     */
    @StringRes
    public static final int designstandard_cancel;

    @StringRes
    public static final int designstandard_choose_from_gallery = 0x7f1303f1;

    @StringRes
    public static final int designstandard_confirm;

    @StringRes
    public static final int designstandard_error_message = 0x7f130413;

    @StringRes
    public static final int designstandard_merchant_name = 0x7f130437;

    @StringRes
    public static final int designstandard_merchant_order_number = 0x7f130438;

    @StringRes
    public static final int designstandard_name_of_commodity = 0x7f13043f;

    @StringRes
    public static final int designstandard_order_amount = 0x7f13044c;

    @StringRes
    public static final int designstandard_register_selectopertype = 0x7f130466;

    @StringRes
    public static final int designstandard_set_amount = 0x7f130470;

    @StringRes
    public static final int designstandard_set_photo = 0x7f130471;

    @StringRes
    public static final int designstandard_short_code = 0x7f130477;

    @StringRes
    public static final int designstandard_take_photo = 0x7f130480;

    @StringRes
    public static final int designstandard_the_devices_is_running_in_emulator = 0x7f130484;

    @StringRes
    public static final int designstandard_total_fee = 0x7f13048a;

    /**
     * designstandard_transaction_time receives 0x7f13048d and is unrelated in value to
     * transaction_detail (0x7f1309a3), transaction_no (0x7f1309a7) and transaction_type
     * (0x7f1309ac). Values are spread by the alphabetical position of the whole name, not by
     * shared words inside it.
     */
    @StringRes
    public static final int designstandard_transaction_time;

    @StringRes
    public static final int designstandard_type_of_transaction = 0x7f130494;

    @StringRes
    public static final int due_date;

    @StringRes
    public static final int early_withdraw_policy = 0x7f1304c8;

    @StringRes
    public static final int edit = 0x7f1304c9;

    @StringRes
    public static final int edit_staff = 0x7f1304cc;

    @StringRes
    public static final int end_date = 0x7f1304d0;

    @StringRes
    public static final int end_date_lowercase = 0x7f1304d1;

    /**
     * endekise is blank with 0x7f1304d4, and enderas follows inline at 0x7f1304d5. This is another
     * adjacent pair whose declaration forms differ.
     */
    @StringRes
    public static final int endekise;

    @StringRes
    public static final int enderas = 0x7f1304d5;

    @StringRes
    public static final int enderase_product = 0x7f1304d6;

    @StringRes
    public static final int enter_amount = 0x7f1304d9;

    @StringRes
    public static final int error_icon_content_description = 0x7f1304f6;

    @StringRes
    public static final int ethiotel_credit_service;

    @StringRes
    public static final int expire_after = 0x7f130506;

    @StringRes
    public static final int expire_at;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 0x7f130510;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 0x7f130511;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 0x7f130512;

    @StringRes
    public static final int facilitation_fee = 0x7f130515;

    @StringRes
    public static final int fcm_fallback_notification_channel_label = 0x7f13051b;

    /**
     * file_not_exist (0x7f130522) and file_too_large (0x7f130523) are both blank and consecutive,
     * with financial_service (0x7f130526) also blank. The ids between them, 0x7f130524 and
     * 0x7f130525, belong to no field here.
     */
    @StringRes
    public static final int file_not_exist;

    @StringRes
    public static final int file_too_large;

    @StringRes
    public static final int financial_service;

    @StringRes
    public static final int financial_service_with_CBE = 0x7f130528;

    @StringRes
    public static final int financial_service_with_dashen = 0x7f130529;

    @StringRes
    public static final int fingerprint_dialog_touch_sensor = 0x7f13052b;

    @StringRes
    public static final int fingerprint_error_hw_not_available = 0x7f13052c;

    @StringRes
    public static final int fingerprint_error_hw_not_present = 0x7f13052d;

    @StringRes
    public static final int fingerprint_error_lockout = 0x7f13052e;

    @StringRes
    public static final int fingerprint_error_no_fingerprints = 0x7f13052f;

    @StringRes
    public static final int fingerprint_error_user_canceled = 0x7f130530;

    @StringRes
    public static final int fingerprint_not_recognized = 0x7f130531;

    @StringRes
    public static final int finish = 0x7f130532;

    /**
     * finished (0x7f130533) and baselib_finished (0x7f130225) are both blank but hold different
     * ids. Reading one where the other was meant yields a different resource entry with no
     * compile-time error.
     */
    @StringRes
    public static final int finished;

    @StringRes
    public static final int from_to_end = 0x7f130541;

    @StringRes
    public static final int generic_error_no_device_credential = 0x7f13054b;

    @StringRes
    public static final int generic_error_no_keyguard = 0x7f13054c;

    @StringRes
    public static final int generic_error_user_canceled = 0x7f13054d;

    @StringRes
    public static final int go_upgrade_level;

    @StringRes
    public static final int google_maps_key = 0x7f130555;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130563;

    @StringRes
    public static final int hour = 0x7f1305a6;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_credit_pay = 0x7f1305a9;

    /**
     * The i_have_read_and_accept_ fields occupy eight consecutive ids, 0x7f1305a9 through
     * 0x7f1305b0, in mixed form. credit_pay, enderas_and_adrash and mela are inline at 0x7f1305a9,
     * 0x7f1305ad and 0x7f1305ae; agazh, deldiy, endekise, sanduq and sinq come from the static
     * block.
     */
    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_agazh;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_deldiy;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_endekise;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_enderas_and_adrash = 0x7f1305ad;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_mela = 0x7f1305ae;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sanduq;

    @StringRes
    public static final int i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sinq;

    @StringRes
    public static final int icon_content_description = 0x7f1305b3;

    @StringRes
    public static final int id_number_rules = 0x7f1305b5;

    @StringRes
    public static final int identity_id;

    @StringRes
    public static final int incorrect_phone_format = 0x7f1305bc;

    @StringRes
    public static final int interest_rate;

    @StringRes
    public static final int item_view_role_description = 0x7f1305cc;

    @StringRes
    public static final int label = 0x7f1305d7;

    @StringRes
    public static final int less;

    @StringRes
    public static final int load_failed;

    @StringRes
    public static final int loading = 0x7f1305eb;

    @StringRes
    public static final int loan;

    @StringRes
    public static final int locked_saving;

    @StringRes
    public static final int locked_saving_products = 0x7f1305f1;

    @StringRes
    public static final int login_face_is_already_suspended_by_your_phone_system_because = 0x7f130620;

    @StringRes
    public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 0x7f130624;

    @StringRes
    public static final int login_use_face_id = 0x7f1306a4;

    /**
     * The m3_ fields run by ones from 0x7f1306b7 to 0x7f1306c5, fifteen consecutive inline
     * constants, and the next entry is maintenance_fee at 0x7f130720.
     */
    @StringRes
    public static final int m3_ref_typeface_brand_medium = 0x7f1306b7;

    @StringRes
    public static final int m3_ref_typeface_brand_regular = 0x7f1306b8;

    @StringRes
    public static final int m3_ref_typeface_plain_medium = 0x7f1306b9;

    @StringRes
    public static final int m3_ref_typeface_plain_regular = 0x7f1306ba;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized = 0x7f1306bb;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1306bc;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1306bd;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1306be;

    @StringRes
    public static final int m3_sys_motion_easing_legacy = 0x7f1306bf;

    @StringRes
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1306c0;

    @StringRes
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1306c1;

    @StringRes
    public static final int m3_sys_motion_easing_linear = 0x7f1306c2;

    @StringRes
    public static final int m3_sys_motion_easing_standard = 0x7f1306c3;

    @StringRes
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1306c4;

    @StringRes
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1306c5;

    @StringRes
    public static final int maintenance_fee = 0x7f130720;

    @StringRes
    public static final int material_clock_display_divider = 0x7f13072e;

    @StringRes
    public static final int material_clock_toggle_content_description = 0x7f13072f;

    @StringRes
    public static final int material_hour_selection = 0x7f130730;

    @StringRes
    public static final int material_hour_suffix = 0x7f130731;

    @StringRes
    public static final int material_minute_selection = 0x7f130732;

    @StringRes
    public static final int material_minute_suffix = 0x7f130733;

    @StringRes
    public static final int material_motion_easing_accelerated = 0x7f130734;

    @StringRes
    public static final int material_motion_easing_decelerated = 0x7f130735;

    @StringRes
    public static final int material_motion_easing_emphasized = 0x7f130736;

    @StringRes
    public static final int material_motion_easing_linear = 0x7f130737;

    @StringRes
    public static final int material_motion_easing_standard = 0x7f130738;

    /**
     * material_slider_range_end (0x7f130739) precedes material_slider_range_start (0x7f13073a)
     * only because "end" sorts before "start". The relative order of two ids says nothing about
     * how the strings are used together.
     */
    @StringRes
    public static final int material_slider_range_end = 0x7f130739;

    @StringRes
    public static final int material_slider_range_start = 0x7f13073a;

    @StringRes
    public static final int material_timepicker_am = 0x7f13073b;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 0x7f13073c;

    @StringRes
    public static final int material_timepicker_hour = 0x7f13073d;

    @StringRes
    public static final int material_timepicker_minute = 0x7f13073e;

    @StringRes
    public static final int material_timepicker_pm = 0x7f13073f;

    @StringRes
    public static final int material_timepicker_select_time = 0x7f130740;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 0x7f130741;

    @StringRes
    public static final int maturity_policy = 0x7f130742;

    /**
     * Among the max_ limit fields, max_agazh_limit (0x7f130743) is blank, while max_credit_limit,
     * max_limit, max_mela_limit and max_telebirr_enderase_limit (0x7f130744 to 0x7f130748) are
     * inline. maximum_credit_limit_siinqee and maximum_deldiy_limit (0x7f13074a, 0x7f13074b) are
     * blank again.
     */
    @StringRes
    public static final int max_agazh_limit;

    @StringRes
    public static final int max_credit_limit = 0x7f130744;

    @StringRes
    public static final int max_limit = 0x7f130745;

    @StringRes
    public static final int max_mela_limit = 0x7f130746;

    @StringRes
    public static final int max_telebirr_enderase_limit = 0x7f130748;

    @StringRes
    public static final int maximum_credit_limit_siinqee;

    @StringRes
    public static final int maximum_deldiy_limit;

    @StringRes
    public static final int mela_products = 0x7f13074e;

    @StringRes
    public static final int micro_credit;

    @StringRes
    public static final int micro_credit_service_for_30days = 0x7f13075b;

    @StringRes
    public static final int micro_saving = 0x7f13075c;

    @StringRes
    public static final int min_deposit_amount;

    @StringRes
    public static final int minute = 0x7f130763;

    @StringRes
    public static final int mlkit_liveness_detect_backIcon = 0x7f130764;

    @StringRes
    public static final int mlkit_liveness_detect_dialogtips = 0x7f130765;

    @StringRes
    public static final int mlkit_liveness_detect_dialogtipsnext = 0x7f130766;

    @StringRes
    public static final int mlkit_liveness_detect_identifying = 0x7f130767;

    @StringRes
    public static final int mlkit_liveness_detect_name = 0x7f130768;

    @StringRes
    public static final int mlkit_liveness_detect_noface_is_detected = 0x7f130769;

    @StringRes
    public static final int mlkit_liveness_detect_tips = 0x7f13076a;

    @StringRes
    public static final int mobile_number;

    /**
     * month is blank with 0x7f130770; month_lowercase 0x7f130771, month_upcase 0x7f130772 and
     * months 0x7f130774 are inline, and baselib_month (0x7f130231) and design_standard_month
     * (0x7f1303b4) are separate entries again.
     */
    @StringRes
    public static final int month;

    @StringRes
    public static final int month_lowercase = 0x7f130771;

    @StringRes
    public static final int month_upcase = 0x7f130772;

    @StringRes
    public static final int months = 0x7f130774;

    @StringRes
    public static final int more;

    /**
     * The mtrl_ fields from here through mtrl_timepicker_confirm form one gap-free run of 36
     * inline constants, 0x7f13077b to 0x7f13079e; the count of fields equals 0x79e − 0x77b + 1.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 0x7f13077b;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 0x7f13077c;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13077d;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13077e;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 0x7f13077f;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 0x7f130780;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 0x7f130781;

    @StringRes
    public static final int mtrl_picker_cancel = 0x7f130782;

    @StringRes
    public static final int mtrl_picker_confirm = 0x7f130783;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 0x7f130784;

    @StringRes
    public static final int mtrl_picker_date_header_title = 0x7f130785;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 0x7f130786;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 0x7f130787;

    @StringRes
    public static final int mtrl_picker_invalid_format = 0x7f130788;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 0x7f130789;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 0x7f13078a;

    @StringRes
    public static final int mtrl_picker_invalid_range = 0x7f13078b;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 0x7f13078c;

    @StringRes
    public static final int mtrl_picker_out_of_range = 0x7f13078d;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f13078e;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f13078f;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 0x7f130790;

    @StringRes
    public static final int mtrl_picker_range_header_title = 0x7f130791;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 0x7f130792;

    @StringRes
    public static final int mtrl_picker_save = 0x7f130793;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 0x7f130794;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130795;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130796;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 0x7f130797;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 0x7f130798;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 0x7f130799;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13079a;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f13079b;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13079c;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f13079d;

    @StringRes
    public static final int mtrl_timepicker_confirm = 0x7f13079e;

    /**
     * The my_ fields alternate between forms: my_agazh (0x7f13079f), my_credit (0x7f1307a1) and
     * my_deldiy (0x7f1307a2) are blank, the next five are inline, and my_telebirr_saving
     * (0x7f1307aa) and my_telebirr_sinq (0x7f1307ab) are blank.
     */
    @StringRes
    public static final int my_agazh;

    @StringRes
    public static final int my_credit;

    @StringRes
    public static final int my_deldiy;

    @StringRes
    public static final int my_enderas_and_adrash = 0x7f1307a3;

    @StringRes
    public static final int my_fixed_saving = 0x7f1307a4;

    @StringRes
    public static final int my_mela = 0x7f1307a5;

    @StringRes
    public static final int my_telebirr_agazh = 0x7f1307a7;

    @StringRes
    public static final int my_telebirr_mela = 0x7f1307a9;

    @StringRes
    public static final int my_telebirr_saving;

    @StringRes
    public static final int my_telebirr_sinq;

    @StringRes
    public static final int nav_app_bar_navigate_up_description = 0x7f1307b0;

    @StringRes
    public static final int nav_app_bar_open_drawer_description = 0x7f1307b1;

    @StringRes
    public static final int network_exception = 0x7f1307b7;

    @StringRes
    public static final int no_data = 0x7f1307bf;

    /**
     * no_record_yet is blank with 0x7f1307c5, while no_data (0x7f1307bf) and no_relevant_data
     * (0x7f1307c6) are inline. All three are distinct entries, so the choice among them decides
     * which resource a caller shows.
     */
    @StringRes
    public static final int no_record_yet;

    @StringRes
    public static final int no_relevant_data = 0x7f1307c6;

    @StringRes
    public static final int no_sd_card = 0x7f1307c7;

    @StringRes
    public static final int od;

    @StringRes
    public static final int od_loan_repayment;

    @StringRes
    public static final int ok;

    @StringRes
    public static final int on_time;

    @StringRes
    public static final int operator_name_rules = 0x7f1307fa;

    /**
     * outstanding_amount (0x7f130807) and total_outstanding_amount (0x7f13099e) are unrelated ids,
     * both blank and set in the static block.
     */
    @StringRes
    public static final int outstanding_amount;

    @StringRes
    public static final int overdraft;

    @StringRes
    public static final int overdue = 0x7f130809;

    @StringRes
    public static final int pack_up = 0x7f130812;

    @StringRes
    public static final int paid;

    @StringRes
    public static final int paid_amount;

    @StringRes
    public static final int password_toggle_content_description = 0x7f130818;

    @StringRes
    public static final int path_password_eye = 0x7f130819;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 0x7f13081a;

    @StringRes
    public static final int path_password_eye_mask_visible = 0x7f13081b;

    @StringRes
    public static final int path_password_strike_through = 0x7f13081c;

    /**
     * pay is blank at 0x7f13081d, right below the inline pay_all at 0x7f13081e, and pay_now is
     * 0x7f130823. The ids 0x7f13081f to 0x7f130822 belong to no field here.
     */
    @StringRes
    public static final int pay;

    @StringRes
    public static final int pay_all = 0x7f13081e;

    @StringRes
    public static final int pay_now = 0x7f130823;

    @StringRes
    public static final int payment_success = 0x7f13082e;

    @StringRes
    public static final int penalty_fee = 0x7f130831;

    @StringRes
    public static final int phone_number_rules = 0x7f130848;

    @StringRes
    public static final int plc_check_text = 0x7f130857;

    /**
     * please_confirm_to_deactivate_telebirr_endekise_service is blank with 0x7f13085f, and the
     * very next id, 0x7f130860, is the inline constant below.
     */
    @StringRes
    public static final int please_confirm_to_deactivate_telebirr_endekise_service;

    @StringRes
    public static final int please_deposit_money_via_banks_or_telebirr_agents_to_your_telebirr_account_and_the_contract_will_be_repaid_automatically = 0x7f130860;

    @StringRes
    public static final int product_details = 0x7f13087e;

    @StringRes
    public static final int product_life = 0x7f13087f;

    @StringRes
    public static final int qrcode_save_image = 0x7f130893;

    @StringRes
    public static final int query = 0x7f130897;

    @StringRes
    public static final int receiving_type = 0x7f1308ad;

    @StringRes
    public static final int refresh = 0x7f1308b4;

    @StringRes
    public static final int repay = 0x7f1308c1;

    @StringRes
    public static final int repayment_schedule;

    @StringRes
    public static final int repayment_type = 0x7f1308c5;

    /**
     * sanduq, sanduq_balance and sanduq_current_balance take three consecutive ids, 0x7f1308db to
     * 0x7f1308dd, and saving, saving_balance and saving_balance_awash take 0x7f1308e4 to
     * 0x7f1308e6. Every field in both groups is blank, so each is usable only where Java needs no
     * constant.
     */
    @StringRes
    public static final int sanduq;

    @StringRes
    public static final int sanduq_balance;

    @StringRes
    public static final int sanduq_current_balance;

    @StringRes
    public static final int saving;

    @StringRes
    public static final int saving_balance;

    @StringRes
    public static final int saving_balance_awash;

    @StringRes
    public static final int search_menu_title = 0x7f1308ee;

    @StringRes
    public static final int set_amount = 0x7f13090a;

    @StringRes
    public static final int set_contract_no = 0x7f13090b;

    @StringRes
    public static final int siinqee_product;

    @StringRes
    public static final int sinq = 0x7f130916;

    @StringRes
    public static final int sinq_current_balance;

    @StringRes
    public static final int sinq_locked_saving = 0x7f130918;

    @StringRes
    public static final int sloe_check_text = 0x7f13091a;

    /**
     * sorry_the_request_amount_shoud_not_exceed_s_etb is blank with 0x7f13091e. The srl_ fields
     * that follow run by ones from 0x7f130923 to 0x7f130933, seventeen inline constants without a
     * gap.
     */
    @StringRes
    public static final int sorry_the_request_amount_shoud_not_exceed_s_etb;

    @StringRes
    public static final int srl_component_falsify = 0x7f130923;

    @StringRes
    public static final int srl_content_empty = 0x7f130924;

    @StringRes
    public static final int srl_footer_failed = 0x7f130925;

    @StringRes
    public static final int srl_footer_finish = 0x7f130926;

    @StringRes
    public static final int srl_footer_loading = 0x7f130927;

    @StringRes
    public static final int srl_footer_nothing = 0x7f130928;

    @StringRes
    public static final int srl_footer_pulling = 0x7f130929;

    @StringRes
    public static final int srl_footer_refreshing = 0x7f13092a;

    @StringRes
    public static final int srl_footer_release = 0x7f13092b;

    @StringRes
    public static final int srl_header_failed = 0x7f13092c;

    @StringRes
    public static final int srl_header_finish = 0x7f13092d;

    @StringRes
    public static final int srl_header_loading = 0x7f13092e;

    @StringRes
    public static final int srl_header_pulling = 0x7f13092f;

    @StringRes
    public static final int srl_header_refreshing = 0x7f130930;

    @StringRes
    public static final int srl_header_release = 0x7f130931;

    @StringRes
    public static final int srl_header_secondary = 0x7f130932;

    @StringRes
    public static final int srl_header_update = 0x7f130933;

    @StringRes
    public static final int status = 0x7f13093b;

    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f13093c;

    /**
     * str_none is blank with 0x7f13093e. Like every id in this table it is nonzero, so it cannot
     * be confused with 0, which Android resource APIs use to mean "no resource".
     */
    @StringRes
    public static final int str_none;

    @StringRes
    public static final int succeeded = 0x7f130944;

    @StringRes
    public static final int successful;

    @StringRes
    public static final int suspend = 0x7f130949;

    @StringRes
    public static final int system_server_error = 0x7f13094b;

    @StringRes
    public static final int tax_rate = 0x7f130953;

    @StringRes
    public static final int telebirr_agazh;

    @StringRes
    public static final int telebirr_balance;

    @StringRes
    public static final int telebirr_mela = 0x7f130959;

    @StringRes
    public static final int telebirr_sinq_balance;

    @StringRes
    public static final int terms_and_condition = 0x7f130960;

    @StringRes
    public static final int the_end_date_must_be_greater_than_the_start_date = 0x7f13096b;

    /**
     * the_product_expires_in (0x7f130972), expire_after (0x7f130506) and the blank expire_at
     * (0x7f130507) are three separate entries. expire_after and expire_at sit next to each other
     * only because their names share a prefix.
     */
    @StringRes
    public static final int the_product_expires_in;

    @StringRes
    public static final int to_upload = 0x7f130981;

    @StringRes
    public static final int total_amount = 0x7f130993;

    @StringRes
    public static final int total_amount_to_be_repaid_s_etb;

    @StringRes
    public static final int total_credit_amount;

    @StringRes
    public static final int total_credit_limit;

    @StringRes
    public static final int total_deposit_amount = 0x7f13099c;

    @StringRes
    public static final int total_gains;

    @StringRes
    public static final int total_outstanding_amount;

    @StringRes
    public static final int total_paid_amount;

    @StringRes
    public static final int transaction_detail;

    @StringRes
    public static final int transaction_no;

    @StringRes
    public static final int transaction_type;

    @StringRes
    public static final int transfer = 0x7f1309ad;

    @StringRes
    public static final int transferred;

    @StringRes
    public static final int try_again = 0x7f1309b9;

    /**
     * The ucrop_ fields run by ones from 0x7f1309bb to 0x7f1309c1, seven inline constants.
     */
    @StringRes
    public static final int ucrop_crop = 0x7f1309bb;

    @StringRes
    public static final int ucrop_error_input_data = 0x7f1309bc;

    @StringRes
    public static final int ucrop_exception_hint = 0x7f1309bd;

    @StringRes
    public static final int ucrop_label_edit_photo = 0x7f1309be;

    @StringRes
    public static final int ucrop_label_original = 0x7f1309bf;

    @StringRes
    public static final int ucrop_rotate = 0x7f1309c0;

    @StringRes
    public static final int ucrop_scale = 0x7f1309c1;

    @StringRes
    public static final int update_level_prompt_uses_financial_services;

    @StringRes
    public static final int upload_collateral_documents;

    @StringRes
    public static final int upload_content = 0x7f1309cd;

    @StringRes
    public static final int upload_success_tip;

    @StringRes
    public static final int upload_tips = 0x7f1309d1;

    @StringRes
    public static final int upload_title = 0x7f1309d2;

    @StringRes
    public static final int use_fingerprint = 0x7f1309d9;

    /**
     * view is blank with 0x7f1309ed; webview_cannot_found_share_app at 0x7f130a00 follows, and the
     * values between them belong to no field here.
     */
    @StringRes
    public static final int view;

    @StringRes
    public static final int webview_cannot_found_share_app = 0x7f130a00;

    @StringRes
    public static final int webview_share = 0x7f130a03;

    @StringRes
    public static final int webview_share_app_success = 0x7f130a04;

    @StringRes
    public static final int withdraw;

    @StringRes
    public static final int withdraw_account_balance = 0x7f130a09;

    @StringRes
    public static final int withdraw_amount;

    @StringRes
    public static final int withdraw_amount_is_above_saving_balance;

    /**
     * year is blank with 0x7f130a0f, and year_lowercase 0x7f130a10 and year_upcase 0x7f130a11
     * (2131954193) follow inline. baselib_year (0x7f13025c) and design_standard_year (0x7f1303d3)
     * are separate entries.
     */
    @StringRes
    public static final int year;

    @StringRes
    public static final int year_lowercase = 0x7f130a10;

    @StringRes
    public static final int year_upcase = 0x7f130a11;

    /**
     * This field is last in the listing and holds the highest id, 0x7f130a2f from the static
     * block, which is 2131951616 + 2607 = 2131954223. Every id in this table begins with 0x7f13,
     * and since the top byte 0x7f is below 0x80, each is a positive int, so signed comparisons and
     * sorting by value behave as the hex order suggests.
     */
    @StringRes
    public static final int your_request_is_unsuccessful_please_try_again_later;

    static {
        // The static block runs once, when the class is initialized, and performs the assignments
        // in textual order. Reading an inline constant from another class does not start that
        // initialization, because javac has already copied the value. Reading any blank field does
        // start it, and the field then holds its assigned value. No assignment here reads another
        // field, so reordering the lines changes no result. Leaving out an assignment, or
        // assigning a field twice, would not compile, since each blank final must be assigned
        // exactly once.
        accept_terms_and_conditions = 0x7f13001f;
        activate_agazh = 0x7f130026;
        activate_deldiy = 0x7f130028;
        activate_endekise = 0x7f130029;
        activate_sanduq = 0x7f130030;
        activate_saving = 0x7f130031;
        activate_siinqee = 0x7f130032;
        activate_sinq = 0x7f130033;
        activate_successful = 0x7f130034;
        additional_fee = 0x7f13004b;
        after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service = 0x7f13004e;
        apply_agazh = 0x7f1301bd;
        apply_amount_is_above_maximum_limit = 0x7f1301be;
        apply_amount_is_below_s_limit = 0x7f1301bf;
        apply_credit = 0x7f1301c1;
        apply_deldiy = 0x7f1301c2;
        automatic_renewal = 0x7f1301d8;
        available_credit_limit = 0x7f1301d9;
        available_deldiy_limit = 0x7f1301da;
        available_limits = 0x7f1301dc;
        avaliable_agazh_limit = 0x7f1301df;
        awash_product = 0x7f1301e1;
        balance_in_current_period = 0x7f1301e9;
        bank_of_ethiopia_awash = 0x7f1301f0;
        bank_of_ethiopia_siinqee = 0x7f1301f1;
        baselib_finished = 0x7f130225;
        // checkout_transaction_amount gets 0x7f130312 here. Callers that read it see this value
        // only after the block has run, which the JVM guarantees before the read completes.
        checkout_transaction_amount = 0x7f130312;
        closed = 0x7f130331;
        commercial_bank_of_ethiopia = 0x7f130334;
        confirmation = 0x7f130353;
        contract_details = 0x7f130357;
        credit_limit_s_to_s = 0x7f13036a;
        credit_pay_product = 0x7f13036b;
        daily_s = 0x7f130376;
        day = 0x7f130379;
        deactivate_successful = 0x7f13037f;
        deactivated_telebirr_awash_service_tip = 0x7f130380;
        deactivated_telebirr_siinqee_service_tip = 0x7f130381;
        deldiy_product = 0x7f13038e;
        deposit = 0x7f130392;
        deposit_amount = 0x7f130395;
        deposit_amount_is_above_limit = 0x7f130396;
        deposit_amount_is_above_telebirr_balance = 0x7f130397;
        designstandard_cancel = 0x7f1303e9;
        designstandard_confirm = 0x7f1303f4;
        designstandard_transaction_time = 0x7f13048d;
        due_date = 0x7f1304c7;
        endekise = 0x7f1304d4;
        ethiotel_credit_service = 0x7f1304fd;
        expire_at = 0x7f130507;
        file_not_exist = 0x7f130522;
        file_too_large = 0x7f130523;
        financial_service = 0x7f130526;
        // finished gets 0x7f130533 and baselib_finished above gets 0x7f130225. The two assignments
        // are independent, and each field keeps its value for the life of the class.
        finished = 0x7f130533;
        go_upgrade_level = 0x7f130551;
        i_have_read_and_accept_the_terms_and_conditions_for_telebirr_agazh = 0x7f1305aa;
        i_have_read_and_accept_the_terms_and_conditions_for_telebirr_deldiy = 0x7f1305ab;
        i_have_read_and_accept_the_terms_and_conditions_for_telebirr_endekise = 0x7f1305ac;
        i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sanduq = 0x7f1305af;
        i_have_read_and_accept_the_terms_and_conditions_for_telebirr_sinq = 0x7f1305b0;
        identity_id = 0x7f1305b6;
        interest_rate = 0x7f1305c2;
        less = 0x7f1305db;
        load_failed = 0x7f1305e9;
        loan = 0x7f1305ec;
        locked_saving = 0x7f1305f0;
        max_agazh_limit = 0x7f130743;
        maximum_credit_limit_siinqee = 0x7f13074a;
        maximum_deldiy_limit = 0x7f13074b;
        micro_credit = 0x7f13075a;
        min_deposit_amount = 0x7f13075d;
        mobile_number = 0x7f13076b;
        month = 0x7f130770;
        more = 0x7f130775;
        my_agazh = 0x7f13079f;
        my_credit = 0x7f1307a1;
        my_deldiy = 0x7f1307a2;
        my_telebirr_saving = 0x7f1307aa;
        my_telebirr_sinq = 0x7f1307ab;
        no_record_yet = 0x7f1307c5;
        od = 0x7f1307e8;
        od_loan_repayment = 0x7f1307eb;
        ok = 0x7f1307ee;
        on_time = 0x7f1307ef;
        outstanding_amount = 0x7f130807;
        overdraft = 0x7f130808;
        paid = 0x7f130813;
        paid_amount = 0x7f130814;
        pay = 0x7f13081d;
        please_confirm_to_deactivate_telebirr_endekise_service = 0x7f13085f;
        // The assignments in this block appear in the same alphabetical order as the declarations,
        // and in this listing their values rise with them, e.g.
        // please_confirm_to_deactivate_telebirr_endekise_service at 0x7f13085f, then
        // repayment_schedule at 0x7f1308c4, then sanduq at 0x7f1308db.
        repayment_schedule = 0x7f1308c4;
        sanduq = 0x7f1308db;
        sanduq_balance = 0x7f1308dc;
        sanduq_current_balance = 0x7f1308dd;
        saving = 0x7f1308e4;
        saving_balance = 0x7f1308e5;
        saving_balance_awash = 0x7f1308e6;
        siinqee_product = 0x7f130915;
        sinq_current_balance = 0x7f130917;
        sorry_the_request_amount_shoud_not_exceed_s_etb = 0x7f13091e;
        str_none = 0x7f13093e;
        successful = 0x7f130945;
        telebirr_agazh = 0x7f130956;
        telebirr_balance = 0x7f130957;
        telebirr_sinq_balance = 0x7f13095d;
        the_product_expires_in = 0x7f130972;
        total_amount_to_be_repaid_s_etb = 0x7f130994;
        total_credit_amount = 0x7f130998;
        total_credit_limit = 0x7f130999;
        total_gains = 0x7f13099d;
        total_outstanding_amount = 0x7f13099e;
        total_paid_amount = 0x7f13099f;
        transaction_detail = 0x7f1309a3;
        transaction_no = 0x7f1309a7;
        transaction_type = 0x7f1309ac;
        transferred = 0x7f1309b7;
        update_level_prompt_uses_financial_services = 0x7f1309c9;
        upload_collateral_documents = 0x7f1309cc;
        upload_success_tip = 0x7f1309d0;
        view = 0x7f1309ed;
        withdraw = 0x7f130a08;
        withdraw_amount = 0x7f130a0b;
        withdraw_amount_is_above_saving_balance = 0x7f130a0c;
        year = 0x7f130a0f;
        // This is the last assignment. Once the block completes, every field of the class is
        // fixed, and any later write to one of these final fields would fail to compile.
        your_request_is_unsuccessful_please_try_again_later = 0x7f130a2f;
    }

    /**
     * The private constructor is the only one, so no other class can create an instance. Since
     * every member is static, an instance would hold nothing anyway.
     */
    private R$string() {
    }
}
