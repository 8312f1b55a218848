/*
 * Maps each mipmap image bundled with the app to the integer identifier that Android resource APIs
 * expect, one public constant per resource name, so code refers to an image by a compile-time int
 * instead of a string lookup. Every value uses the standard Android layout: the top byte 0x7f is
 * the package, the next byte 0x0f is the resource type shared by all constants here, and the low
 * 16 bits are the entry index. Entries rise by exactly one per declaration, from 0x0000 to 0x01cb,
 * with no gaps. The class holds no state and serves only as a namespace.
 */
package com.huawei.payment.allmodules;

/** Mipmap resource IDs. */
public final class R$mipmap {
    /**
     * As the first entry, 0x7f0f0000 splits into package 0x7f (id >>> 24), type 0x0f, which is 15
     * ((id >>> 16) & 0xFF), and entry 0 (id & 0xFFFF). Every later constant in this class keeps
     * the same upper two bytes and raises only the entry, so the low 16 bits alone tell any two of
     * these constants apart.
     */
    public static final int add = 0x7f0f0000;
    /**
     * These static final ints are initialized with literals, which makes them compile-time
     * constants, and javac copies the value into each class that reads them. Changing a value here
     * therefore has no effect on already compiled callers until they are rebuilt. A caller holding
     * a stale copy would ask the resource table for whatever entry that number names now.
     */
    public static final int app_icon_ethiopia_logo = 0x7f0f0001;
    public static final int app_logo = 0x7f0f0002;
    /**
     * The constants from here to the saving group differ only by their suffix. That suffix is part
     * of the resource name, not a configuration qualifier, so the resource system treats them as
     * five unrelated entries, with ids 0x7f0f0003 through 0x7f0f0007. Nothing in this class picks
     * among them, and code that wants one must reference that constant directly.
     */
    public static final int awash_credit_am = 0x7f0f0003;
    public static final int awash_credit_en = 0x7f0f0004;
    public static final int awash_credit_om = 0x7f0f0005;
    public static final int awash_credit_sm = 0x7f0f0006;
    public static final int awash_credit_ti = 0x7f0f0007;
    public static final int awash_saving_am = 0x7f0f0008;
    public static final int awash_saving_en = 0x7f0f0009;
    /**
     * The entry field is hexadecimal: 0x000a here is entry 10, while the 0x0010 on
     * bankaccount_icon_arrow_right, six declarations later, is entry 16. Reading the last four
     * digits as decimal would misplace every entry from this one onward.
     */
    public static final int awash_saving_om = 0x7f0f000a;
    public static final int awash_saving_sm = 0x7f0f000b;
    public static final int awash_saving_ti = 0x7f0f000c;
    public static final int backaccount_ic_select = 0x7f0f000d;
    /**
     * Like every field in this class, bank_account_number and card_number identify mipmap images,
     * not data values. Passing them anywhere that expects text or numbers would only hand over the
     * resource id.
     */
    public static final int bank_account_number = 0x7f0f000e;
    public static final int bankaccount_delete = 0x7f0f000f;
    public static final int bankaccount_icon_arrow_right = 0x7f0f0010;
    public static final int bankaccount_icon_bank_detail_menu = 0x7f0f0011;
    public static final int bankaccount_icon_default_bank_logo = 0x7f0f0012;
    public static final int bankaccount_icon_search_bank = 0x7f0f0013;
    /**
     * The hide_key_broad suffix recurs under common_icon_ and ethiopia_icon_ as entries 65 and 78,
     * besides this one at entry 20. They are three separate resources, so swapping one constant
     * for another makes the lookup load a different entry even if the pictures look alike.
     */
    public static final int base_ic_hide_key_broad = 0x7f0f0014;
    public static final int base_ic_input_error = 0x7f0f0015;
    public static final int base_ic_loading = 0x7f0f0016;
    public static final int base_ic_logo = 0x7f0f0017;
    public static final int base_ic_select = 0x7f0f0018;
    public static final int base_ui_selected_language = 0x7f0f0019;
    public static final int basepin_icon_close_black = 0x7f0f001a;
    public static final int basepin_icon_pin_input_back = 0x7f0f001b;
    public static final int basic_bg_app_update = 0x7f0f001c;
    public static final int basic_icon_close_circle = 0x7f0f001d;
    public static final int bg_balance = 0x7f0f001e;
    public static final int bg_electricity = 0x7f0f001f;
    /**
     * The three numbered guide backgrounds hold consecutive entries 32, 33 and 34 only because of
     * where they are declared. Code that steps from the first by adding one relies on that
     * adjacency and would land on an unrelated image once any entry sorts between them.
     */
    public static final int bg_guide_01 = 0x7f0f0020;
    public static final int bg_guide_02 = 0x7f0f0021;
    public static final int bg_guide_03 = 0x7f0f0022;
    public static final int bg_home_update_up = 0x7f0f0023;
    public static final int bg_login = 0x7f0f0024;
    public static final int bg_placeholder = 0x7f0f0025;
    public static final int bg_take_photo = 0x7f0f0026;
    public static final int bg_wallet_card = 0x7f0f0027;
    /**
     * Each off/on pair here, and cb_switch_off with cb_switch_on, is two independent resources.
     * Showing the other state means passing the partner constant, because neither id is computed
     * from the other.
     */
    public static final int biometric_checkbox_switch_off = 0x7f0f0028;
    public static final int biometric_checkbox_switch_on = 0x7f0f0029;
    public static final int biometric_icon_arrow = 0x7f0f002a;
    public static final int biometric_icon_face_recognition_gray = 0x7f0f002b;
    public static final int biometric_icon_face_recognition_white = 0x7f0f002c;
    public static final int biometric_icon_selected = 0x7f0f002d;
    public static final int card_number = 0x7f0f002e;
    public static final int cash_icon_arrow_right = 0x7f0f002f;
    public static final int cash_icon_cash_in_by_voucher_confirm = 0x7f0f0030;
    public static final int cash_icon_cash_in_scan = 0x7f0f0031;
    public static final int cash_icon_ethiopia_logo = 0x7f0f0032;
    public static final int cash_icon_refresh_code = 0x7f0f0033;
    public static final int cb_switch_off = 0x7f0f0034;
    public static final int cb_switch_on = 0x7f0f0035;
    public static final int checkout_ic_no_transfer_history = 0x7f0f0036;
    public static final int checkout_icon_delete = 0x7f0f0037;
    public static final int checkout_icon_pay_choose_arrow = 0x7f0f0038;
    public static final int checkout_icon_pay_dialog_close = 0x7f0f0039;
    public static final int checkout_icon_selected = 0x7f0f003a;
    public static final int checkout_select_contacts = 0x7f0f003b;
    public static final int commission_close = 0x7f0f003c;
    public static final int common_icon_arrow_right = 0x7f0f003d;
    public static final int common_icon_back = 0x7f0f003e;
    public static final int common_icon_eye_close = 0x7f0f003f;
    public static final int common_icon_eye_open = 0x7f0f0040;
    public static final int common_icon_hide_key_broad = 0x7f0f0041;
    public static final int common_icon_input_clear = 0x7f0f0042;
    public static final int common_icon_input_error = 0x7f0f0043;
    public static final int common_icon_input_select = 0x7f0f0044;
    public static final int common_icon_loading_button_loading = 0x7f0f0045;
    public static final int common_keyboard_icon_delete = 0x7f0f0046;
    public static final int common_pin_eye_close = 0x7f0f0047;
    public static final int common_pin_eye_open = 0x7f0f0048;
    public static final int common_spinner = 0x7f0f0049;
    public static final int data_picker = 0x7f0f004a;
    public static final int default_photo = 0x7f0f004b;
    public static final int drawer_menu_bg = 0x7f0f004c;
    public static final int ethiopia_icon_back = 0x7f0f004d;
    public static final int ethiopia_icon_hide_key_broad = 0x7f0f004e;
    public static final int ethiopia_keyboard_icon_delete = 0x7f0f004f;
    /**
     * These finance pairs offer only two suffixes, while the credit and saving groups near the top
     * of the class offer five. Code that picks an image by suffix cannot assume every stem has the
     * same set.
     */
    public static final int finance_cbe_deldiy_am = 0x7f0f0050;
    public static final int finance_cbe_deldiy_en = 0x7f0f0051;
    public static final int finance_cbe_enderas_am = 0x7f0f0052;
    public static final int finance_cbe_enderas_en = 0x7f0f0053;
    public static final int finance_cbe_saving_am = 0x7f0f0054;
    public static final int finance_cbe_saving_en = 0x7f0f0055;
    public static final int finance_ic_figure_left_bottom = 0x7f0f0056;
    public static final int finance_ic_figure_right_top = 0x7f0f0057;
    public static final int finance_ic_finance_menu = 0x7f0f0058;
    public static final int finance_ic_interest_bearing = 0x7f0f0059;
    public static final int finance_ic_interest_free = 0x7f0f005a;
    public static final int finance_ic_load_failed = 0x7f0f005b;
    public static final int finance_ic_more = 0x7f0f005c;
    public static final int finance_ic_result_no_data = 0x7f0f005d;
    public static final int finance_icon_ah_logo = 0x7f0f005e;
    public static final int finance_icon_ah_logo2 = 0x7f0f005f;
    public static final int finance_icon_arrow_right = 0x7f0f0060;
    public static final int finance_icon_awash_bank = 0x7f0f0061;
    public static final int finance_icon_bank_logo = 0x7f0f0062;
    public static final int finance_icon_cbc_bank = 0x7f0f0063;
    public static final int finance_icon_closed = 0x7f0f0064;
    public static final int finance_icon_common_success = 0x7f0f0065;
    public static final int finance_icon_dashen_bank = 0x7f0f0066;
    public static final int finance_icon_endekise = 0x7f0f0067;
    public static final int finance_icon_endekise_logo = 0x7f0f0068;
    public static final int finance_icon_endekise_logo2 = 0x7f0f0069;
    /**
     * The select and unselect constants here form two state pairs, entries 106/107 and 108/109.
     * Each pair is adjacent only because the names sort next to each other.
     */
    public static final int finance_icon_finance_apply_loan_select = 0x7f0f006a;
    public static final int finance_icon_finance_apply_loan_unselect = 0x7f0f006b;
    public static final int finance_icon_finance_my_telebirr_mela_select = 0x7f0f006c;
    public static final int finance_icon_finance_my_telebirr_mela_unselect = 0x7f0f006d;
    public static final int finance_icon_mela = 0x7f0f006e;
    public static final int finance_icon_mela_logo = 0x7f0f006f;
    public static final int finance_icon_mela_logo2 = 0x7f0f0070;
    public static final int finance_icon_my_telebirr_mela = 0x7f0f0071;
    public static final int finance_icon_sanduq = 0x7f0f0072;
    public static final int finance_icon_sanduq_logo = 0x7f0f0073;
    public static final int finance_icon_sanduq_logo2 = 0x7f0f0074;
    public static final int finance_icon_saving_can_active = 0x7f0f0075;
    public static final int finance_icon_siinqee_bank = 0x7f0f0076;
    public static final int finance_warning = 0x7f0f0077;
    public static final int guide_one = 0x7f0f0078;
    public static final int guide_two = 0x7f0f0079;
    public static final int home_financial_dashen_en = 0x7f0f007a;
    public static final int home_icon_less = 0x7f0f007b;
    public static final int home_icon_more = 0x7f0f007c;
    public static final int home_v3_circle_indicator_select_dot = 0x7f0f007d;
    public static final int home_v3_empty = 0x7f0f007e;
    public static final int home_v3_historydelete = 0x7f0f007f;
    /**
     * The home_v3_icon_ and life_v3_icon_ sets share many suffixes but are separate entries. For
     * example, home_v3_icon_agent_cash_in is entry 128 (0x80) and life_v3_icon_agent_cash_in is
     * entry 327 (0x147), 199 apart. The gap is not fixed, because home_v3 has extra members such
     * as the eyes icons: for fuel_payment the entries are 140 and 337, only 197 apart. Mapping one
     * set to the other must go name by name, never by adding an offset.
     */
    public static final int home_v3_icon_agent_cash_in = 0x7f0f0080;
    public static final int home_v3_icon_agent_cash_out = 0x7f0f0081;
    public static final int home_v3_icon_agent_transfer = 0x7f0f0082;
    public static final int home_v3_icon_business_cash_in = 0x7f0f0083;
    public static final int home_v3_icon_business_cash_out = 0x7f0f0084;
    public static final int home_v3_icon_business_transfer = 0x7f0f0085;
    public static final int home_v3_icon_cash_in = 0x7f0f0086;
    public static final int home_v3_icon_cash_out = 0x7f0f0087;
    public static final int home_v3_icon_collect_bill = 0x7f0f0088;
    public static final int home_v3_icon_customer_upgrade = 0x7f0f0089;
    /**
     * These eyes icons (entries 138/139) and homev6_icon_eyes_close/open (179/180) are distinct
     * resources. home_v3_, home_v6_ and homev6_ are three different prefixes, so each set can only
     * be reached through its own names.
     */
    public static final int home_v3_icon_eyes_close = 0x7f0f008a;
    public static final int home_v3_icon_eyes_open = 0x7f0f008b;
    public static final int home_v3_icon_fuel_payment = 0x7f0f008c;
    public static final int home_v3_icon_history = 0x7f0f008d;
    public static final int home_v3_icon_home = 0x7f0f008e;
    public static final int home_v3_icon_home_delete = 0x7f0f008f;
    public static final int home_v3_icon_home_hot = 0x7f0f0090;
    public static final int home_v3_icon_menu = 0x7f0f0091;
    public static final int home_v3_icon_micro_credit = 0x7f0f0092;
    public static final int home_v3_icon_mini_statement = 0x7f0f0093;
    public static final int home_v3_icon_more = 0x7f0f0094;
    public static final int home_v3_icon_my_staff = 0x7f0f0095;
    public static final int home_v3_icon_my_staff_hot = 0x7f0f0096;
    public static final int home_v3_icon_notification_message = 0x7f0f0097;
    public static final int home_v3_icon_notification_promotion_news = 0x7f0f0098;
    public static final int home_v3_icon_notification_system = 0x7f0f0099;
    public static final int home_v3_icon_otc_send_money = 0x7f0f009a;
    public static final int home_v3_icon_receive_money = 0x7f0f009b;
    public static final int home_v3_icon_redeem_voucher = 0x7f0f009c;
    public static final int home_v3_icon_registered_user_statistics = 0x7f0f009d;
    public static final int home_v3_icon_report = 0x7f0f009e;
    public static final int home_v3_icon_report_hot = 0x7f0f009f;
    public static final int home_v3_icon_search = 0x7f0f00a0;
    public static final int home_v3_icon_sell_airtime = 0x7f0f00a1;
    public static final int home_v3_icon_service = 0x7f0f00a2;
    public static final int home_v3_icon_service_hot = 0x7f0f00a3;
    public static final int home_v3_icon_transfer_to_bank_account = 0x7f0f00a4;
    public static final int home_v3_icon_user_head = 0x7f0f00a5;
    public static final int home_v3_icon_utility_payment = 0x7f0f00a6;
    public static final int home_v3_searchback = 0x7f0f00a7;
    public static final int home_v3_shadow_bg = 0x7f0f00a8;
    public static final int home_v6_icon_apps = 0x7f0f00a9;
    public static final int home_v6_icon_apps_hot = 0x7f0f00aa;
    public static final int home_v6_icon_arrow_down = 0x7f0f00ab;
    public static final int home_v6_icon_arrow_up = 0x7f0f00ac;
    public static final int homev3_home_notification = 0x7f0f00ad;
    public static final int homev5_home_notification = 0x7f0f00ae;
    public static final int homev5_ic_function_default = 0x7f0f00af;
    public static final int homev6_home_head_logo_left = 0x7f0f00b0;
    public static final int homev6_home_head_logo_right = 0x7f0f00b1;
    public static final int homev6_icon_default_head = 0x7f0f00b2;
    public static final int homev6_icon_eyes_close = 0x7f0f00b3;
    public static final int homev6_icon_eyes_open = 0x7f0f00b4;
    public static final int homev6_icon_home_search = 0x7f0f00b5;
    public static final int homev6_icon_menu = 0x7f0f00b6;
    public static final int homev6_icon_no_result = 0x7f0f00b7;
    public static final int homev6_icon_scan = 0x7f0f00b8;
    public static final int homev6_icon_search = 0x7f0f00b9;
    public static final int ic_back = 0x7f0f00ba;
    public static final int ic_checkbox_checked = 0x7f0f00bb;
    public static final int ic_checkbox_unchecked = 0x7f0f00bc;
    public static final int ic_clear = 0x7f0f00bd;
    public static final int ic_eye_close = 0x7f0f00be;
    public static final int ic_eye_open = 0x7f0f00bf;
    public static final int ic_google_map_location = 0x7f0f00c0;
    /**
     * Launcher icons are usually kept as mipmap resources because the Android build keeps every
     * density of a mipmap when it trims densities, so a launcher can load a larger version than
     * the device's own. The regular and round variants are separate entries, 193 and 194, each
     * used only where it is referenced.
     */
    public static final int ic_launcher = 0x7f0f00c1;
    public static final int ic_launcher_round = 0x7f0f00c2;
    public static final int ic_search_back = 0x7f0f00c3;
    public static final int ic_search_delete = 0x7f0f00c4;
    public static final int ic_search_find = 0x7f0f00c5;
    public static final int icon_about = 0x7f0f00c6;
    public static final int icon_add_new_staff = 0x7f0f00c7;
    public static final int icon_add_staffs = 0x7f0f00c8;
    public static final int icon_arrow_bottom = 0x7f0f00c9;
    public static final int icon_arrow_down = 0x7f0f00ca;
    public static final int icon_arrow_right = 0x7f0f00cb;
    public static final int icon_arrow_up_gray = 0x7f0f00cc;
    public static final int icon_back = 0x7f0f00cd;
    public static final int icon_bell = 0x7f0f00ce;
    public static final int icon_bell_gray = 0x7f0f00cf;
    public static final int icon_big_head = 0x7f0f00d0;
    public static final int icon_buy_goods = 0x7f0f00d1;
    public static final int icon_c2b_transfer_invalid = 0x7f0f00d2;
    public static final int icon_calendar = 0x7f0f00d3;
    public static final int icon_cash_in = 0x7f0f00d4;
    public static final int icon_cash_out = 0x7f0f00d5;
    public static final int icon_cash_out_receive = 0x7f0f00d6;
    public static final int icon_cashin = 0x7f0f00d7;
    public static final int icon_cashout = 0x7f0f00d8;
    /**
     * Checked and unchecked images are not always neighbours. icon_checked is entry 217 (0xd9) and
     * icon_unchecked is entry 312 (0x138), because each sorts by its own name. By contrast,
     * ic_checkbox_checked and ic_checkbox_unchecked sit at 187 and 188, and
     * standard_checkbox_selected and standard_checkbox_unselected at 430 and 431.
     */
    public static final int icon_checked = 0x7f0f00d9;
    public static final int icon_choose_language = 0x7f0f00da;
    public static final int icon_close_black = 0x7f0f00db;
    public static final int icon_close_circle = 0x7f0f00dc;
    public static final int icon_close_gray = 0x7f0f00dd;
    public static final int icon_cn_flag = 0x7f0f00de;
    public static final int icon_commerce_message = 0x7f0f00df;
    public static final int icon_common_result_download = 0x7f0f00e0;
    public static final int icon_common_result_share = 0x7f0f00e1;
    public static final int icon_contact_phone = 0x7f0f00e2;
    public static final int icon_create_account_success = 0x7f0f00e3;
    public static final int icon_customer_support = 0x7f0f00e4;
    public static final int icon_default_bank_logo = 0x7f0f00e5;
    public static final int icon_default_id = 0x7f0f00e6;
    public static final int icon_delete = 0x7f0f00e7;
    public static final int icon_delete_history = 0x7f0f00e8;
    public static final int icon_details_warning = 0x7f0f00e9;
    public static final int icon_drawer_head = 0x7f0f00ea;
    public static final int icon_drop_down = 0x7f0f00eb;
    public static final int icon_eye_gray = 0x7f0f00ec;
    public static final int icon_flashlight = 0x7f0f00ed;
    public static final int icon_float_transfer = 0x7f0f00ee;
    public static final int icon_fuel_coupon = 0x7f0f00ef;
    public static final int icon_fuel_scan = 0x7f0f00f0;
    public static final int icon_hand_gray = 0x7f0f00f1;
    public static final int icon_help_and_feedback = 0x7f0f00f2;
    public static final int icon_help_phone = 0x7f0f00f3;
    public static final int icon_history_cashin = 0x7f0f00f4;
    public static final int icon_home_arrow = 0x7f0f00f5;
    public static final int icon_home_bg = 0x7f0f00f6;
    public static final int icon_home_menu = 0x7f0f00f7;
    public static final int icon_home_refresh = 0x7f0f00f8;
    public static final int icon_home_tips = 0x7f0f00f9;
    public static final int icon_item_fuel_coupon_bg = 0x7f0f00fa;
    public static final int icon_kcb_home_logo = 0x7f0f00fb;
    public static final int icon_key_broad_delete = 0x7f0f00fc;
    public static final int icon_limits_and_fee = 0x7f0f00fd;
    public static final int icon_loan_cancel = 0x7f0f00fe;
    /**
     * Entry 0x00ff, decimal 255, is the last one that fits in a single byte, and the next constant
     * moves to 0x0100, decimal 256. Only the 16-bit entry field changes, so the type byte stays
     * 0x0f, and the set could grow to 0xffff (65535) entries before that field runs out.
     */
    public static final int icon_login_code = 0x7f0f00ff;
    public static final int icon_login_menu = 0x7f0f0100;
    public static final int icon_login_phone = 0x7f0f0101;
    public static final int icon_login_turn_right = 0x7f0f0102;
    public static final int icon_login_user = 0x7f0f0103;
    public static final int icon_logo = 0x7f0f0104;
    /**
     * The icon_logo_ variants here, and icon_prod, icon_sit and icon_uat further down, are
     * separate entries. This class never chooses among them, so which one is drawn depends wholly
     * on the constant a caller passes.
     */
    public static final int icon_logo_dev1 = 0x7f0f0105;
    public static final int icon_logo_dev2 = 0x7f0f0106;
    public static final int icon_logo_restricted = 0x7f0f0107;
    public static final int icon_logo_test = 0x7f0f0108;
    public static final int icon_map_location = 0x7f0f0109;
    public static final int icon_menu_message = 0x7f0f010a;
    public static final int icon_menu_system = 0x7f0f010b;
    public static final int icon_merchant = 0x7f0f010c;
    public static final int icon_more = 0x7f0f010d;
    public static final int icon_no_contract_tip = 0x7f0f010e;
    public static final int icon_no_record_yet = 0x7f0f010f;
    public static final int icon_no_wifi = 0x7f0f0110;
    public static final int icon_partner_fuel = 0x7f0f0111;
    public static final int icon_pdf = 0x7f0f0112;
    public static final int icon_photo = 0x7f0f0113;
    public static final int icon_pin_management = 0x7f0f0114;
    public static final int icon_pocket = 0x7f0f0115;
    public static final int icon_pocket_money_edit = 0x7f0f0116;
    public static final int icon_pocket_money_empty = 0x7f0f0117;
    public static final int icon_pocket_money_history = 0x7f0f0118;
    public static final int icon_pocket_money_turn_bottom = 0x7f0f0119;
    public static final int icon_processing = 0x7f0f011a;
    public static final int icon_prod = 0x7f0f011b;
    public static final int icon_promotion_news = 0x7f0f011c;
    public static final int icon_pwd_more = 0x7f0f011d;
    public static final int icon_qr_code_download = 0x7f0f011e;
    public static final int icon_qrcode_recevie_logo = 0x7f0f011f;
    public static final int icon_quick_pay = 0x7f0f0120;
    public static final int icon_receive = 0x7f0f0121;
    public static final int icon_registration = 0x7f0f0122;
    public static final int icon_remittance = 0x7f0f0123;
    public static final int icon_request_cash = 0x7f0f0124;
    public static final int icon_request_money_empty = 0x7f0f0125;
    public static final int icon_result_fail = 0x7f0f0126;
    public static final int icon_return = 0x7f0f0127;
    public static final int icon_right = 0x7f0f0128;
    public static final int icon_scan = 0x7f0f0129;
    public static final int icon_scan_blue_64 = 0x7f0f012a;
    public static final int icon_scan_light = 0x7f0f012b;
    public static final int icon_selected = 0x7f0f012c;
    public static final int icon_setting = 0x7f0f012d;
    public static final int icon_share_app = 0x7f0f012e;
    public static final int icon_sit = 0x7f0f012f;
    public static final int icon_splash = 0x7f0f0130;
    public static final int icon_splash_logo = 0x7f0f0131;
    public static final int icon_splash_top_logo = 0x7f0f0132;
    public static final int icon_success = 0x7f0f0133;
    public static final int icon_system_server_error = 0x7f0f0134;
    public static final int icon_transfer = 0x7f0f0135;
    public static final int icon_transfer_agent = 0x7f0f0136;
    public static final int icon_uat = 0x7f0f0137;
    public static final int icon_unchecked = 0x7f0f0138;
    public static final int icon_upload_tips = 0x7f0f0139;
    public static final int icon_verify_payment_scan = 0x7f0f013a;
    public static final int icon_wallet = 0x7f0f013b;
    public static final int icon_wallet_atm = 0x7f0f013c;
    public static final int icon_wallet_bg_cash = 0x7f0f013d;
    public static final int icon_wallet_cash = 0x7f0f013e;
    public static final int icon_wallet_transfer = 0x7f0f013f;
    public static final int icon_wallet_transfer_from = 0x7f0f0140;
    public static final int icon_wallet_transferto = 0x7f0f0141;
    public static final int icon_warning_red = 0x7f0f0142;
    public static final int inputselect_down = 0x7f0f0143;
    public static final int life_v3_fuel_coupon = 0x7f0f0144;
    public static final int life_v3_home_subsidy = 0x7f0f0145;
    public static final int life_v3_home_without_subsidy = 0x7f0f0146;
    public static final int life_v3_icon_agent_cash_in = 0x7f0f0147;
    public static final int life_v3_icon_agent_cash_out = 0x7f0f0148;
    public static final int life_v3_icon_agent_transfer = 0x7f0f0149;
    public static final int life_v3_icon_business_cash_in = 0x7f0f014a;
    public static final int life_v3_icon_business_cash_out = 0x7f0f014b;
    public static final int life_v3_icon_business_transfer = 0x7f0f014c;
    public static final int life_v3_icon_cash_in = 0x7f0f014d;
    public static final int life_v3_icon_cash_out = 0x7f0f014e;
    public static final int life_v3_icon_collect_bill = 0x7f0f014f;
    public static final int life_v3_icon_customer_upgrade = 0x7f0f0150;
    public static final int life_v3_icon_fuel_payment = 0x7f0f0151;
    public static final int life_v3_icon_history = 0x7f0f0152;
    public static final int life_v3_icon_micro_credit = 0x7f0f0153;
    public static final int life_v3_icon_mini_statement = 0x7f0f0154;
    public static final int life_v3_icon_otc_send_money = 0x7f0f0155;
    public static final int life_v3_icon_receive_money = 0x7f0f0156;
    public static final int life_v3_icon_redeem_voucher = 0x7f0f0157;
    public static final int life_v3_icon_registered_user_statistics = 0x7f0f0158;
    public static final int life_v3_icon_report = 0x7f0f0159;
    public static final int life_v3_icon_sell_airtime = 0x7f0f015a;
    public static final int life_v3_icon_transfer_to_bank_account = 0x7f0f015b;
    public static final int life_v3_icon_utility_payment = 0x7f0f015c;
    public static final int login_ic_face_id_login = 0x7f0f015d;
    public static final int login_ic_fingerprint_login = 0x7f0f015e;
    public static final int login_ic_left_bottom_bg = 0x7f0f015f;
    public static final int login_ic_logo = 0x7f0f0160;
    public static final int login_ic_pin_login = 0x7f0f0161;
    public static final int login_ic_pop_down = 0x7f0f0162;
    public static final int login_ic_pop_down_blue = 0x7f0f0163;
    public static final int login_ic_right_bottom_bg = 0x7f0f0164;
    public static final int login_ic_success = 0x7f0f0165;
    public static final int login_icon_arrow_right = 0x7f0f0166;
    public static final int login_icon_user_head = 0x7f0f0167;
    /**
     * These five constants are declared between the login_ and map_ groups, and their entries, 360
     * to 364, continue that run without a break from 359 to 365. Here ids follow declaration order
     * rather than name order, so sorting the constants by name would not give ascending ids.
     */
    public static final int garsarex_app_search_dot = 0x7f0f0168;
    public static final int garsarex_icon_empty_result = 0x7f0f0169;
    public static final int garsarex_icon_star = 0x7f0f016a;
    public static final int garsarex_icon_start_search = 0x7f0f016b;
    public static final int garsarex_search_back = 0x7f0f016c;
    public static final int map_location = 0x7f0f016d;
    public static final int map_my_location = 0x7f0f016e;
    public static final int map_select_confirm = 0x7f0f016f;
    public static final int mcale_icon_search_clear = 0x7f0f0170;
    public static final int mini_app_loading_default_icon = 0x7f0f0171;
    public static final int mini_app_loading_inner = 0x7f0f0172;
    public static final int my_sink = 0x7f0f0173;
    public static final int my_v3_delete = 0x7f0f0174;
    public static final int my_v3_icon_about = 0x7f0f0175;
    public static final int my_v3_icon_biometric_authentication = 0x7f0f0176;
    public static final int my_v3_icon_change_language = 0x7f0f0177;
    public static final int my_v3_icon_change_pin = 0x7f0f0178;
    public static final int my_v3_icon_contact_us = 0x7f0f0179;
    public static final int my_v3_icon_faq = 0x7f0f017a;
    public static final int my_v3_icon_feedback = 0x7f0f017b;
    public static final int my_v3_icon_find = 0x7f0f017c;
    public static final int my_v3_icon_my_profile = 0x7f0f017d;
    public static final int my_v3_icon_shop_profile = 0x7f0f017e;
    public static final int my_v3_noresult = 0x7f0f017f;
    public static final int notification_card_bg_1 = 0x7f0f0180;
    public static final int notification_card_bg_2 = 0x7f0f0181;
    public static final int nrc_photo_back = 0x7f0f0182;
    public static final int nrc_photo_front = 0x7f0f0183;
    public static final int offince_icon_arraw_blue = 0x7f0f0184;
    public static final int offince_icon_fuel_payment = 0x7f0f0185;
    public static final int offince_icon_logo = 0x7f0f0186;
    public static final int offince_icon_select_down_gray = 0x7f0f0187;
    public static final int offline_icon_fuel_barrel = 0x7f0f0188;
    public static final int offline_icon_kerosene = 0x7f0f0189;
    public static final int offline_icon_select_black = 0x7f0f018a;
    public static final int oval = 0x7f0f018b;
    public static final int pay_v6_icon_group_transport = 0x7f0f018c;
    public static final int popup_bg = 0x7f0f018d;
    public static final int profile_icon_user_head = 0x7f0f018e;
    public static final int qr_tips = 0x7f0f018f;
    public static final int qrcode_default_grid_scan_line = 0x7f0f0190;
    public static final int qrcode_default_scan_line = 0x7f0f0191;
    public static final int receive_money_icon_ethiopia_logo = 0x7f0f0192;
    public static final int red_dot_home_v3 = 0x7f0f0193;
    public static final int register_down = 0x7f0f0194;
    /**
     * The register_ and upload_ groups each have nophoto, takephotodefault and takephotopic
     * images, but as separate entries: 405 to 407 against 457 to 459. Replacing one group's
     * constant with the other's loads a different resource.
     */
    public static final int register_nophoto = 0x7f0f0195;
    public static final int register_takephotodefault = 0x7f0f0196;
    public static final int register_takephotopic = 0x7f0f0197;
    public static final int registerforbidden = 0x7f0f0198;
    public static final int registerselect = 0x7f0f0199;
    public static final int reqm_icon_add = 0x7f0f019a;
    public static final int reqm_icon_block = 0x7f0f019b;
    public static final int reqm_icon_block_user = 0x7f0f019c;
    public static final int reqm_icon_edit = 0x7f0f019d;
    public static final int request_money_icon_arrow = 0x7f0f019e;
    public static final int scan_pay_icon_album = 0x7f0f019f;
    public static final int searchfind = 0x7f0f01a0;
    public static final int select_date = 0x7f0f01a1;
    /**
     * The ten constants from here repeat the credit and saving suffixes of the block near the top
     * of the class, in the same order. Both blocks are contiguous runs of ten, so each entry here
     * is exactly 415 above its counterpart: 418 against 3 for the first. That offset holds only
     * while nothing is added or removed between the two blocks.
     */
    public static final int siinqee_credit_am = 0x7f0f01a2;
    public static final int siinqee_credit_en = 0x7f0f01a3;
    public static final int siinqee_credit_om = 0x7f0f01a4;
    public static final int siinqee_credit_sm = 0x7f0f01a5;
    public static final int siinqee_credit_ti = 0x7f0f01a6;
    public static final int siinqee_saving_am = 0x7f0f01a7;
    public static final int siinqee_saving_en = 0x7f0f01a8;
    public static final int siinqee_saving_om = 0x7f0f01a9;
    public static final int siinqee_saving_sm = 0x7f0f01aa;
    public static final int siinqee_saving_ti = 0x7f0f01ab;
    public static final int spinner = 0x7f0f01ac;
    public static final int spinner_gray = 0x7f0f01ad;
    public static final int standard_checkbox_selected = 0x7f0f01ae;
    public static final int standard_checkbox_unselected = 0x7f0f01af;
    public static final int standard_ic_call = 0x7f0f01b0;
    public static final int standard_ic_placeholder = 0x7f0f01b1;
    public static final int standard_ic_tips = 0x7f0f01b2;
    public static final int standard_icon_black_close = 0x7f0f01b3;
    public static final int star_logo = 0x7f0f01b4;
    public static final int tips = 0x7f0f01b5;
    public static final int transaction_icon_clear_operator = 0x7f0f01b6;
    public static final int transaction_icon_close = 0x7f0f01b7;
    public static final int transaction_icon_default_operator = 0x7f0f01b8;
    public static final int transaction_icon_detail = 0x7f0f01b9;
    public static final int transaction_icon_et_delete = 0x7f0f01ba;
    public static final int transaction_icon_export_excel = 0x7f0f01bb;
    public static final int transaction_icon_export_image = 0x7f0f01bc;
    public static final int transaction_icon_export_pdf = 0x7f0f01bd;
    public static final int transaction_icon_menu_statement = 0x7f0f01be;
    public static final int transaction_icon_no_record_yet = 0x7f0f01bf;
    public static final int transaction_icon_records_down = 0x7f0f01c0;
    public static final int transaction_icon_records_report = 0x7f0f01c1;
    public static final int transaction_icon_records_transfer = 0x7f0f01c2;
    public static final int transaction_icon_search = 0x7f0f01c3;
    public static final int transaction_icon_select_black = 0x7f0f01c4;
    public static final int transaction_icon_transaction_statement = 0x7f0f01c5;
    public static final int transaction_icon_transaction_statement_down = 0x7f0f01c6;
    public static final int transfer_to_bank_default_account = 0x7f0f01c7;
    public static final int transfer_to_bank_no_history = 0x7f0f01c8;
    public static final int upload_nophoto = 0x7f0f01c9;
    public static final int upload_takephotodefault = 0x7f0f01ca;
    /**
     * The last entry, 0x01cb, is 459, and counting from entry 0 the class declares 460 constants.
     * These literals match only the resource table built with them. An id that names no entry in
     * the packaged table makes a Resources lookup throw Resources.NotFoundException.
     */
    public static final int upload_takephotopic = 0x7f0f01cb;

    /**
     * Together with the final class modifier, the private constructor stops this type from being
     * instantiated or subclassed elsewhere. Every use goes through the static fields.
     */
    private R$mipmap() {}
}
