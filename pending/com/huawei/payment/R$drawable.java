/*
 * Gathers named int identifiers in one holder so other code can refer to each entry by name rather
 * than by number. Every member is a public static final int set to a literal, so each is a
 * compile-time constant that javac copies into any class reading it; a class compiled against an
 * older value keeps that old number until it is recompiled. The values start at 2131230727 and
 * each field is exactly one more than the field above it, ending at 2131231204. That makes 478
 * fields filling 478 consecutive numbers with no gap and no repeat. Position in the listing, not
 * the spelling of a name, fixes each value.
 */
package com.huawei.payment;

/**
 * Final, with only static members and no initialiser logic. Reading any field here does not
 * trigger class initialisation, because the language treats a static final field with a constant
 * initialiser as a constant variable and resolves it at compile time.
 */
public final class R$drawable {

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * With final on the class, this keeps the type a pure namespace of constants that is read only
     * through its static fields.
     */
    private R$drawable() {
    }

    /**
     * This is the first and lowest entry, 2131230727. Every later field adds one, so a field's
     * offset from here equals its position in the list. For example,
     * abc_action_bar_item_background_material two lines down is 2131230728, offset 1.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * The numeric suffixes on this pair do not track the values. abc_btn_check_to_on_mtrl_000 is
     * 2131230732 and the _015 entry is 2131230733, a gap of 1, not 15, because numbering follows
     * listing order only.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    /**
     * The radio entries repeat the check entries' pattern one slot each further on.
     * abc_btn_radio_material_anim is 2131230737, which is abc_btn_check_material_anim at
     * 2131230731 plus 6.
     */
    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * The suffixes 00001 and 00012 again say nothing about the numbers. These two fields hold
     * 2131230740 and 2131230741, one apart, so code must not derive one from the other using the
     * suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    /**
     * The holo_dark and holo_light entries alternate through this stretch, and each light entry
     * sits exactly one above its dark partner. For example, abc_item_background_holo_dark is
     * 2131230761 and abc_item_background_holo_light is 2131230762.
     */
    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    /**
     * These are the same kind of suffix pair as the check and switch entries above. _000 holds
     * 2131230781 and _005 holds 2131230782, so the step between them is 1, not 5.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_star_black_48dp = 2131230790;

    public static final int abc_star_half_black_48dp = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_text_select_handle_left_mtrl = 2131230797;

    public static final int abc_text_select_handle_middle_mtrl = 2131230798;

    public static final int abc_text_select_handle_right_mtrl = 2131230799;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    /**
     * This is the last abc_ entry, at 2131230805. The abc_ run therefore spans 2131230727 to
     * 2131230805, which is 79 fields and 79 numbers, with nothing from other name groups mixed in.
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * This opens the entries after the abc_ run at 2131230806, one above abc_vector_test. The
     * one-step rule carries straight across the change of name prefix.
     */
    public static final int add_notes_edittext_background = 2131230806;

    public static final int addstaffdelete = 2131230807;

    public static final int addstaffresetpin = 2131230808;

    public static final int album = 2131230809;

    public static final int app = 2131230810;

    /**
     * The hide and show pair holds 2131230811 and 2131230812. Both are ordinary constants with no
     * link between them beyond being adjacent in the sequence.
     */
    public static final int avd_hide_password = 2131230811;

    public static final int avd_show_password = 2131230812;

    public static final int bankaccount_bank_head_background = 2131230813;

    /**
     * The six basepin_ entries run from 2131230814 to 2131230819 without interruption. A check
     * such as value >= basepin_pin_input_checked && value <= basepin_pin_input_unchecked therefore
     * covers exactly those six, and only while no field is inserted between them.
     */
    public static final int basepin_pin_input_checked = 2131230814;

    public static final int basepin_pin_input_keyboard_bg_selector = 2131230815;

    public static final int basepin_pin_input_keyborad_bg_normal = 2131230816;

    public static final int basepin_pin_input_keyborad_bg_pressed = 2131230817;

