/*
 * Maps each string resource name to the int ID that Android's resource lookup takes, so callers
 * write a field such as R$string.app_name instead of a bare number. Each field is a static final
 * int set from a literal, which makes it a compile-time constant that Java copies into every class
 * that reads it; a changed value here reaches another class only when that class is recompiled.
 * The fields hold handles, not text: passing one to Context.getString or Resources.getString
 * returns the string for the device's current configuration. No state is shared and no call order
 * applies.
 */
package com.huawei.ethiopia.transaction;

/**
 * Final, and paired with the private constructor at the bottom, so the class can be neither
 * subclassed nor instantiated from outside; it is used only through qualified static field access.
 */
public final class R$string {
    /**
     * The 27 abc_ entries take the unbroken run 2131951619 through 2131951645, each one above the
     * last. That spacing holds only inside this run: the next field, add_notes_optional, jumps to
     * 2131951688. Code must therefore never derive one ID from another by adding an offset; it
     * should always name the field it means.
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
     * Down the whole class the values rise strictly from top to bottom, in the same order as the
     * names, and no two fields share a value. Because they are distinct compile-time constants,
     * they can serve as case labels in a single switch without clashing, but nothing may rely on
     * the gap between any two of them.
     */
    public static final int add_notes_optional = 2131951688;
    public static final int afaan_oromoo = 2131951693;
    public static final int androidx_startup = 2131951710;
    /**
     * The 47 app_ entries fall between 2131951713 and 2131952049, a span of 337 values, so most
     * neighbours here are several apart. Some app_ names echo fields elsewhere: app_no_record_yet
     * is 2131951873 while no_record_yet is 2131953605, so the two constants look up different
     * resources.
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
    public static final int app_forget_pin_will_temporarily_lock_your_account = 2131951805;
    public static final int app_full_name_can_not_be_empty = 2131951810;
    public static final int app_history = 2131951818;
    public static final int app_huawei_partner = 2131951820;
    public static final int app_in_order_to_ensure_the_normal = 2131951826;
    public static final int app_incorrect_card_number_format = 2131951827;
    public static final int app_intent_is_not_available_on_this_devices = 2131951837;
    public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 2131951841;
    public static final int app_level_customer_no_need_to_do_anything = 2131951842;
    public static final int app_log_out = 2131951846;
    public static final int app_maximum_input_limit_exceeded = 2131951851;
    /**
     * Reading app_name yields the int 2131951860 and not any text. The text is obtained only
     * through a resource call such as getString(R$string.app_name), which resolves the ID at
     * runtime.
     */
    public static final int app_name = 2131951860;
    public static final int app_no_change = 2131951869;
    public static final int app_no_record_yet = 2131951873;
    public static final int app_photo_encode_to_base64_failed = 2131951894;
    public static final int app_please_choose_id_type = 2131951904;
    public static final int app_please_enter_legal_contact_msisdn = 2131951913;
    public static final int app_please_enter_receiver_phone_number = 2131951921;
    public static final int app_please_enter_register_msisdn = 2131951923;
    public static final int app_please_enter_sender_phone_number = 2131951925;
    public static final int app_please_enter_your_id_number_to_finish_the_identity_verification = 2131951926;
    public static final int app_please_turn_on_the_location = 2131951936;
    public static final int app_position_your_face_within_this_frame = 2131951937;
    public static final int app_refund = 2131951948;
    public static final int app_send = 2131951974;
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
    public static final int app_two_pins_are_inconsistent = 2131952035;
    public static final int app_voice_notification = 2131952049;
    public static final int appbar_scrolling_view_behavior = 2131952058;
    /**
     * The 68 baselib_ entries span 2131952128 to 2131952220. Neighbours are often one apart, as
     * with baselib_amharic at 2131952129 and baselib_answer at 2131952130, but baselib_answer to
     * baselib_baseamharic steps from 2131952130 to 2131952132. Treating the block as an indexable
     * array would therefore land on the wrong IDs.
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
     * baselib_cancel is one of several cancel constants, alongside biometric_cancel, cancel and
     * mtrl_picker_cancel, with the values 2131952139, 2131952247, 2131952288 and 2131953538.
     * Swapping one for another in calling code changes which resource is fetched, however alike
     * the names look.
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
    public static final int baselib_day = 2131952149;
    public static final int baselib_dont_have_an_account = 2131952151;
    public static final int baselib_english = 2131952152;
    public static final int baselib_enter_the_pin = 2131952154;
    public static final int baselib_enter_user_id = 2131952155;
    public static final int baselib_enter_user_short_code = 2131952156;
    public static final int baselib_enter_your_otp = 2131952157;
    public static final int baselib_failed_to_parse_data = 2131952159;
    public static final int baselib_fingerprint_login = 2131952163;
    public static final int baselib_fingerprint_payment = 2131952164;
    public static final int baselib_finished = 2131952165;
    public static final int baselib_forget = 2131952166;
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
    /**
     * baselib_ok (2131952183), biometric_ok (2131952255) and ok (2131953646) are likewise three
     * separate IDs. Each names its own resource, so code must pick the one it intends.
     */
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
    public static final int baselib_unknown_error = 2131952215;
    public static final int baselib_user_id = 2131952217;
    public static final int baselib_welcome_to_telebirr = 2131952218;
    public static final int baselib_whats_your_mobile_number = 2131952219;
    public static final int baselib_year = 2131952220;
    /**
     * The 9 biometric_ entries lie over a span of 13 values, 2131952247 to 2131952259. Like
     * baselib_, this block keeps its name order but is not evenly spaced.
     */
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
     * bottom_sheet_behavior (2131952268) sorts before bottomsheet_action_expand_halfway
     * (2131952269) because the underscore character comes before the letter s in character order.
     * The two names differ only by that underscore, yet they are different constants.
     */
    public static final int bottom_sheet_behavior = 2131952268;
    public static final int bottomsheet_action_expand_halfway = 2131952269;
    /**
     * The four brvah_ entries are consecutive, 2131952270 to 2131952273. The next field, cancel,
     * jumps to 2131952288.
     */
    public static final int brvah_load_complete = 2131952270;
    public static final int brvah_load_end = 2131952271;
    public static final int brvah_load_failed = 2131952272;
    public static final int brvah_loading = 2131952273;
    public static final int cancel = 2131952288;
    /**
     * The three character_counter_ entries take 2131952342, 2131952343 and 2131952344, one apart.
     * The name-to-value pairing is fixed, so none of them can be reached by index from the others.
     */
    public static final int character_counter_content_description = 2131952342;
    public static final int character_counter_overflowed_content_description = 2131952343;
    public static final int character_counter_pattern = 2131952344;
    /**
     * checkout_ETB, with an upper-case suffix, sorts before checkout_original_amount because
     * capitals come before lower-case letters in character order. Java field names are
     * case-sensitive, so the suffix must be written exactly as it stands.
     */
    public static final int checkout_ETB = 2131952347;
    public static final int checkout_original_amount = 2131952383;
    public static final int chip_text = 2131952414;
    public static final int choose_operator = 2131952420;
    public static final int choose_pdf_option = 2131952421;
    public static final int choose_time = 2131952422;
    public static final int clear_text_end_icon_content_description = 2131952425;
    /**
     * The 15 common_google_play_services_ entries form the consecutive run 2131952438 to
     * 2131952452. common_in_order_to_ensure_the_normal_use_of continues at 2131952453, while
     * common_open_on_phone skips to 2131952455.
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
    /**
     * confirm (2131952463) is distinct from baselib_confirm (2131952142), mtrl_picker_confirm
     * (2131953539) and mtrl_timepicker_confirm (2131953566). Each of the four resolves to its own
     * resource.
     */
    public static final int confirm = 2131952463;
    public static final int confirm_device_credential_password = 2131952465;
    /**
     * day, day_lowercase and day_upcase take 2131952505, 2131952506 and 2131952507. They are three
     * independent constants, so choosing a different case variant means choosing a different
     * field, and the same holds for the month and year triples below.
     */
    public static final int date = 2131952504;
    public static final int day = 2131952505;
    public static final int day_lowercase = 2131952506;
    public static final int day_upcase = 2131952507;
    /**
     * The dear_customer_ names are long identifiers only. Any figure inside a name, such as the
     * 200 in the third one, is part of the identifier; no code in this class checks or enforces
     * it.
     */
    public static final int dear_customer_cross_day_queries_are_currently_not_supported = 2131952515;
    public static final int dear_customer_seven_day_queries_are_currently_not_supported = 2131952517;
    public static final int dear_customer_the_query_result_exceed_the_maximum_amount_200_please_shorten_the_period_and_query_again = 2131952518;
    public static final int debited = 2131952521;
    public static final int default_error_msg = 2131952523;
    /**
     * The 58 design_standard_ entries span 2131952539 to 2131952597. They come before the
     * designstandard_ block further down because the underscore sorts before the letter s. The two
     * groups are separate sets of constants despite their near-identical prefixes.
     */
    public static final int design_standard_add_staff = 2131952539;
    public static final int design_standard_choose_date_of_birth = 2131952540;
    public static final int design_standard_city = 2131952541;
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
    /**
     * design_standard_please_choose (2131952570) and baselib_please_choose (2131952195) are
     * different IDs. Code must name the one it intends rather than treat them as interchangeable.
     */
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
    public static final int design_standard_woreda = 2131952594;
    public static final int design_standard_year = 2131952595;
    public static final int design_standard_your_phone_number_haven = 2131952596;
    public static final int design_standard_zone_sub_city = 2131952597;
    /**
     * The 16 designstandard_ entries run from 2131952625 to 2131952788, a span of 164 values. This
     * is the sparsest named block in the class.
     */
    public static final int designstandard_choose_from_gallery = 2131952625;
    public static final int designstandard_error_message = 2131952659;
    public static final int designstandard_gallery = 2131952675;
    public static final int designstandard_merchant_name = 2131952695;
    public static final int designstandard_merchant_order_number = 2131952696;
    public static final int designstandard_name_of_commodity = 2131952703;
    public static final int designstandard_order_amount = 2131952716;
    public static final int designstandard_register_selectopertype = 2131952742;
    public static final int designstandard_set_amount = 2131952752;
    public static final int designstandard_set_photo = 2131952753;
    public static final int designstandard_short_code = 2131952759;
    public static final int designstandard_take_photo = 2131952768;
    public static final int designstandard_the_devices_is_running_in_emulator = 2131952772;
    public static final int designstandard_total_fee = 2131952778;
    public static final int designstandard_transaction_time = 2131952781;
    public static final int designstandard_type_of_transaction = 2131952788;
    public static final int edit = 2131952841;
    public static final int edit_staff = 2131952844;
    public static final int email_address = 2131952846;
    public static final int end_date = 2131952848;
    public static final int end_time = 2131952851;
    public static final int enter_operator_id = 2131952872;
    public static final int entry = 2131952885;
    public static final int error_icon_content_description = 2131952886;
    public static final int ethio_telecom = 2131952889;
    public static final int ethio_transaction_statement = 2131952892;
    public static final int excel = 2131952898;
    /**
     * export, export_excel, export_failed, export_image, export_pdf, export_successful and
     * exported_s_successfully_you_can_view_it_in_the_s take the seven consecutive values
     * 2131952905 to 2131952911.
     */
    public static final int export = 2131952905;
    public static final int export_excel = 2131952906;
    public static final int export_failed = 2131952907;
    public static final int export_image = 2131952908;
    public static final int export_pdf = 2131952909;
    public static final int export_successful = 2131952910;
    public static final int exported_s_successfully_you_can_view_it_in_the_s = 2131952911;
    public static final int exposed_dropdown_menu_content_description = 2131952912;
    public static final int fab_transformation_scrim_behavior = 2131952913;
    public static final int fab_transformation_sheet_behavior = 2131952914;
    public static final int failed_to_query = 2131952920;
    public static final int fcm_fallback_notification_channel_label = 2131952923;
    /**
     * The seven fingerprint_ entries are consecutive, 2131952939 to 2131952945. finish follows
     * directly at 2131952946.
     */
    public static final int fingerprint_dialog_touch_sensor = 2131952939;
    public static final int fingerprint_error_hw_not_available = 2131952940;
    public static final int fingerprint_error_hw_not_present = 2131952941;
    public static final int fingerprint_error_lockout = 2131952942;
    public static final int fingerprint_error_no_fingerprints = 2131952943;
    public static final int fingerprint_error_user_canceled = 2131952944;
    public static final int fingerprint_not_recognized = 2131952945;
    public static final int finish = 2131952946;
    public static final int from_to_end = 2131952961;
    public static final int generic_error_no_device_credential = 2131952971;
    public static final int generic_error_no_keyguard = 2131952972;
    public static final int generic_error_user_canceled = 2131952973;
    public static final int google_maps_key = 2131952981;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952995;
    /**
     * hour jumps from the previous value 2131952995 to 2131953062. This is another place where
     * adjacent fields are far apart in value.
     */
    public static final int hour = 2131953062;
    public static final int icon_content_description = 2131953075;
    public static final int id_number_rules = 2131953077;
    public static final int image = 2131953081;
    public static final int income = 2131953083;
    public static final int incorrect_phone_format = 2131953084;
    public static final int initiator = 2131953088;
    public static final int item_view_role_description = 2131953100;
    public static final int label = 2131953111;
    /**
     * loading (2131953131) differs from baselib_loading (2131952171) and brvah_loading
     * (2131952273). Each is its own constant and resource handle.
     */
    public static final int loading = 2131953131;
    public static final int login_face_is_already_suspended_by_your_phone_system_because = 2131953184;
    public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 2131953188;
    /**
     * The 15 m3_ entries are consecutive, 2131953335 to 2131953349. They sort ahead of the
     * material_ fields because the digit 3 comes before any letter.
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
     * The 20 material_ entries form the consecutive run 2131953454 to 2131953473.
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
    public static final int minute = 2131953507;
    /**
     * The seven mlkit_ entries are consecutive, 2131953508 to 2131953514.
     * mlkit_liveness_detect_backIcon contains a capital letter, and because Java identifiers are
     * case-sensitive, references must match it exactly.
     */
    public static final int mlkit_liveness_detect_backIcon = 2131953508;
    public static final int mlkit_liveness_detect_dialogtips = 2131953509;
    public static final int mlkit_liveness_detect_dialogtipsnext = 2131953510;
    public static final int mlkit_liveness_detect_identifying = 2131953511;
    public static final int mlkit_liveness_detect_name = 2131953512;
    public static final int mlkit_liveness_detect_noface_is_detected = 2131953513;
    public static final int mlkit_liveness_detect_tips = 2131953514;
    /**
     * month, month_lowercase and month_upcase take 2131953520 to 2131953522, mirroring the day
     * triple above.
     */
    public static final int month = 2131953520;
    public static final int month_lowercase = 2131953521;
    public static final int month_upcase = 2131953522;
    /**
     * The 36 mtrl_ entries form one unbroken run from 2131953531 to 2131953566, the longest
     * consecutive block in this class. The mtrl_picker_ and mtrl_timepicker_ fields share it in
     * name order.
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
    public static final int net = 2131953589;
    public static final int net_balance = 2131953590;
    public static final int network_exception = 2131953591;
    public static final int no_data = 2131953599;
    public static final int no_record_yet = 2131953605;
    public static final int no_sd_card = 2131953607;
    public static final int number_of_transaction = 2131953638;
    public static final int ok = 2131953646;
    public static final int operator_code = 2131953655;
    public static final int operator_id_user_name = 2131953657;
    public static final int operator_name_rules = 2131953658;
    public static final int opposite_party = 2131953659;
    public static final int organization_name = 2131953662;
    /**
     * password_toggle_content_description, the four path_password_ entries and pay take the six
     * consecutive values 2131953688 to 2131953693. The run crosses name prefixes, which shows that
     * adjacency follows sort order and not grouping.
     */
    public static final int password_toggle_content_description = 2131953688;
    public static final int path_password_eye = 2131953689;
    public static final int path_password_eye_mask_strike_through = 2131953690;
    public static final int path_password_eye_mask_visible = 2131953691;
    public static final int path_password_strike_through = 2131953692;
    public static final int pay = 2131953693;
    public static final int pdf = 2131953712;
    public static final int phone_number_rules = 2131953736;
    public static final int qr = 2131953799;
    public static final int qrcode_save_image = 2131953811;
    public static final int receipt_no = 2131953825;
    public static final int receive = 2131953826;
    public static final int refund_confirm_tips = 2131953846;
    public static final int report = 2131953862;
    public static final int retry = 2131953879;
    public static final int save = 2131953886;
    public static final int search = 2131953901;
    public static final int search_menu_title = 2131953902;
    public static final int set_amount = 2131953930;
    public static final int share = 2131953935;
    public static final int share_to = 2131953936;
    public static final int short_code = 2131953937;
    /**
     * The 17 srl_ entries are consecutive, 2131953955 to 2131953971. The srl_footer_ fields
     * (2131953957 to 2131953963) sit before the srl_header_ fields (2131953964 to 2131953971)
     * because f sorts before h.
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
    public static final int start_date = 2131953975;
    public static final int start_time = 2131953976;
    public static final int status_bar_notification_info_overflow = 2131953980;
    public static final int str_none = 2131953982;
    /**
     * successful (2131953989) and successfully (2131953990) differ by two letters and one unit of
     * value. They are separate constants for separate resources.
     */
    public static final int successful = 2131953989;
    public static final int successfully = 2131953990;
    public static final int summary_report = 2131953992;
    public static final int suspend = 2131953993;
    public static final int system_server_error = 2131953995;
    public static final int thank_you_for_using_telebirr = 2131954022;
    public static final int the_end_date_must_be_greater_than_the_start_date = 2131954027;
    /**
     * total (2131954066) and the four total_ fields (2131954069 to 2131954075) are not contiguous
     * with one another.
     */
    public static final int total = 2131954066;
    public static final int total_balance_credited = 2131954069;
    public static final int total_balance_debited = 2131954070;
    public static final int total_credited = 2131954074;
    public static final int total_debited = 2131954075;
    /**
     * Eight transaction_ entries lie between 2131954082 and 2131954092. transaction_detail
     * (2131954083) and transaction_details (2131954084) differ only by a trailing s, so a typo
     * between them still compiles and silently fetches the other resource.
     */
    public static final int transaction_amount = 2131954082;
    public static final int transaction_detail = 2131954083;
    public static final int transaction_details = 2131954084;
    public static final int transaction_end_date = 2131954085;
    public static final int transaction_records = 2131954089;
    public static final int transaction_start_date = 2131954090;
    public static final int transaction_statement = 2131954091;
    public static final int transaction_type = 2131954092;
    public static final int transfer = 2131954093;
    public static final int try_again = 2131954105;
    /**
     * The seven ucrop_ entries are consecutive, 2131954107 to 2131954113.
     */
    public static final int ucrop_crop = 2131954107;
    public static final int ucrop_error_input_data = 2131954108;
    public static final int ucrop_exception_hint = 2131954109;
    public static final int ucrop_label_edit_photo = 2131954110;
    public static final int ucrop_label_original = 2131954111;
    public static final int ucrop_rotate = 2131954112;
    public static final int ucrop_scale = 2131954113;
    public static final int ussd = 2131954141;
    /**
     * The three webview_ entries take 2131954176, 2131954179 and 2131954180.
     */
    public static final int webview_cannot_found_share_app = 2131954176;
    public static final int webview_share = 2131954179;
    public static final int webview_share_app_success = 2131954180;
    /**
     * year, year_lowercase and year_upcase hold the three largest values in the class, 2131954191
     * to 2131954193. Every ID here therefore lies between 2131951619 and 2131954193.
     */
    public static final int year = 2131954191;
    public static final int year_lowercase = 2131954192;
    public static final int year_upcase = 2131954193;

    /**
     * The empty private constructor means no instance can be made outside this class, and nothing
     * inside it creates one, so all use goes through the static fields.
     */
    private R$string() {
    }
}
