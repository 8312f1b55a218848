package com.huawei.payment.cash;

/**
 * Holds the int handles for this app's string resources, one constant per resource name; callers
 * pass them to lookups such as Context.getString. Every field is a static final int with a
 * constant initializer, so Java copies the number into each class that reads it at the point that
 * class is built. If a value changes here and the callers are not rebuilt, they keep the old
 * number. Because the values are compile-time constants, they may also appear as switch case
 * labels. Each value follows the Android resource id layout 0xPPTTEEEE. PP is the package byte, TT
 * is the resource type byte and EEEE is the entry index within that type. For example, 0x7F130003
 * splits into package 0x7F, type 0x13 and entry 0x0003, which is entry 3. Every id in this class
 * shares the 0x7F13 prefix, so only the low 16 bits tell two strings apart. No id here is 0, which
 * Android reserves as "no resource".
 */
public final class R$string {
    /**
     * The ids in this listing rise steadily in the same order as the names sort. Entry indices are
     * not contiguous: this one is entry 0x0003, and after 0x001D the next listed entry is 0x0046.
     * A number that falls in such a gap is not guaranteed to name a string. Passing an id that the
     * resource table does not hold makes Resources.getString throw Resources.NotFoundException
     * rather than return null or an empty string. Each value is only meaningful against the
     * resource table packed into the same build.
     */
    public static final int abc_action_bar_home_description = 0x7F130003; //string abc_action_bar_home_description
    public static final int abc_action_bar_up_description = 0x7F130004; //string abc_action_bar_up_description
    public static final int abc_action_menu_overflow_description = 0x7F130005; //string abc_action_menu_overflow_description
    public static final int abc_action_mode_done = 0x7F130006; //string abc_action_mode_done
    public static final int abc_activity_chooser_view_see_all = 0x7F130007; //string abc_activity_chooser_view_see_all
    public static final int abc_activitychooserview_choose_application = 0x7F130008; //string abc_activitychooserview_choose_application
    public static final int abc_capital_off = 0x7F130009; //string abc_capital_off
    public static final int abc_capital_on = 0x7F13000A; //string abc_capital_on
    public static final int abc_menu_alt_shortcut_label = 0x7F13000B; //string abc_menu_alt_shortcut_label
    public static final int abc_menu_ctrl_shortcut_label = 0x7F13000C; //string abc_menu_ctrl_shortcut_label
    public static final int abc_menu_delete_shortcut_label = 0x7F13000D; //string abc_menu_delete_shortcut_label
    public static final int abc_menu_enter_shortcut_label = 0x7F13000E; //string abc_menu_enter_shortcut_label
    public static final int abc_menu_function_shortcut_label = 0x7F13000F; //string abc_menu_function_shortcut_label
    public static final int abc_menu_meta_shortcut_label = 0x7F130010; //string abc_menu_meta_shortcut_label
    public static final int abc_menu_shift_shortcut_label = 0x7F130011; //string abc_menu_shift_shortcut_label
    public static final int abc_menu_space_shortcut_label = 0x7F130012; //string abc_menu_space_shortcut_label
    public static final int abc_menu_sym_shortcut_label = 0x7F130013; //string abc_menu_sym_shortcut_label
    public static final int abc_prepend_shortcut_label = 0x7F130014; //string abc_prepend_shortcut_label
    public static final int abc_search_hint = 0x7F130015; //string abc_search_hint
    public static final int abc_searchview_description_clear = 0x7F130016; //string abc_searchview_description_clear
    public static final int abc_searchview_description_query = 0x7F130017; //string abc_searchview_description_query
    public static final int abc_searchview_description_search = 0x7F130018; //string abc_searchview_description_search
    public static final int abc_searchview_description_submit = 0x7F130019; //string abc_searchview_description_submit
    public static final int abc_searchview_description_voice = 0x7F13001A; //string abc_searchview_description_voice
    public static final int abc_shareactionprovider_share_with = 0x7F13001B; //string abc_shareactionprovider_share_with
    public static final int abc_shareactionprovider_share_with_application = 0x7F13001C; //string abc_shareactionprovider_share_with_application
    public static final int abc_toolbar_collapse_description = 0x7F13001D; //string abc_toolbar_collapse_description
    /**
     * The entry index jumps here from 0x001D to 0x0046, so neighbouring names do not mean
     * neighbouring numbers. Code must never step from one id to the next by adding 1; it should
     * reference each name.
     */
    public static final int add_note = 0x7F130046; //string add_note
    public static final int add_notes = 0x7F130047; //string add_notes
    public static final int add_notes_optional = 0x7F130048; //string add_notes_optional
    public static final int afaan_oromoo = 0x7F13004D; //string afaan_oromoo
    public static final int amount = 0x7F13005B; //string amount
    public static final int androidx_startup = 0x7F13005E; //string androidx_startup
    public static final int app_a_initial_pin_will_be_sent_to_your_phone_through = 0x7F130061; //string app_a_initial_pin_will_be_sent_to_your_phone_through
    public static final int app_ask_customer_to_cash_in_to_receive = 0x7F130075; //string app_ask_customer_to_cash_in_to_receive
    public static final int app_balance_dot = 0x7F130079; //string app_balance_dot
    public static final int app_business_address = 0x7F13007E; //string app_business_address
    public static final int app_by_voucher_code = 0x7F130081; //string app_by_voucher_code
    public static final int app_camera_permission_required_to_scan_qr_code = 0x7F130082; //string app_camera_permission_required_to_scan_qr_code
    public static final int app_cash_in = 0x7F130087; //string app_cash_in
    public static final int app_click_button_put_qr_code_in_the_frame_and_cash_in = 0x7F130090; //string app_click_button_put_qr_code_in_the_frame_and_cash_in
    public static final int app_click_next_if_customer_dont_have_national_id = 0x7F130091; //string app_click_next_if_customer_dont_have_national_id
    public static final int app_enter_consumer_number = 0x7F1300AA; //string app_enter_consumer_number
    public static final int app_forget_pin_will_temporarily_lock_your_account = 0x7F1300BD; //string app_forget_pin_will_temporarily_lock_your_account
    public static final int app_full_name_can_not_be_empty = 0x7F1300C2; //string app_full_name_can_not_be_empty
    public static final int app_huawei_partner = 0x7F1300CC; //string app_huawei_partner
    public static final int app_incorrect_card_number_format = 0x7F1300D3; //string app_incorrect_card_number_format
    public static final int app_intent_is_not_available_on_this_devices = 0x7F1300DD; //string app_intent_is_not_available_on_this_devices
    public static final int app_level_1_customer_click_upgrade_to_upgrade_customer = 0x7F1300E1; //string app_level_1_customer_click_upgrade_to_upgrade_customer
    public static final int app_level_customer_no_need_to_do_anything = 0x7F1300E2; //string app_level_customer_no_need_to_do_anything
    public static final int app_log_out = 0x7F1300E6; //string app_log_out
    public static final int app_maximum_input_limit_exceeded = 0x7F1300EB; //string app_maximum_input_limit_exceeded
    public static final int app_name = 0x7F1300F4; //string app_name
    public static final int app_no_change = 0x7F1300FD; //string app_no_change
    public static final int app_photo_encode_to_base64_failed = 0x7F130116; //string app_photo_encode_to_base64_failed
    public static final int app_please_choose_id_type = 0x7F130120; //string app_please_choose_id_type
    public static final int app_please_enter_legal_contact_msisdn = 0x7F130129; //string app_please_enter_legal_contact_msisdn
    public static final int app_please_enter_phone_number = 0x7F130130; //string app_please_enter_phone_number
    public static final int app_please_enter_receiver_phone_number = 0x7F130131; //string app_please_enter_receiver_phone_number
    public static final int app_please_enter_register_msisdn = 0x7F130133; //string app_please_enter_register_msisdn
    public static final int app_please_enter_sender_phone_number = 0x7F130135; //string app_please_enter_sender_phone_number
    public static final int app_please_enter_your_id_number_to_finish_the_identity_verification = 0x7F130136; //string app_please_enter_your_id_number_to_finish_the_identity_verification
    public static final int app_please_scan_this_qr_code_to_cash_out = 0x7F13013C; //string app_please_scan_this_qr_code_to_cash_out
    public static final int app_please_turn_on_the_location = 0x7F130140; //string app_please_turn_on_the_location
    public static final int app_position_your_face_within_this_frame = 0x7F130141; //string app_position_your_face_within_this_frame
    public static final int app_sender_id_information = 0x7F130169; //string app_sender_id_information
    public static final int app_sender_information = 0x7F13016A; //string app_sender_information
    public static final int app_sender_name_can_not_be_empty = 0x7F13016C; //string app_sender_name_can_not_be_empty
    public static final int app_sender_phone_number = 0x7F13016D; //string app_sender_phone_number
    public static final int app_sender_validity_photo = 0x7F13016E; //string app_sender_validity_photo
    public static final int app_short_code_dotm = 0x7F13017A; //string app_short_code_dotm
    public static final int app_start_dot = 0x7F130180; //string app_start_dot
    public static final int app_storage_permission_required_to_save_qr_code = 0x7F130181; //string app_storage_permission_required_to_save_qr_code
    public static final int app_the_commission_you_receive_is = 0x7F13018C; //string app_the_commission_you_receive_is
    public static final int app_the_verification_code_has_sent_to_phone_number = 0x7F130193; //string app_the_verification_code_has_sent_to_phone_number
    public static final int app_total_commission = 0x7F130197; //string app_total_commission
    public static final int app_two_pins_are_inconsistent = 0x7F1301A3; //string app_two_pins_are_inconsistent
    public static final int app_voice_notification = 0x7F1301B1; //string app_voice_notification
    public static final int appbar_scrolling_view_behavior = 0x7F1301BA; //string appbar_scrolling_view_behavior
    public static final int baselib_activated_successfully = 0x7F130200; //string baselib_activated_successfully
    public static final int baselib_amharic = 0x7F130201; //string baselib_amharic
    public static final int baselib_answer = 0x7F130202; //string baselib_answer
    public static final int baselib_baseamharic = 0x7F130204; //string baselib_baseamharic
    public static final int baselib_baseenglish = 0x7F130205; //string baselib_baseenglish
    public static final int baselib_basesomali = 0x7F130206; //string baselib_basesomali
    public static final int baselib_basetigirigina = 0x7F130207; //string baselib_basetigirigina
    public static final int baselib_before_login_please_agree_with_terms_conditions_first = 0x7F130208; //string baselib_before_login_please_agree_with_terms_conditions_first
    public static final int baselib_biometric_authentication = 0x7F130209; //string baselib_biometric_authentication
    public static final int baselib_by_staring_i_agree_to_the = 0x7F13020A; //string baselib_by_staring_i_agree_to_the
    /**
     * This id, cancel and biometric_cancel are three separate entries with three different ids.
     * Resolving one never resolves another, and nothing in this class makes their texts match.
     * Changing which constant a screen uses can change the text it shows even when the names look
     * alike.
     */
    public static final int baselib_cancel = 0x7F13020B; //string baselib_cancel
    public static final int baselib_change_pin = 0x7F13020C; //string baselib_change_pin
    public static final int baselib_choose_question = 0x7F13020D; //string baselib_choose_question
    public static final int baselib_confirm = 0x7F13020E; //string baselib_confirm
    public static final int baselib_confirm_new_pin = 0x7F13020F; //string baselib_confirm_new_pin
    public static final int baselib_connection_error = 0x7F130210; //string baselib_connection_error
    public static final int baselib_connection_failed_please_check_your_network_and_try_again = 0x7F130211; //string baselib_connection_failed_please_check_your_network_and_try_again
    public static final int baselib_connection_timeout = 0x7F130212; //string baselib_connection_timeout
    public static final int baselib_create_new_account = 0x7F130213; //string baselib_create_new_account
    public static final int baselib_current_pin = 0x7F130214; //string baselib_current_pin
    public static final int baselib_day = 0x7F130215; //string baselib_day
    public static final int baselib_dont_have_an_account = 0x7F130217; //string baselib_dont_have_an_account
    public static final int baselib_english = 0x7F130218; //string baselib_english
    public static final int baselib_enter_pin = 0x7F130219; //string baselib_enter_pin
    public static final int baselib_enter_the_pin = 0x7F13021A; //string baselib_enter_the_pin
    public static final int baselib_enter_user_id = 0x7F13021B; //string baselib_enter_user_id
    public static final int baselib_enter_user_short_code = 0x7F13021C; //string baselib_enter_user_short_code
    public static final int baselib_enter_your_otp = 0x7F13021D; //string baselib_enter_your_otp
    public static final int baselib_failed_to_parse_data = 0x7F13021F; //string baselib_failed_to_parse_data
    public static final int baselib_fingerprint_login = 0x7F130223; //string baselib_fingerprint_login
    public static final int baselib_fingerprint_payment = 0x7F130224; //string baselib_fingerprint_payment
    public static final int baselib_forget = 0x7F130226; //string baselib_forget
    public static final int baselib_input_new_pin = 0x7F130228; //string baselib_input_new_pin
    public static final int baselib_input_pin = 0x7F130229; //string baselib_input_pin
    public static final int baselib_language = 0x7F13022A; //string baselib_language
    public static final int baselib_loading = 0x7F13022B; //string baselib_loading
    public static final int baselib_log_in_with_another_option = 0x7F13022C; //string baselib_log_in_with_another_option
    public static final int baselib_login = 0x7F13022D; //string baselib_login
    public static final int baselib_login_is_invalid_please_login_again = 0x7F13022E; //string baselib_login_is_invalid_please_login_again
    public static final int baselib_login_not_support_biometric = 0x7F13022F; //string baselib_login_not_support_biometric
    public static final int baselib_month = 0x7F130231; //string baselib_month
    public static final int baselib_new_pin = 0x7F130233; //string baselib_new_pin
    public static final int baselib_no_fingerprint_set_in_your_phone = 0x7F130234; //string baselib_no_fingerprint_set_in_your_phone
    public static final int baselib_ok = 0x7F130237; //string baselib_ok
    public static final int baselib_one_time_password_will_be_send_to_this_phone_number = 0x7F130238; //string baselib_one_time_password_will_be_send_to_this_phone_number
    public static final int baselib_orimiffa = 0x7F13023B; //string baselib_orimiffa
    public static final int baselib_partner_app_is_in_background = 0x7F13023D; //string baselib_partner_app_is_in_background
    public static final int baselib_pin_changed = 0x7F130242; //string baselib_pin_changed
    public static final int baselib_please_choose = 0x7F130243; //string baselib_please_choose
    public static final int baselib_please_enter_the_otp_code_just_sent_to_the_phone_number = 0x7F130244; //string baselib_please_enter_the_otp_code_just_sent_to_the_phone_number
    public static final int baselib_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin = 0x7F130245; //string baselib_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin
    public static final int baselib_please_validate_finger = 0x7F130246; //string baselib_please_validate_finger
    public static final int baselib_please_verify_your_fingerprint = 0x7F130247; //string baselib_please_verify_your_fingerprint
    public static final int baselib_secret_question = 0x7F13024A; //string baselib_secret_question
    public static final int baselib_set_now = 0x7F13024B; //string baselib_set_now
    public static final int baselib_set_secret_question = 0x7F13024C; //string baselib_set_secret_question
    public static final int baselib_setup_pin = 0x7F13024D; //string baselib_setup_pin
    public static final int baselib_short_code = 0x7F13024E; //string baselib_short_code
    public static final int baselib_somali = 0x7F13024F; //string baselib_somali
    public static final int baselib_terms_of_service = 0x7F130251; //string baselib_terms_of_service
    public static final int baselib_the_pin_are_inconsistent = 0x7F130252; //string baselib_the_pin_are_inconsistent
    public static final int baselib_the_pins_are_different_please_input_the = 0x7F130253; //string baselib_the_pins_are_different_please_input_the
    public static final int baselib_tigirigina = 0x7F130254; //string baselib_tigirigina
    public static final int baselib_unknown_error = 0x7F130257; //string baselib_unknown_error
    public static final int baselib_use_pin = 0x7F130258; //string baselib_use_pin
    public static final int baselib_user_id = 0x7F130259; //string baselib_user_id
    public static final int baselib_welcome_to_telebirr = 0x7F13025A; //string baselib_welcome_to_telebirr
    public static final int baselib_whats_your_mobile_number = 0x7F13025B; //string baselib_whats_your_mobile_number
    public static final int baselib_year = 0x7F13025C; //string baselib_year
    public static final int biometric_cancel = 0x7F130277; //string biometric_cancel
    public static final int biometric_dialog_tips = 0x7F130278; //string biometric_dialog_tips
    public static final int biometric_face_id = 0x7F130279; //string biometric_face_id
    public static final int biometric_face_not_recongnized = 0x7F13027B; //string biometric_face_not_recongnized
    public static final int biometric_ok = 0x7F13027F; //string biometric_ok
    public static final int biometric_please_verify_your_fingerprint = 0x7F130280; //string biometric_please_verify_your_fingerprint
    public static final int biometric_set_now = 0x7F130281; //string biometric_set_now
    public static final int biometric_try_again = 0x7F130282; //string biometric_try_again
    public static final int biometric_try_face_id_again = 0x7F130283; //string biometric_try_face_id_again
    public static final int bottom_sheet_behavior = 0x7F13028C; //string bottom_sheet_behavior
    public static final int bottomsheet_action_expand_halfway = 0x7F13028D; //string bottomsheet_action_expand_halfway
    public static final int brvah_load_complete = 0x7F13028E; //string brvah_load_complete
    public static final int brvah_load_end = 0x7F13028F; //string brvah_load_end
    public static final int brvah_load_failed = 0x7F130290; //string brvah_load_failed
    public static final int brvah_loading = 0x7F130291; //string brvah_loading
    public static final int by_voucher_code = 0x7F130298; //string by_voucher_code
    /**
     * Distinct from baselib_cancel and biometric_cancel: this id is entry 0x02A0, while those two
     * are 0x020B and 0x0277.
     */
    public static final int cancel = 0x7F1302A0; //string cancel
    public static final int cash_cash_in_by_voucher = 0x7F1302A8; //string cash_cash_in_by_voucher
    public static final int cash_cash_out_by_voucher = 0x7F1302A9; //string cash_cash_out_by_voucher
    public static final int cash_clear_amount = 0x7F1302AA; //string cash_clear_amount
    public static final int cash_code_ = 0x7F1302AB; //string cash_code_
    public static final int cash_confirm_payment = 0x7F1302AC; //string cash_confirm_payment
    public static final int cash_id_ = 0x7F1302AD; //string cash_id_
    public static final int cash_last_4_digits_of_mobile_number = 0x7F1302B0; //string cash_last_4_digits_of_mobile_number
    public static final int cash_name_ = 0x7F1302B1; //string cash_name_
    public static final int cash_out_for_register = 0x7F1302B3; //string cash_out_for_register
    public static final int cash_out_for_unregister = 0x7F1302B4; //string cash_out_for_unregister
    public static final int cash_pay_now = 0x7F1302B8; //string cash_pay_now
    public static final int cash_qr_code_saved_successfully = 0x7F1302B9; //string cash_qr_code_saved_successfully
    public static final int cash_refresh_qr_code = 0x7F1302BA; //string cash_refresh_qr_code
    public static final int cash_saved_qr_code_fail = 0x7F1302BB; //string cash_saved_qr_code_fail
    public static final int cash_voucher_code = 0x7F1302BC; //string cash_voucher_code
    public static final int cash_write_permission_required_to_save_qr_code = 0x7F1302BD; //string cash_write_permission_required_to_save_qr_code
    public static final int cashincashout_cash_out = 0x7F1302C4; //string cashincashout_cash_out
    public static final int character_counter_content_description = 0x7F1302D6; //string character_counter_content_description
    public static final int character_counter_overflowed_content_description = 0x7F1302D7; //string character_counter_overflowed_content_description
    public static final int character_counter_pattern = 0x7F1302D8; //string character_counter_pattern
    public static final int checkout_ETB = 0x7F1302DB; //string checkout_ETB
    public static final int checkout_discount_type = 0x7F1302EC; //string checkout_discount_type
    public static final int checkout_face_is_already_suspended_by_your_phone_system_because = 0x7F1302F4; //string checkout_face_is_already_suspended_by_your_phone_system_because
    public static final int checkout_fingerprint = 0x7F1302F5; //string checkout_fingerprint
    public static final int checkout_fingerprint_is_already_suspended_by_your_phone_system_because = 0x7F1302F6; //string checkout_fingerprint_is_already_suspended_by_your_phone_system_because
    public static final int checkout_original_amount = 0x7F1302FF; //string checkout_original_amount
    public static final int checkout_payment_method = 0x7F130304; //string checkout_payment_method
    public static final int checkout_send = 0x7F13030E; //string checkout_send
    public static final int chip_text = 0x7F13031E; //string chip_text
    public static final int choose_pdf_option = 0x7F130325; //string choose_pdf_option
    public static final int choose_time = 0x7F130326; //string choose_time
    public static final int clear_text_end_icon_content_description = 0x7F130329; //string clear_text_end_icon_content_description
    public static final int common_google_play_services_enable_button = 0x7F130336; //string common_google_play_services_enable_button
    public static final int common_google_play_services_enable_text = 0x7F130337; //string common_google_play_services_enable_text
    public static final int common_google_play_services_enable_title = 0x7F130338; //string common_google_play_services_enable_title
    public static final int common_google_play_services_install_button = 0x7F130339; //string common_google_play_services_install_button
    public static final int common_google_play_services_install_text = 0x7F13033A; //string common_google_play_services_install_text
    public static final int common_google_play_services_install_title = 0x7F13033B; //string common_google_play_services_install_title
    public static final int common_google_play_services_notification_channel_name = 0x7F13033C; //string common_google_play_services_notification_channel_name
    public static final int common_google_play_services_notification_ticker = 0x7F13033D; //string common_google_play_services_notification_ticker
    public static final int common_google_play_services_unknown_issue = 0x7F13033E; //string common_google_play_services_unknown_issue
    public static final int common_google_play_services_unsupported_text = 0x7F13033F; //string common_google_play_services_unsupported_text
    public static final int common_google_play_services_update_button = 0x7F130340; //string common_google_play_services_update_button
    public static final int common_google_play_services_update_text = 0x7F130341; //string common_google_play_services_update_text
    public static final int common_google_play_services_update_title = 0x7F130342; //string common_google_play_services_update_title
    public static final int common_google_play_services_updating_text = 0x7F130343; //string common_google_play_services_updating_text
    public static final int common_google_play_services_wear_update_text = 0x7F130344; //string common_google_play_services_wear_update_text
    public static final int common_in_order_to_ensure_the_normal_use_of = 0x7F130345; //string common_in_order_to_ensure_the_normal_use_of
    public static final int common_open_on_phone = 0x7F130347; //string common_open_on_phone
    public static final int common_permission_deny = 0x7F130348; //string common_permission_deny
    public static final int common_signin_button_text = 0x7F130349; //string common_signin_button_text
    public static final int common_signin_button_text_long = 0x7F13034A; //string common_signin_button_text_long
    public static final int confirm = 0x7F13034F; //string confirm
    public static final int confirm_device_credential_password = 0x7F130351; //string confirm_device_credential_password
    /**
     * The day, day_lowercase and day_upcase entries are separate resources with ids 0x0379, 0x037A
     * and 0x037B. Any casing difference between them comes from the resource values, not from this
     * class. The same pattern holds for month and year.
     */
    public static final int day = 0x7F130379; //string day
    public static final int day_lowercase = 0x7F13037A; //string day_lowercase
    public static final int day_upcase = 0x7F13037B; //string day_upcase
    public static final int default_error_msg = 0x7F13038B; //string default_error_msg
    public static final int design_standard_add_staff = 0x7F13039B; //string design_standard_add_staff
    public static final int design_standard_choose_date_of_birth = 0x7F13039C; //string design_standard_choose_date_of_birth
    public static final int design_standard_city = 0x7F13039D; //string design_standard_city
    public static final int design_standard_click_to_upload_id_card = 0x7F13039E; //string design_standard_click_to_upload_id_card
    public static final int design_standard_click_to_upload_id_card_back = 0x7F13039F; //string design_standard_click_to_upload_id_card_back
    public static final int design_standard_click_to_upload_personal = 0x7F1303A1; //string design_standard_click_to_upload_personal
    public static final int design_standard_create_new_account = 0x7F1303A2; //string design_standard_create_new_account
    public static final int design_standard_date_of_birth = 0x7F1303A3; //string design_standard_date_of_birth
    public static final int design_standard_day = 0x7F1303A4; //string design_standard_day
    public static final int design_standard_delete = 0x7F1303A5; //string design_standard_delete
    public static final int design_standard_first_name = 0x7F1303A6; //string design_standard_first_name
    public static final int design_standard_gender = 0x7F1303A7; //string design_standard_gender
    public static final int design_standard_get_code_fail = 0x7F1303A8; //string design_standard_get_code_fail
    public static final int design_standard_get_code_success = 0x7F1303A9; //string design_standard_get_code_success
    public static final int design_standard_get_otp = 0x7F1303AA; //string design_standard_get_otp
    public static final int design_standard_home_no = 0x7F1303AB; //string design_standard_home_no
    public static final int design_standard_house_no = 0x7F1303AC; //string design_standard_house_no
    public static final int design_standard_id_information = 0x7F1303AD; //string design_standard_id_information
    public static final int design_standard_id_number = 0x7F1303AE; //string design_standard_id_number
    public static final int design_standard_id_type = 0x7F1303AF; //string design_standard_id_type
    public static final int design_standard_invitation_code = 0x7F1303B0; //string design_standard_invitation_code
    public static final int design_standard_kebele = 0x7F1303B1; //string design_standard_kebele
    public static final int design_standard_last_name = 0x7F1303B2; //string design_standard_last_name
    public static final int design_standard_middle_name = 0x7F1303B3; //string design_standard_middle_name
    public static final int design_standard_month = 0x7F1303B4; //string design_standard_month
    public static final int design_standard_nationality = 0x7F1303B5; //string design_standard_nationality
    public static final int design_standard_next = 0x7F1303B6; //string design_standard_next
    public static final int design_standard_other_information = 0x7F1303B7; //string design_standard_other_information
    public static final int design_standard_otp = 0x7F1303B8; //string design_standard_otp
    public static final int design_standard_phone_number = 0x7F1303B9; //string design_standard_phone_number
    public static final int design_standard_please_choose = 0x7F1303BA; //string design_standard_please_choose
    public static final int design_standard_please_choose_date_of_birth = 0x7F1303BB; //string design_standard_please_choose_date_of_birth
    public static final int design_standard_please_input_smscode = 0x7F1303BC; //string design_standard_please_input_smscode
    public static final int design_standard_please_input_your_first_name = 0x7F1303BD; //string design_standard_please_input_your_first_name
    public static final int design_standard_please_input_your_homeno = 0x7F1303BE; //string design_standard_please_input_your_homeno
    public static final int design_standard_please_input_your_idnumber = 0x7F1303BF; //string design_standard_please_input_your_idnumber
    public static final int design_standard_please_input_your_last_name = 0x7F1303C0; //string design_standard_please_input_your_last_name
    public static final int design_standard_please_input_your_middle_name = 0x7F1303C1; //string design_standard_please_input_your_middle_name
    public static final int design_standard_please_input_your_phonenumber = 0x7F1303C2; //string design_standard_please_input_your_phonenumber
    public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 0x7F1303C3; //string design_standard_please_input_your_phonenumber_at_least_five_number
    public static final int design_standard_please_select_your_birthday = 0x7F1303C4; //string design_standard_please_select_your_birthday
    public static final int design_standard_please_select_your_city = 0x7F1303C5; //string design_standard_please_select_your_city
    public static final int design_standard_please_select_your_gender = 0x7F1303C6; //string design_standard_please_select_your_gender
    public static final int design_standard_please_select_your_idtype = 0x7F1303C7; //string design_standard_please_select_your_idtype
    public static final int design_standard_please_select_your_kebele = 0x7F1303C8; //string design_standard_please_select_your_kebele
    public static final int design_standard_please_select_your_nationality = 0x7F1303C9; //string design_standard_please_select_your_nationality
    public static final int design_standard_please_select_your_region = 0x7F1303CA; //string design_standard_please_select_your_region
    public static final int design_standard_please_select_your_woreda = 0x7F1303CB; //string design_standard_please_select_your_woreda
    public static final int design_standard_please_upload_the_personal_picture = 0x7F1303CC; //string design_standard_please_upload_the_personal_picture
    public static final int design_standard_region = 0x7F1303CD; //string design_standard_region
    public static final int design_standard_register_opratortype = 0x7F1303CE; //string design_standard_register_opratortype
    public static final int design_standard_staff_profile = 0x7F1303CF; //string design_standard_staff_profile
    public static final int design_standard_verify_code_fail = 0x7F1303D0; //string design_standard_verify_code_fail
    public static final int design_standard_wereda = 0x7F1303D1; //string design_standard_wereda
    public static final int design_standard_woreda = 0x7F1303D2; //string design_standard_woreda
    public static final int design_standard_year = 0x7F1303D3; //string design_standard_year
    public static final int design_standard_your_phone_number_haven = 0x7F1303D4; //string design_standard_your_phone_number_haven
    public static final int design_standard_zone_sub_city = 0x7F1303D5; //string design_standard_zone_sub_city
    public static final int designstandard_choose_from_gallery = 0x7F1303F1; //string designstandard_choose_from_gallery
    public static final int designstandard_error_message = 0x7F130413; //string designstandard_error_message
    public static final int designstandard_merchant_name = 0x7F130437; //string designstandard_merchant_name
    public static final int designstandard_merchant_order_number = 0x7F130438; //string designstandard_merchant_order_number
    public static final int designstandard_name_of_commodity = 0x7F13043F; //string designstandard_name_of_commodity
    public static final int designstandard_order_amount = 0x7F13044C; //string designstandard_order_amount
    public static final int designstandard_register_selectopertype = 0x7F130466; //string designstandard_register_selectopertype
    public static final int designstandard_set_amount = 0x7F130470; //string designstandard_set_amount
    public static final int designstandard_set_photo = 0x7F130471; //string designstandard_set_photo
    public static final int designstandard_short_code = 0x7F130477; //string designstandard_short_code
    public static final int designstandard_take_photo = 0x7F130480; //string designstandard_take_photo
    public static final int designstandard_the_devices_is_running_in_emulator = 0x7F130484; //string designstandard_the_devices_is_running_in_emulator
    public static final int designstandard_total_fee = 0x7F13048A; //string designstandard_total_fee
    public static final int designstandard_transaction_time = 0x7F13048D; //string designstandard_transaction_time
    public static final int designstandard_type_of_transaction = 0x7F130494; //string designstandard_type_of_transaction
    public static final int edit = 0x7F1304C9; //string edit
    public static final int edit_staff = 0x7F1304CC; //string edit_staff
    public static final int error_icon_content_description = 0x7F1304F6; //string error_icon_content_description
    public static final int exposed_dropdown_menu_content_description = 0x7F130510; //string exposed_dropdown_menu_content_description
    public static final int fab_transformation_scrim_behavior = 0x7F130511; //string fab_transformation_scrim_behavior
    public static final int fab_transformation_sheet_behavior = 0x7F130512; //string fab_transformation_sheet_behavior
    public static final int fcm_fallback_notification_channel_label = 0x7F13051B; //string fcm_fallback_notification_channel_label
    public static final int fingerprint_dialog_touch_sensor = 0x7F13052B; //string fingerprint_dialog_touch_sensor
    public static final int fingerprint_error_hw_not_available = 0x7F13052C; //string fingerprint_error_hw_not_available
    public static final int fingerprint_error_hw_not_present = 0x7F13052D; //string fingerprint_error_hw_not_present
    public static final int fingerprint_error_lockout = 0x7F13052E; //string fingerprint_error_lockout
    public static final int fingerprint_error_no_fingerprints = 0x7F13052F; //string fingerprint_error_no_fingerprints
    public static final int fingerprint_error_user_canceled = 0x7F130530; //string fingerprint_error_user_canceled
    public static final int fingerprint_not_recognized = 0x7F130531; //string fingerprint_not_recognized
    public static final int finish = 0x7F130532; //string finish
    public static final int from_to_end = 0x7F130541; //string from_to_end
    public static final int generic_error_no_device_credential = 0x7F13054B; //string generic_error_no_device_credential
    public static final int generic_error_no_keyguard = 0x7F13054C; //string generic_error_no_keyguard
    public static final int generic_error_user_canceled = 0x7F13054D; //string generic_error_user_canceled
    public static final int google_maps_key = 0x7F130555; //string google_maps_key
    public static final int hide_bottom_view_on_scroll_behavior = 0x7F130563; //string hide_bottom_view_on_scroll_behavior
    public static final int hour = 0x7F1305A6; //string hour
    public static final int icon_content_description = 0x7F1305B3; //string icon_content_description
    public static final int id_number_rules = 0x7F1305B5; //string id_number_rules
    public static final int incorrect_phone_format = 0x7F1305BC; //string incorrect_phone_format
    public static final int item_view_role_description = 0x7F1305CC; //string item_view_role_description
    public static final int label = 0x7F1305D7; //string label
    public static final int loading = 0x7F1305EB; //string loading
    public static final int login_face_is_already_suspended_by_your_phone_system_because = 0x7F130620; //string login_face_is_already_suspended_by_your_phone_system_because
    public static final int login_fingerprint_is_already_suspended_by_your_phone_system_because = 0x7F130624; //string login_fingerprint_is_already_suspended_by_your_phone_system_because
    public static final int login_use_face_id = 0x7F1306A4; //string login_use_face_id
    public static final int m3_ref_typeface_brand_medium = 0x7F1306B7; //string m3_ref_typeface_brand_medium
    public static final int m3_ref_typeface_brand_regular = 0x7F1306B8; //string m3_ref_typeface_brand_regular
    public static final int m3_ref_typeface_plain_medium = 0x7F1306B9; //string m3_ref_typeface_plain_medium
    public static final int m3_ref_typeface_plain_regular = 0x7F1306BA; //string m3_ref_typeface_plain_regular
    public static final int m3_sys_motion_easing_emphasized = 0x7F1306BB; //string m3_sys_motion_easing_emphasized
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7F1306BC; //string m3_sys_motion_easing_emphasized_accelerate
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7F1306BD; //string m3_sys_motion_easing_emphasized_decelerate
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7F1306BE; //string m3_sys_motion_easing_emphasized_path_data
    public static final int m3_sys_motion_easing_legacy = 0x7F1306BF; //string m3_sys_motion_easing_legacy
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7F1306C0; //string m3_sys_motion_easing_legacy_accelerate
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7F1306C1; //string m3_sys_motion_easing_legacy_decelerate
    public static final int m3_sys_motion_easing_linear = 0x7F1306C2; //string m3_sys_motion_easing_linear
    public static final int m3_sys_motion_easing_standard = 0x7F1306C3; //string m3_sys_motion_easing_standard
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7F1306C4; //string m3_sys_motion_easing_standard_accelerate
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7F1306C5; //string m3_sys_motion_easing_standard_decelerate
    public static final int material_clock_display_divider = 0x7F13072E; //string material_clock_display_divider
    public static final int material_clock_toggle_content_description = 0x7F13072F; //string material_clock_toggle_content_description
    public static final int material_hour_selection = 0x7F130730; //string material_hour_selection
    public static final int material_hour_suffix = 0x7F130731; //string material_hour_suffix
    public static final int material_minute_selection = 0x7F130732; //string material_minute_selection
    public static final int material_minute_suffix = 0x7F130733; //string material_minute_suffix
    public static final int material_motion_easing_accelerated = 0x7F130734; //string material_motion_easing_accelerated
    public static final int material_motion_easing_decelerated = 0x7F130735; //string material_motion_easing_decelerated
    public static final int material_motion_easing_emphasized = 0x7F130736; //string material_motion_easing_emphasized
    public static final int material_motion_easing_linear = 0x7F130737; //string material_motion_easing_linear
    public static final int material_motion_easing_standard = 0x7F130738; //string material_motion_easing_standard
    public static final int material_slider_range_end = 0x7F130739; //string material_slider_range_end
    public static final int material_slider_range_start = 0x7F13073A; //string material_slider_range_start
    public static final int material_timepicker_am = 0x7F13073B; //string material_timepicker_am
    public static final int material_timepicker_clock_mode_description = 0x7F13073C; //string material_timepicker_clock_mode_description
    public static final int material_timepicker_hour = 0x7F13073D; //string material_timepicker_hour
    public static final int material_timepicker_minute = 0x7F13073E; //string material_timepicker_minute
    public static final int material_timepicker_pm = 0x7F13073F; //string material_timepicker_pm
    public static final int material_timepicker_select_time = 0x7F130740; //string material_timepicker_select_time
    public static final int material_timepicker_text_input_mode_description = 0x7F130741; //string material_timepicker_text_input_mode_description
    public static final int minute = 0x7F130763; //string minute
    public static final int mlkit_liveness_detect_backIcon = 0x7F130764; //string mlkit_liveness_detect_backIcon
    public static final int mlkit_liveness_detect_dialogtips = 0x7F130765; //string mlkit_liveness_detect_dialogtips
    public static final int mlkit_liveness_detect_dialogtipsnext = 0x7F130766; //string mlkit_liveness_detect_dialogtipsnext
    public static final int mlkit_liveness_detect_identifying = 0x7F130767; //string mlkit_liveness_detect_identifying
    public static final int mlkit_liveness_detect_name = 0x7F130768; //string mlkit_liveness_detect_name
    public static final int mlkit_liveness_detect_noface_is_detected = 0x7F130769; //string mlkit_liveness_detect_noface_is_detected
    public static final int mlkit_liveness_detect_tips = 0x7F13076A; //string mlkit_liveness_detect_tips
    public static final int month = 0x7F130770; //string month
    public static final int month_lowercase = 0x7F130771; //string month_lowercase
    public static final int month_upcase = 0x7F130772; //string month_upcase
    public static final int mtrl_badge_numberless_content_description = 0x7F13077B; //string mtrl_badge_numberless_content_description
    public static final int mtrl_chip_close_icon_content_description = 0x7F13077C; //string mtrl_chip_close_icon_content_description
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7F13077D; //string mtrl_exceed_max_badge_number_content_description
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7F13077E; //string mtrl_exceed_max_badge_number_suffix
    public static final int mtrl_picker_a11y_next_month = 0x7F13077F; //string mtrl_picker_a11y_next_month
    public static final int mtrl_picker_a11y_prev_month = 0x7F130780; //string mtrl_picker_a11y_prev_month
    public static final int mtrl_picker_announce_current_selection = 0x7F130781; //string mtrl_picker_announce_current_selection
    public static final int mtrl_picker_cancel = 0x7F130782; //string mtrl_picker_cancel
    public static final int mtrl_picker_confirm = 0x7F130783; //string mtrl_picker_confirm
    public static final int mtrl_picker_date_header_selected = 0x7F130784; //string mtrl_picker_date_header_selected
    public static final int mtrl_picker_date_header_title = 0x7F130785; //string mtrl_picker_date_header_title
    public static final int mtrl_picker_date_header_unselected = 0x7F130786; //string mtrl_picker_date_header_unselected
    public static final int mtrl_picker_day_of_week_column_header = 0x7F130787; //string mtrl_picker_day_of_week_column_header
    public static final int mtrl_picker_invalid_format = 0x7F130788; //string mtrl_picker_invalid_format
    public static final int mtrl_picker_invalid_format_example = 0x7F130789; //string mtrl_picker_invalid_format_example
    public static final int mtrl_picker_invalid_format_use = 0x7F13078A; //string mtrl_picker_invalid_format_use
    public static final int mtrl_picker_invalid_range = 0x7F13078B; //string mtrl_picker_invalid_range
    public static final int mtrl_picker_navigate_to_year_description = 0x7F13078C; //string mtrl_picker_navigate_to_year_description
    public static final int mtrl_picker_out_of_range = 0x7F13078D; //string mtrl_picker_out_of_range
    public static final int mtrl_picker_range_header_only_end_selected = 0x7F13078E; //string mtrl_picker_range_header_only_end_selected
    public static final int mtrl_picker_range_header_only_start_selected = 0x7F13078F; //string mtrl_picker_range_header_only_start_selected
    public static final int mtrl_picker_range_header_selected = 0x7F130790; //string mtrl_picker_range_header_selected
    public static final int mtrl_picker_range_header_title = 0x7F130791; //string mtrl_picker_range_header_title
    public static final int mtrl_picker_range_header_unselected = 0x7F130792; //string mtrl_picker_range_header_unselected
    public static final int mtrl_picker_save = 0x7F130793; //string mtrl_picker_save
    public static final int mtrl_picker_text_input_date_hint = 0x7F130794; //string mtrl_picker_text_input_date_hint
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F130795; //string mtrl_picker_text_input_date_range_end_hint
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F130796; //string mtrl_picker_text_input_date_range_start_hint
    public static final int mtrl_picker_text_input_day_abbr = 0x7F130797; //string mtrl_picker_text_input_day_abbr
    public static final int mtrl_picker_text_input_month_abbr = 0x7F130798; //string mtrl_picker_text_input_month_abbr
    public static final int mtrl_picker_text_input_year_abbr = 0x7F130799; //string mtrl_picker_text_input_year_abbr
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F13079A; //string mtrl_picker_toggle_to_calendar_input_mode
    public static final int mtrl_picker_toggle_to_day_selection = 0x7F13079B; //string mtrl_picker_toggle_to_day_selection
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F13079C; //string mtrl_picker_toggle_to_text_input_mode
    public static final int mtrl_picker_toggle_to_year_selection = 0x7F13079D; //string mtrl_picker_toggle_to_year_selection
    public static final int mtrl_timepicker_confirm = 0x7F13079E; //string mtrl_timepicker_confirm
    public static final int nav_app_bar_navigate_up_description = 0x7F1307B0; //string nav_app_bar_navigate_up_description
    public static final int nav_app_bar_open_drawer_description = 0x7F1307B1; //string nav_app_bar_open_drawer_description
    public static final int network_exception = 0x7F1307B7; //string network_exception
    public static final int next = 0x7F1307B8; //string next
    public static final int no_record_yet = 0x7F1307C5; //string no_record_yet
    public static final int no_sd_card = 0x7F1307C7; //string no_sd_card
    public static final int ok = 0x7F1307EE; //string ok
    public static final int operator_name_rules = 0x7F1307FA; //string operator_name_rules
    public static final int password_toggle_content_description = 0x7F130818; //string password_toggle_content_description
    public static final int path_password_eye = 0x7F130819; //string path_password_eye
    public static final int path_password_eye_mask_strike_through = 0x7F13081A; //string path_password_eye_mask_strike_through
    public static final int path_password_eye_mask_visible = 0x7F13081B; //string path_password_eye_mask_visible
    public static final int path_password_strike_through = 0x7F13081C; //string path_password_strike_through
    public static final int pay = 0x7F13081D; //string pay
    public static final int pay_now = 0x7F130823; //string pay_now
    public static final int phone_number_rules = 0x7F130848; //string phone_number_rules
    public static final int qrcode_save_image = 0x7F130893; //string qrcode_save_image
    public static final int search_menu_title = 0x7F1308EE; //string search_menu_title
    public static final int set_amount = 0x7F13090A; //string set_amount
    public static final int srl_component_falsify = 0x7F130923; //string srl_component_falsify
    public static final int srl_content_empty = 0x7F130924; //string srl_content_empty
    public static final int srl_footer_failed = 0x7F130925; //string srl_footer_failed
    public static final int srl_footer_finish = 0x7F130926; //string srl_footer_finish
    public static final int srl_footer_loading = 0x7F130927; //string srl_footer_loading
    public static final int srl_footer_nothing = 0x7F130928; //string srl_footer_nothing
    public static final int srl_footer_pulling = 0x7F130929; //string srl_footer_pulling
    public static final int srl_footer_refreshing = 0x7F13092A; //string srl_footer_refreshing
    public static final int srl_footer_release = 0x7F13092B; //string srl_footer_release
    public static final int srl_header_failed = 0x7F13092C; //string srl_header_failed
    public static final int srl_header_finish = 0x7F13092D; //string srl_header_finish
    public static final int srl_header_loading = 0x7F13092E; //string srl_header_loading
    public static final int srl_header_pulling = 0x7F13092F; //string srl_header_pulling
    public static final int srl_header_refreshing = 0x7F130930; //string srl_header_refreshing
    public static final int srl_header_release = 0x7F130931; //string srl_header_release
    public static final int srl_header_secondary = 0x7F130932; //string srl_header_secondary
    public static final int srl_header_update = 0x7F130933; //string srl_header_update
    public static final int status_bar_notification_info_overflow = 0x7F13093C; //string status_bar_notification_info_overflow
    public static final int str_none = 0x7F13093E; //string str_none
    public static final int suspend = 0x7F130949; //string suspend
    public static final int system_server_error = 0x7F13094B; //string system_server_error
    public static final int the_end_date_must_be_greater_than_the_start_date = 0x7F13096B; //string the_end_date_must_be_greater_than_the_start_date
    public static final int transfer = 0x7F1309AD; //string transfer
    public static final int transfer_incorrect_phone_number_format = 0x7F1309B2; //string transfer_incorrect_phone_number_format
    public static final int try_again = 0x7F1309B9; //string try_again
    public static final int ucrop_crop = 0x7F1309BB; //string ucrop_crop
    public static final int ucrop_error_input_data = 0x7F1309BC; //string ucrop_error_input_data
    public static final int ucrop_exception_hint = 0x7F1309BD; //string ucrop_exception_hint
    public static final int ucrop_label_edit_photo = 0x7F1309BE; //string ucrop_label_edit_photo
    public static final int ucrop_label_original = 0x7F1309BF; //string ucrop_label_original
    public static final int ucrop_rotate = 0x7F1309C0; //string ucrop_rotate
    public static final int ucrop_scale = 0x7F1309C1; //string ucrop_scale
    public static final int webview_cannot_found_share_app = 0x7F130A00; //string webview_cannot_found_share_app
    public static final int webview_share = 0x7F130A03; //string webview_share
    public static final int webview_share_app_success = 0x7F130A04; //string webview_share_app_success
    public static final int year = 0x7F130A0F; //string year
    public static final int year_lowercase = 0x7F130A10; //string year_lowercase
    /**
     * This is the highest id listed: entry 0x0A11, which is 2577 in decimal. The entry field is 16
     * bits wide, so one type can hold at most 65536 entries (0x0000 to 0xFFFF).
     */
    public static final int year_upcase = 0x7F130A11; //string year_upcase

    /**
     * The class only carries constants and has nothing to construct. The private constructor stops
     * outside code from creating an instance. Together with the final modifier on the class, it
     * also means no subclass can exist.
     */
    private R$string() {}
}