    public static final int basepin_pin_input_selector = 2131230818;

    public static final int basepin_pin_input_unchecked = 2131230819;

    /**
     * The two basev6_ indicator entries are 2131230820 and 2131230821. The homev6_ pair further
     * down, at 2131230938 and 2131230939, holds different numbers despite similar names, so the
     * two pairs are not interchangeable.
     */
    public static final int basev6_indicator_banner_normal = 2131230820;

    public static final int basev6_indicator_banner_select = 2131230821;

    public static final int basic_bg_app_update_dialog = 2131230822;

    /**
     * The bg_btn_ group covers 2131230823 to 2131230838, sixteen values. Names in this block that
     * look alike, such as bg_btn_login_disable and bg_btn_login_enable, still differ by exactly
     * one and nothing more.
     */
    public static final int bg_btn_commonsuccess = 2131230823;

    public static final int bg_btn_disable = 2131230824;

    public static final int bg_btn_enable = 2131230825;

    public static final int bg_btn_generate_disable = 2131230826;

    public static final int bg_btn_generate_enable = 2131230827;

    public static final int bg_btn_login = 2131230828;

    public static final int bg_btn_login_blue = 2131230829;

    public static final int bg_btn_login_disable = 2131230830;

    public static final int bg_btn_login_enable = 2131230831;

    public static final int bg_btn_login_white = 2131230832;

    public static final int bg_btn_second_disable = 2131230833;

    public static final int bg_btn_second_enable = 2131230834;

    public static final int bg_btn_second_selector = 2131230835;

    public static final int bg_btn_selector = 2131230836;

    public static final int bg_btn_update_gray = 2131230837;

    public static final int bg_btn_whitebg = 2131230838;

    public static final int bg_cicrle_edittext = 2131230839;

    public static final int bg_code_button = 2131230840;

    public static final int bg_date_select = 2131230841;

    public static final int bg_edit_focused = 2131230842;

    public static final int bg_edit_normal = 2131230843;

    /**
     * The five bg_edit_pin entries form a contiguous block from 2131230844 to 2131230848.
     * bg_edit_pin itself is the lowest of them and bg_edit_pin_normal the highest.
     */
    public static final int bg_edit_pin = 2131230844;

    public static final int bg_edit_pin_error = 2131230845;

    public static final int bg_edit_pin_focus = 2131230846;

    public static final int bg_edit_pin_focus_error = 2131230847;

    public static final int bg_edit_pin_normal = 2131230848;

    public static final int bg_edittext = 2131230849;

    public static final int bg_get_code = 2131230850;

    public static final int bg_get_code_clicked = 2131230851;

    public static final int bg_guide_enter = 2131230852;

    public static final int bg_more_title_text = 2131230853;

    public static final int bg_recivecode = 2131230854;

    public static final int bg_register_bottomnext = 2131230855;

    public static final int bg_register_edit_focused = 2131230856;

    public static final int bg_register_edit_normal = 2131230857;

    public static final int bg_register_edit_select = 2131230858;

    public static final int bg_retry_shape = 2131230859;

    public static final int bg_send_receive_selector = 2131230860;

    public static final int bg_skip = 2131230861;

    public static final int bg_splash = 2131230862;

    public static final int bg_terms_container = 2131230863;

    public static final int bg_text_unit = 2131230864;

    public static final int bg_wheelview_top_radius_8 = 2131230865;

    public static final int bg_white_top_radius_8 = 2131230866;

    public static final int biometric_checkbox_switch_selector = 2131230867;

    public static final int biometric_face_recognition_success = 2131230868;

    public static final int brvah_sample_footer_loading = 2131230869;

    public static final int brvah_sample_footer_loading_progress = 2131230870;

    /**
     * The eight btn_checkbox_ and btn_radio_ entries occupy 2131230871 to 2131230878. Each
     * _animation field sits between the two state fields it names, one step from each.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230871;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230872;

    public static final int btn_checkbox_unchecked_mtrl = 2131230873;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230874;

    public static final int btn_radio_off_mtrl = 2131230875;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230876;

    public static final int btn_radio_on_mtrl = 2131230877;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230878;

    /**
     * This field is 2131230879 and the bare checkbox field right after it is 2131230880. Short
     * single-word names take slots in the same sequence as long ones, with no separate numbering.
     */
    public static final int cash_download_qr_codepoint = 2131230879;

    public static final int checkbox = 2131230880;

    public static final int common_add_notes_edittext_background = 2131230881;

    public static final int common_full_open_on_phone = 2131230882;

    /**
     * The eighteen common_..._signin_btn entries run unbroken from 2131230883 to 2131230900. The
     * _icon_ half ends at 2131230891 and the _text_ half begins at 2131230892.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230883;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230884;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230885;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230886;

    public static final int common_google_signin_btn_icon_disabled = 2131230887;

    public static final int common_google_signin_btn_icon_light = 2131230888;

    public static final int common_google_signin_btn_icon_light_focused = 2131230889;

    public static final int common_google_signin_btn_icon_light_normal = 2131230890;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230891;

    public static final int common_google_signin_btn_text_dark = 2131230892;

    public static final int common_google_signin_btn_text_dark_focused = 2131230893;

    public static final int common_google_signin_btn_text_dark_normal = 2131230894;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230895;

    public static final int common_google_signin_btn_text_disabled = 2131230896;

    public static final int common_google_signin_btn_text_light = 2131230897;

    public static final int common_google_signin_btn_text_light_focused = 2131230898;

    public static final int common_google_signin_btn_text_light_normal = 2131230899;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230900;

    public static final int design_fab_background = 2131230901;

    public static final int design_ic_visibility = 2131230902;

    public static final int design_ic_visibility_off = 2131230903;

    public static final int design_password_eye = 2131230904;

    public static final int design_snackbar_background = 2131230905;

    public static final int dialogbg = 2131230906;

    public static final int divider = 2131230907;

    public static final int divider_vertical_drawable = 2131230908;

    public static final int divider_vertical_white = 2131230909;

    public static final int edit_text_cursor = 2131230910;

    public static final int edit_text_pin_cursor = 2131230911;

    public static final int edittext_background = 2131230912;

    public static final int edittext_background_focus = 2131230913;

    public static final int edittext_background_unfocus = 2131230914;

    public static final int enter_pin_view_bg = 2131230915;

    public static final int enter_pin_view_bg_black = 2131230916;

    /**
     * error is 2131230917 here, and success near the end of the list is 2131231158. The two are
     * far apart because the value comes from list position, not from any pairing of meaning.
     */
    public static final int error = 2131230917;

    public static final int ethiopia_add_notes_edittext_background = 2131230918;

    public static final int filter_date_bg = 2131230919;

    public static final int filter_item_bg = 2131230920;

    public static final int filter_people_bg = 2131230921;

    public static final int filter_type_bg = 2131230922;

    public static final int fingerprint_dialog_error = 2131230923;

    public static final int fingerprint_dialog_fp_icon = 2131230924;

    public static final int forward = 2131230925;

    public static final int generate_code_selector = 2131230926;

    public static final int gif_loading = 2131230927;

    public static final int go_back_black = 2131230928;

    public static final int go_back_white = 2131230929;

    public static final int go_home_black = 2131230930;

    public static final int go_home_white = 2131230931;

    /**
     * The two googleg_ entries are 2131230932 and 2131230933. Like every field here they are plain
     * ints, so two values can be compared with == and used as case labels in a switch.
     */
    public static final int googleg_disabled_color_18 = 2131230932;

    public static final int googleg_standard_color_18 = 2131230933;

    public static final int home_v3_bg_header = 2131230934;

    public static final int home_v3_bg_my_staff_add = 2131230935;

    public static final int home_v3_bg_top_function = 2131230936;

    public static final int home_v3_ci_drawable_unselected = 2131230937;

    public static final int homev6_indicator_banner_normal = 2131230938;

    public static final int homev6_indicator_banner_select = 2131230939;

    public static final int ic_back = 2131230940;

    public static final int ic_clock_black_24dp = 2131230941;

    public static final int ic_keyboard_black_24dp = 2131230942;

    public static final int ic_launcher_background = 2131230943;

    public static final int ic_launcher_foreground = 2131230944;

    public static final int ic_m3_chip_check = 2131230945;

    public static final int ic_m3_chip_checked_circle = 2131230946;

    public static final int ic_m3_chip_close = 2131230947;

    public static final int ic_mtrl_checked_circle = 2131230948;

    public static final int ic_mtrl_chip_checked_black = 2131230949;

    public static final int ic_mtrl_chip_checked_circle = 2131230950;

    public static final int ic_mtrl_chip_close_circle = 2131230951;

    /**
     * The three ic_nav_ entries, 2131230952 to 2131230954, come well before their icon_*_check and
     * icon_*_normal counterparts at 2131230956 to 2131230971. Nothing ties each nav field
     * numerically to its matching icon field.
     */
    public static final int ic_nav_home = 2131230952;

    public static final int ic_nav_shop = 2131230953;

    public static final int ic_nav_wallet = 2131230954;

    public static final int icon_banner_placeholder = 2131230955;

    public static final int icon_home_check = 2131230956;

    public static final int icon_home_normal = 2131230957;

    /**
     * These three logo entries are consecutive: icon_logo_prod 2131230958, icon_logo_sit
     * 2131230959, icon_logo_uat 2131230960. Choosing among them is left entirely to callers.
     */
    public static final int icon_logo_prod = 2131230958;

    public static final int icon_logo_sit = 2131230959;

    public static final int icon_logo_uat = 2131230960;

    public static final int icon_mini_app_close_white = 2131230961;

    public static final int icon_record_calendar = 2131230962;

    public static final int icon_record_calendar_black = 2131230963;

    public static final int icon_record_filter = 2131230964;

    public static final int icon_record_filter_black = 2131230965;

    public static final int icon_record_operator = 2131230966;

    public static final int icon_record_operator_black = 2131230967;

    public static final int icon_shop_check = 2131230968;

    public static final int icon_shop_normal = 2131230969;

    public static final int icon_wallet_check = 2131230970;

    public static final int icon_wallet_normal = 2131230971;

    public static final int inactive = 2131230972;

    public static final int item_background = 2131230973;

    /**
     * loading is 2131230974, and loading1 through loading8 follow as 2131230975 to 2131230982. So
     * loading + k equals the field loadingk for k from 1 to 8; for instance, loading + 3 is
     * 2131230977, which is loading3. That holds only while nothing is inserted inside this run.
     */
    public static final int loading = 2131230974;

    public static final int loading1 = 2131230975;

    public static final int loading2 = 2131230976;

    public static final int loading3 = 2131230977;

    public static final int loading4 = 2131230978;

    public static final int loading5 = 2131230979;

    public static final int loading6 = 2131230980;

    public static final int loading7 = 2131230981;

    public static final int loading8 = 2131230982;

    /**
     * loading_animation is 2131230983, the number right after loading8. An index computed from
     * loading that runs past 8 therefore lands on this unrelated field instead of failing.
     */
    public static final int loading_animation = 2131230983;

    public static final int loading_bg = 2131230984;

    public static final int locate = 2131230985;

    public static final int location = 2131230986;

    /**
     * The login_ entries span 2131230987 to 2131230996. Each _focus and _normal field directly
     * follows the base field it names, as in login_otp_edit_text at 2131230993, then _focus at
     * 2131230994 and _normal at 2131230995.
     */
    public static final int login_button_selector = 2131230987;

    public static final int login_cb_switch_selector = 2131230988;

    public static final int login_common_edit_text = 2131230989;

    public static final int login_common_edit_text_focus = 2131230990;

    public static final int login_common_edit_text_normal = 2131230991;

    public static final int login_fingerprint_login_background = 2131230992;

    public static final int login_otp_edit_text = 2131230993;

    public static final int login_otp_edit_text_focus = 2131230994;

    public static final int login_otp_edit_text_normal = 2131230995;

    public static final int login_password_show_or_hide = 2131230996;

    /**
     * The eight m3_ entries run from 2131230997 to 2131231004. The number 2131231000 lands on
     * m3_selection_control_ripple only by position; it has no special meaning in this class.
     */
    public static final int m3_appbar_background = 2131230997;

    public static final int m3_popupmenu_background_overlay = 2131230998;

    public static final int m3_radiobutton_ripple = 2131230999;

    public static final int m3_selection_control_ripple = 2131231000;

    public static final int m3_tabs_background = 2131231001;

    public static final int m3_tabs_line_indicator = 2131231002;

    public static final int m3_tabs_rounded_line_indicator = 2131231003;

    public static final int m3_tabs_transparent_background = 2131231004;

    /**
     * garsarex_arrow is 2131231005, one above m3_tabs_transparent_background, even though its name
     * would not sort after that one. Position alone fixes the value. The garsarex_ run goes on to
     * 2131231021, seventeen fields.
     */
    public static final int garsarex_arrow = 2131231005;

    public static final int garsarex_background = 2131231006;

    public static final int garsarex_bg_global_search = 2131231007;

    public static final int garsarex_checkbox_checked = 2131231008;

    public static final int garsarex_debug_suffix_bg = 2131231009;

    public static final int garsarex_floating_button = 2131231010;

    public static final int garsarex_green_point = 2131231011;

    public static final int garsarex_logo_default = 2131231012;

    public static final int garsarex_none_auth = 2131231013;

    public static final int garsarex_permission_checkbox_bg = 2131231014;

    public static final int garsarex_red_point = 2131231015;

    public static final int garsarex_switch_thumb = 2131231016;

    public static final int garsarex_switch_thumb_selector = 2131231017;

    public static final int garsarex_switch_track_off = 2131231018;

    public static final int garsarex_switch_track_on = 2131231019;

    public static final int garsarex_switch_track_selector = 2131231020;

    /**
     * This is the last garsarex_ field at 2131231021. The commented maclel_checkbox_bg entry right
     * after it takes 2131231022, so the run stays gap-free across that entry.
     */
    public static final int garsarex_switch_track_tint_selector = 2131231021;

    /**
     * Placed after garsarex_switch_track_tint_selector because '_' sorts before 'l' in character
     * order. The ordering is by raw character code, not by reading the words.
     */
    public static final int maclel_checkbox_bg = 2131231022;

    /**
     * This is 2131231023, directly after maclel_checkbox_bg's 2131231022. It begins the main_
     * fields, which continue without a gap to main_pull_down.
     */
    public static final int main_fresh_finish1 = 2131231023;

    public static final int main_fresh_pre1 = 2131231024;

    public static final int main_freshing1 = 2131231025;

    /**
     * main_pre_00 through main_pre_19 hold 2131231026 to 2131231045. Each suffix equals the offset
     * from main_pre_00; for example, main_pre_07 is 2131231026 + 7 = 2131231033. A frame index
     * from 0 to 19 added to main_pre_00 reaches the matching field.
     */
    public static final int main_pre_00 = 2131231026;

    public static final int main_pre_01 = 2131231027;

    public static final int main_pre_02 = 2131231028;

    public static final int main_pre_03 = 2131231029;

    public static final int main_pre_04 = 2131231030;

    public static final int main_pre_05 = 2131231031;

    public static final int main_pre_06 = 2131231032;

    public static final int main_pre_07 = 2131231033;

    public static final int main_pre_08 = 2131231034;

    public static final int main_pre_09 = 2131231035;

    public static final int main_pre_10 = 2131231036;

    public static final int main_pre_11 = 2131231037;

    public static final int main_pre_12 = 2131231038;

    public static final int main_pre_13 = 2131231039;

    public static final int main_pre_14 = 2131231040;

    public static final int main_pre_15 = 2131231041;

    public static final int main_pre_16 = 2131231042;

    public static final int main_pre_17 = 2131231043;

    public static final int main_pre_18 = 2131231044;

    public static final int main_pre_19 = 2131231045;

    /**
     * main_pull_down is 2131231046, one past main_pre_19. Offsets of 20 or more from main_pre_00
     * therefore fall on this field and beyond rather than on another main_pre_ entry.
     */
    public static final int main_pull_down = 2131231046;

    public static final int marker = 2131231047;

    /**
     * The ten material_ entries fill 2131231048 to 2131231057. The left, next, previous and right
     * arrow fields are four neighbours, 2131231052 to 2131231055.
     */
    public static final int material_cursor_drawable = 2131231048;

    public static final int material_ic_calendar_black_24dp = 2131231049;

    public static final int material_ic_clear_black_24dp = 2131231050;

    public static final int material_ic_edit_black_24dp = 2131231051;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231052;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231053;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231054;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231055;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231056;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231057;

    public static final int menu_item_shape = 2131231058;

    /**
     * The nine mini_app_ entries cover 2131231059 to 2131231067. The close variants, 2131231059 to
     * 2131231061, and the more variants, 2131231065 to 2131231067, are separated by the three
     * other mini_app_ fields.
     */
    public static final int mini_app_close = 2131231059;

    public static final int mini_app_close_init = 2131231060;

    public static final int mini_app_close_white = 2131231061;

    public static final int mini_app_custom = 2131231062;

    public static final int mini_app_favorite = 2131231063;

    public static final int mini_app_loading_bg = 2131231064;

    public static final int mini_app_more = 2131231065;

    public static final int mini_app_more_init = 2131231066;

    public static final int mini_app_more_white = 2131231067;

    public static final int modal_edit_shape = 2131231068;

    /**
     * The modal_ shape entries run from 2131231068 to 2131231074. Their order follows the listing,
     * so modal_shape, the shortest name, comes last at 2131231074.
     */
    public static final int modal_left_bottom_corner_shape = 2131231069;

    public static final int modal_leftbtn_shape = 2131231070;

    public static final int modal_reopen_shape = 2131231071;

    public static final int modal_right_bottom_corner_shape = 2131231072;

    public static final int modal_rightbtn_shape = 2131231073;

    public static final int modal_shape = 2131231074;

    public static final int more = 2131231075;

    /**
     * The mtrl_ entries here, 2131231076 to 2131231085, are a separate run from the abc_ block,
     * and no mtrl_ field in this run shares a value with any field above it.
     */
    public static final int mtrl_dialog_background = 2131231076;

    public static final int mtrl_dropdown_arrow = 2131231077;

    public static final int mtrl_ic_arrow_drop_down = 2131231078;

    public static final int mtrl_ic_arrow_drop_up = 2131231079;

    public static final int mtrl_ic_cancel = 2131231080;

    public static final int mtrl_ic_error = 2131231081;

    public static final int mtrl_navigation_bar_item_background = 2131231082;

    public static final int mtrl_popupmenu_background = 2131231083;

    public static final int mtrl_popupmenu_background_overlay = 2131231084;

    public static final int mtrl_tabs_default_indicator = 2131231085;

    public static final int my_shop_bg = 2131231086;

    public static final int navbackicon_black = 2131231087;

    public static final int navbackicon_white = 2131231088;

    public static final int navbankicon = 2131231089;

    public static final int navigation_empty_icon = 2131231090;

    /**
     * The twelve notification and notify entries run from 2131231091 to 2131231102. The four
     * notification_bg_ variants sit together at 2131231093 to 2131231097, with notification_bg
     * itself just before them at 2131231092.
     */
    public static final int notification_action_background = 2131231091;

    public static final int notification_bg = 2131231092;

    public static final int notification_bg_low = 2131231093;

    public static final int notification_bg_low_normal = 2131231094;

    public static final int notification_bg_low_pressed = 2131231095;

    public static final int notification_bg_normal = 2131231096;

    public static final int notification_bg_normal_pressed = 2131231097;

    public static final int notification_icon_background = 2131231098;

    public static final int notification_template_icon_bg = 2131231099;

    public static final int notification_template_icon_low_bg = 2131231100;

    public static final int notification_tile_bg = 2131231101;

    public static final int notify_panel_notification_icon_bg = 2131231102;

    public static final int permission_allow_shape = 2131231103;

    public static final int permission_deny_shape = 2131231104;

    public static final int permission_empty_icon = 2131231105;

    public static final int places_autocomplete_toolbar_shadow = 2131231106;

    public static final int places_powered_by_google_dark = 2131231107;

    public static final int places_powered_by_google_light = 2131231108;

    public static final int plate_number_edit_text_cursor = 2131231109;

    public static final int qrcode_receive_code_bg = 2131231110;

    public static final int qrcode_scan_line = 2131231111;

    public static final int quantum_ic_arrow_back_grey600_24 = 2131231112;

    public static final int quantum_ic_clear_grey600_24 = 2131231113;

    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231114;

    public static final int quantum_ic_search_grey600_24 = 2131231115;

    /**
     * The rating_ entries fill 2131231116 to 2131231120. The three rating_star_ fields come after
     * the two plain rating_ fields, not interleaved with them.
     */
    public static final int rating_empty = 2131231116;

    public static final int rating_full = 2131231117;

    public static final int rating_star_empty = 2131231118;

    public static final int rating_star_full = 2131231119;

    public static final int rating_star_half = 2131231120;

    public static final int reload = 2131231121;

    public static final int round_corners_edittext_bg = 2131231122;

    public static final int search_box_bg = 2131231123;

    public static final int searchbox_bj = 2131231124;

    public static final int selector_pickerview_btn = 2131231125;

    public static final int setting = 2131231126;

    public static final int setting_actionbar_shape = 2131231127;

    /**
     * The shape_ entries span 2131231128 to 2131231140, thirteen fields. Like the rest, each holds
     * a distinct number, so mapping a value back to its field name is one-to-one.
     */
    public static final int shape_bank_card_remove = 2131231128;

    public static final int shape_bank_card_transfer = 2131231129;

    public static final int shape_bg_dotted_line = 2131231130;

    public static final int shape_home_history = 2131231131;

    public static final int shape_nav_bg = 2131231132;

    public static final int shape_new_message_dot = 2131231133;

    public static final int shape_ok_btn = 2131231134;

    public static final int shape_recivecodevouncher = 2131231135;

    public static final int shape_recivecodevouncherbuttton = 2131231136;

    public static final int shape_red_dot = 2131231137;

    public static final int shape_retry_button = 2131231138;

    public static final int shape_select_time_btn = 2131231139;

    public static final int shape_wallet_balance = 2131231140;

    public static final int staff_info_bg = 2131231141;

    public static final int staff_input_bg = 2131231142;

    public static final int staff_spinner_bg = 2131231143;

    public static final int staff_spinner_loading_bg = 2131231144;

    /**
     * The twelve standard_bg_btn_ entries occupy 2131231145 to 2131231156, and standard_bg_tips
     * follows at 2131231157. A range test over the button fields must stop at 2131231156.
     */
    public static final int standard_bg_btn_line_normal = 2131231145;

    public static final int standard_bg_btn_line_pressed = 2131231146;

    public static final int standard_bg_btn_line_primary = 2131231147;

    public static final int standard_bg_btn_line_red = 2131231148;

    public static final int standard_bg_btn_line_red_normal = 2131231149;

    public static final int standard_bg_btn_line_red_pressed = 2131231150;

    public static final int standard_bg_btn_linear = 2131231151;

    public static final int standard_bg_btn_normal = 2131231152;

    public static final int standard_bg_btn_pressed = 2131231153;

    public static final int standard_bg_btn_primary = 2131231154;

    public static final int standard_bg_btn_secondary = 2131231155;

    public static final int standard_bg_btn_white = 2131231156;

    public static final int standard_bg_tips = 2131231157;

    /**
     * success is 2131231158 and tabbar_red_dot is 2131231159. Neighbouring values here carry no
     * shared meaning, since each slot is just the next number after the one above.
     */
    public static final int success = 2131231158;

    public static final int tabbar_red_dot = 2131231159;

    public static final int test_custom_background = 2131231160;

    public static final int toast_bg = 2131231161;

    public static final int toast_shape = 2131231162;

    public static final int toolbar_icon_layout_shape = 2131231163;

    public static final int toolbar_menu_shape = 2131231164;

    public static final int tooltip_frame_dark = 2131231165;

    public static final int tooltip_frame_light = 2131231166;

    public static final int transaction_background_focus = 2131231167;

    public static final int transaction_bg_seleced = 2131231168;

    public static final int transaction_bg_unseleced = 2131231169;

    public static final int transaction_edit_text_cursor = 2131231170;

    /**
     * The ucrop_ entries form one run of nineteen fields from 2131231171 to 2131231189. Each
     * _unselected field directly follows its base, as in ucrop_ic_crop at 2131231173 and then
     * ucrop_ic_crop_unselected at 2131231174.
     */
    public static final int ucrop_crop = 2131231171;

    public static final int ucrop_ic_angle = 2131231172;

    public static final int ucrop_ic_crop = 2131231173;

    public static final int ucrop_ic_crop_unselected = 2131231174;

    public static final int ucrop_ic_cross = 2131231175;

    public static final int ucrop_ic_done = 2131231176;

    public static final int ucrop_ic_next = 2131231177;

    public static final int ucrop_ic_reset = 2131231178;

    public static final int ucrop_ic_rotate = 2131231179;

    public static final int ucrop_ic_rotate_unselected = 2131231180;

    public static final int ucrop_ic_scale = 2131231181;

    public static final int ucrop_ic_scale_unselected = 2131231182;

    public static final int ucrop_rotate = 2131231183;

    public static final int ucrop_scale = 2131231184;

    public static final int ucrop_shadow_upside = 2131231185;

    public static final int ucrop_vector_ic_crop = 2131231186;

    public static final int ucrop_vector_loader = 2131231187;

    public static final int ucrop_vector_loader_animated = 2131231188;

    public static final int ucrop_wrapper_controls_shape = 2131231189;

    public static final int unbind_card_bg = 2131231190;

    /**
     * This is 2131231191, next to toast_bg at 2131231161 only by name. The two are thirty slots
     * apart because entries between them in the list take the intervening numbers.
     */
    public static final int utils_toast_bg = 2131231191;

    public static final int video_close = 2131231192;

    public static final int video_fullscreen = 2131231193;

    public static final int wheel_bg = 2131231194;

    public static final int wheel_val = 2131231195;

    public static final int white_radius = 2131231196;

    /**
     * The eight xiaochengxu_ entries close the list at 2131231197 to 2131231204. Each …black field
     * sits directly above its plain partner, for example gengduo at 2131231197 and gengduoblack at
     * 2131231198.
     */
    public static final int xiaochengxu_gengduo = 2131231197;

    public static final int xiaochengxu_gengduoblack = 2131231198;

    public static final int xiaochengxu_guanbi = 2131231199;

    public static final int xiaochengxu_guanbiblack = 2131231200;

    public static final int xiaochengxu_jiantouzuo = 2131231201;

    public static final int xiaochengxu_jiantouzuoblack = 2131231202;

    public static final int xiaochengxu_pingfen = 2131231203;

    /**
     * This last and highest value, 2131231204, equals 2131230727 + 477, which confirms 478 fields
     * from first to last with one number each. Inserting a field anywhere in the list while
     * keeping the one-step rule means shifting every later value by one.
     */
    public static final int xiaochengxu_zhuomian = 2131231204;
}
