package me.relex.circleindicator;

/** Resource type */
public final class R$dimen {
  /**
   * The private constructor means this class is never instantiated; it only holds static
   * constants. Each field is a static final int with a literal value, so Java treats it as a
   * compile-time constant and copies the number into any class that reads it. A changed value
   * therefore reaches those classes only when they are recompiled.
   */
  private R$dimen() {}

  /** Resource entry name */
  public static final int abc_action_bar_content_inset_material = 2131165188;

  /** Resource entry name */
  public static final int abc_action_bar_content_inset_with_nav = 2131165189;

  /** Resource entry name */
  public static final int abc_action_bar_default_height_material = 2131165190;

  /** Resource entry name */
  public static final int abc_action_bar_default_padding_end_material = 2131165191;

  /** Resource entry name */
  public static final int abc_action_bar_default_padding_start_material = 2131165192;

  /** Resource entry name */
  public static final int abc_action_bar_elevation_material = 2131165193;

  /** Resource entry name */
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;

  /** Resource entry name */
  public static final int abc_action_bar_overflow_padding_end_material = 2131165195;

  /** Resource entry name */
  public static final int abc_action_bar_overflow_padding_start_material = 2131165196;

  /** Resource entry name */
  public static final int abc_action_bar_stacked_max_height = 2131165197;

  /** Resource entry name */
  public static final int abc_action_bar_stacked_tab_max_width = 2131165198;

  /** Resource entry name */
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;

  /** Resource entry name */
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;

  /** Resource entry name */
  public static final int abc_action_button_min_height_material = 2131165201;

  /** Resource entry name */
  public static final int abc_action_button_min_width_material = 2131165202;

  /** Resource entry name */
  public static final int abc_action_button_min_width_overflow_material = 2131165203;

  /** Resource entry name */
  public static final int abc_alert_dialog_button_bar_height = 2131165204;

  /** Resource entry name */
  public static final int abc_alert_dialog_button_dimen = 2131165205;

  /** Resource entry name */
  public static final int abc_button_inset_horizontal_material = 2131165206;

  /** Resource entry name */
  public static final int abc_button_inset_vertical_material = 2131165207;

  /** Resource entry name */
  public static final int abc_button_padding_horizontal_material = 2131165208;

  /** Resource entry name */
  public static final int abc_button_padding_vertical_material = 2131165209;

  /** Resource entry name */
  public static final int abc_cascading_menus_min_smallest_width = 2131165210;

  /** Resource entry name */
  public static final int abc_config_prefDialogWidth = 2131165211;

  /** Resource entry name */
  public static final int abc_control_corner_material = 2131165212;

  /** Resource entry name */
  public static final int abc_control_inset_material = 2131165213;

  /** Resource entry name */
  public static final int abc_control_padding_material = 2131165214;

  /** Resource entry name */
  public static final int abc_dialog_corner_radius_material = 2131165215;

  /** Resource entry name */
  public static final int abc_dialog_fixed_height_major = 2131165216;

  /** Resource entry name */
  public static final int abc_dialog_fixed_height_minor = 2131165217;

  /** Resource entry name */
  public static final int abc_dialog_fixed_width_major = 2131165218;

  /** Resource entry name */
  public static final int abc_dialog_fixed_width_minor = 2131165219;

  /** Resource entry name */
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;

  /** Resource entry name */
  public static final int abc_dialog_list_padding_top_no_title = 2131165221;

  /** Resource entry name */
  public static final int abc_dialog_min_width_major = 2131165222;

  /** Resource entry name */
  public static final int abc_dialog_min_width_minor = 2131165223;

  /** Resource entry name */
  public static final int abc_dialog_padding_material = 2131165224;

  /** Resource entry name */
  public static final int abc_dialog_padding_top_material = 2131165225;

  /** Resource entry name */
  public static final int abc_dialog_title_divider_material = 2131165226;

  /** Resource entry name */
  public static final int abc_disabled_alpha_material_dark = 2131165227;

  /** Resource entry name */
  public static final int abc_disabled_alpha_material_light = 2131165228;

  /** Resource entry name */
  public static final int abc_dropdownitem_icon_width = 2131165229;

  /** Resource entry name */
  public static final int abc_dropdownitem_text_padding_left = 2131165230;

  /** Resource entry name */
  public static final int abc_dropdownitem_text_padding_right = 2131165231;

  /** Resource entry name */
  public static final int abc_edit_text_inset_bottom_material = 2131165232;

  /** Resource entry name */
  public static final int abc_edit_text_inset_horizontal_material = 2131165233;

  /** Resource entry name */
  public static final int abc_edit_text_inset_top_material = 2131165234;

  /** Resource entry name */
  public static final int abc_floating_window_z = 2131165235;

  /** Resource entry name */
  public static final int abc_list_item_height_large_material = 2131165236;

  /** Resource entry name */
  public static final int abc_list_item_height_material = 2131165237;

  /** Resource entry name */
  public static final int abc_list_item_height_small_material = 2131165238;

  /** Resource entry name */
  public static final int abc_list_item_padding_horizontal_material = 2131165239;

  /** Resource entry name */
  public static final int abc_panel_menu_list_width = 2131165240;

  /** Resource entry name */
  public static final int abc_progress_bar_height_material = 2131165241;

  /** Resource entry name */
  public static final int abc_search_view_preferred_height = 2131165242;

  /** Resource entry name */
  public static final int abc_search_view_preferred_width = 2131165243;

  /** Resource entry name */
  public static final int abc_seekbar_track_background_height_material = 2131165244;

  /** Resource entry name */
  public static final int abc_seekbar_track_progress_height_material = 2131165245;

  /** Resource entry name */
  public static final int abc_select_dialog_padding_start_material = 2131165246;

  /** Resource entry name */
  public static final int abc_switch_padding = 2131165250;

  /** Resource entry name */
  public static final int abc_text_size_body_1_material = 2131165251;

  /** Resource entry name */
  public static final int abc_text_size_body_2_material = 2131165252;

  /** Resource entry name */
  public static final int abc_text_size_button_material = 2131165253;

  /** Resource entry name */
  public static final int abc_text_size_caption_material = 2131165254;

  /** Resource entry name */
  public static final int abc_text_size_display_1_material = 2131165255;

  /** Resource entry name */
  public static final int abc_text_size_display_2_material = 2131165256;

  /** Resource entry name */
  public static final int abc_text_size_display_3_material = 2131165257;

  /** Resource entry name */
  public static final int abc_text_size_display_4_material = 2131165258;

  /** Resource entry name */
  public static final int abc_text_size_headline_material = 2131165259;

  /** Resource entry name */
  public static final int abc_text_size_large_material = 2131165260;

  /** Resource entry name */
  public static final int abc_text_size_medium_material = 2131165261;

  /** Resource entry name */
  public static final int abc_text_size_menu_header_material = 2131165262;

  /** Resource entry name */
  public static final int abc_text_size_menu_material = 2131165263;

  /** Resource entry name */
  public static final int abc_text_size_small_material = 2131165264;

  /** Resource entry name */
  public static final int abc_text_size_subhead_material = 2131165265;

  /** Resource entry name */
  public static final int abc_text_size_subtitle_material_toolbar = 2131165266;

  /** Resource entry name */
  public static final int abc_text_size_title_material = 2131165267;

  /** Resource entry name */
  public static final int abc_text_size_title_material_toolbar = 2131165268;

  /** Resource entry name */
  public static final int action_bar_size = 2131165269;

  /** Resource entry name */
  public static final int appcompat_dialog_background_inset = 2131165272;

  /** Resource entry name */
  public static final int cardview_compat_inset_shadow = 2131165276;

  /** Resource entry name */
  public static final int cardview_default_elevation = 2131165277;

  /** Resource entry name */
  public static final int cardview_default_radius = 2131165278;

  /** Resource entry name */
  public static final int compat_button_inset_horizontal_material = 2131165281;

  /** Resource entry name */
  public static final int compat_button_inset_vertical_material = 2131165282;

  /** Resource entry name */
  public static final int compat_button_padding_horizontal_material = 2131165283;

  /** Resource entry name */
  public static final int compat_button_padding_vertical_material = 2131165284;

  /** Resource entry name */
  public static final int compat_control_corner_material = 2131165285;

  /** Resource entry name */
  public static final int compat_notification_large_icon_max_height = 2131165286;

  /** Resource entry name */
  public static final int compat_notification_large_icon_max_width = 2131165287;

  /** Resource entry name */
  public static final int default_dimension = 2131165291;

  /** Resource entry name */
  public static final int design_appbar_elevation = 2131165293;

  /** Resource entry name */
  public static final int design_bottom_navigation_active_item_max_width = 2131165294;

  /** Resource entry name */
  public static final int design_bottom_navigation_active_item_min_width = 2131165295;

  /** Resource entry name */
  public static final int design_bottom_navigation_active_text_size = 2131165296;

  /** Resource entry name */
  public static final int design_bottom_navigation_elevation = 2131165297;

  /** Resource entry name */
  public static final int design_bottom_navigation_height = 2131165298;

  /** Resource entry name */
  public static final int design_bottom_navigation_icon_size = 2131165299;

  /** Resource entry name */
  public static final int design_bottom_navigation_item_max_width = 2131165300;

  /** Resource entry name */
  public static final int design_bottom_navigation_item_min_width = 2131165301;

  /** Resource entry name */
  public static final int design_bottom_navigation_margin = 2131165303;

  /** Resource entry name */
  public static final int design_bottom_navigation_shadow_height = 2131165304;

  /** Resource entry name */
  public static final int design_bottom_navigation_text_size = 2131165305;

  /** Resource entry name */
  public static final int design_bottom_sheet_elevation = 2131165306;

  /** Resource entry name */
  public static final int design_bottom_sheet_modal_elevation = 2131165307;

  /** Resource entry name */
  public static final int design_bottom_sheet_peek_height_min = 2131165308;

  /** Resource entry name */
  public static final int design_fab_border_width = 2131165309;

  /** Resource entry name */
  public static final int design_fab_elevation = 2131165310;

  /** Resource entry name */
  public static final int design_fab_image_size = 2131165311;

  /** Resource entry name */
  public static final int design_fab_size_mini = 2131165312;

  /** Resource entry name */
  public static final int design_fab_size_normal = 2131165313;

  /** Resource entry name */
  public static final int design_fab_translation_z_hovered_focused = 2131165314;

  /** Resource entry name */
  public static final int design_fab_translation_z_pressed = 2131165315;

  /** Resource entry name */
  public static final int design_navigation_elevation = 2131165316;

  /** Resource entry name */
  public static final int design_navigation_icon_padding = 2131165317;

  /** Resource entry name */
  public static final int design_navigation_icon_size = 2131165318;

  /** Resource entry name */
  public static final int design_navigation_item_horizontal_padding = 2131165319;

  /** Resource entry name */
  public static final int design_navigation_item_icon_padding = 2131165320;

  /** Resource entry name */
  public static final int design_navigation_max_width = 2131165322;

  /** Resource entry name */
  public static final int design_navigation_padding_bottom = 2131165323;

  /** Resource entry name */
  public static final int design_navigation_separator_vertical_padding = 2131165324;

  /** Resource entry name */
  public static final int design_snackbar_action_inline_max_width = 2131165325;

  /** Resource entry name */
  public static final int design_snackbar_action_text_color_alpha = 2131165326;

  /** Resource entry name */
  public static final int design_snackbar_background_corner_radius = 2131165327;

  /** Resource entry name */
  public static final int design_snackbar_elevation = 2131165328;

  /** Resource entry name */
  public static final int design_snackbar_extra_spacing_horizontal = 2131165329;

  /** Resource entry name */
  public static final int design_snackbar_max_width = 2131165330;

  /** Resource entry name */
  public static final int design_snackbar_min_width = 2131165331;

  /** Resource entry name */
  public static final int design_snackbar_padding_horizontal = 2131165332;

  /** Resource entry name */
  public static final int design_snackbar_padding_vertical = 2131165333;

  /** Resource entry name */
  public static final int design_snackbar_padding_vertical_2lines = 2131165334;

  /** Resource entry name */
  public static final int design_snackbar_text_size = 2131165335;

  /** Resource entry name */
  public static final int design_tab_max_width = 2131165336;

  /** Resource entry name */
  public static final int design_tab_scrollable_min_width = 2131165337;

  /** Resource entry name */
  public static final int design_tab_text_size = 2131165338;

  /** Resource entry name */
  public static final int design_tab_text_size_2line = 2131165339;

  /** Resource entry name */
  public static final int design_textinput_caption_translate_y = 2131165340;

  /** Resource entry name */
  public static final int disabled_alpha_material_dark = 2131165341;

  /** Resource entry name */
  public static final int disabled_alpha_material_light = 2131165342;

  /** Resource entry name */
  public static final int fastscroll_default_thickness = 2131165734;

  /** Resource entry name */
  public static final int fastscroll_margin = 2131165735;

  /** Resource entry name */
  public static final int fastscroll_minimum_range = 2131165736;

  /** Resource entry name */
  public static final int highlight_alpha_material_colored = 2131165739;

  /** Resource entry name */
  public static final int highlight_alpha_material_dark = 2131165740;

  /** Resource entry name */
  public static final int highlight_alpha_material_light = 2131165741;

  /** Resource entry name */
  public static final int hint_alpha_material_dark = 2131165742;

  /** Resource entry name */
  public static final int hint_alpha_material_light = 2131165743;

  /** Resource entry name */
  public static final int hint_pressed_alpha_material_dark = 2131165744;

  /** Resource entry name */
  public static final int hint_pressed_alpha_material_light = 2131165745;

  /** Resource entry name */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165746;

  /** Resource entry name */
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165747;

  /** Resource entry name */
  public static final int item_touch_helper_swipe_escape_velocity = 2131165748;

  /** Resource entry name */
  public static final int material_emphasis_disabled = 2131165925;

  /** Resource entry name */
  public static final int material_emphasis_high_type = 2131165927;

  /** Resource entry name */
  public static final int material_emphasis_medium = 2131165928;

  /** Resource entry name */
  public static final int material_text_view_test_line_height = 2131165941;

  /** Resource entry name */
  public static final int material_text_view_test_line_height_override = 2131165942;

  /** Resource entry name */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131165949;

  /** Resource entry name */
  public static final int mtrl_alert_dialog_background_inset_end = 2131165950;

  /** Resource entry name */
  public static final int mtrl_alert_dialog_background_inset_start = 2131165951;

  /** Resource entry name */
  public static final int mtrl_alert_dialog_background_inset_top = 2131165952;

  /** Resource entry name */
  public static final int mtrl_alert_dialog_picker_background_inset = 2131165953;

  /** Resource entry name */
  public static final int mtrl_badge_horizontal_edge_offset = 2131165954;

  /** Resource entry name */
  public static final int mtrl_badge_long_text_horizontal_padding = 2131165955;

  /** Resource entry name */
  public static final int mtrl_badge_radius = 2131165956;

  /** Resource entry name */
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131165957;

  /** Resource entry name */
  public static final int mtrl_badge_text_size = 2131165958;

  /** Resource entry name */
  public static final int mtrl_badge_with_text_radius = 2131165961;

  /** Resource entry name */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165962;

  /** Resource entry name */
  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165963;

  /** Resource entry name */
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165964;

  /** Resource entry name */
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165965;

  /** Resource entry name */
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165966;

  /** Resource entry name */
  public static final int mtrl_bottomappbar_height = 2131165967;

  /** Resource entry name */
  public static final int mtrl_btn_corner_radius = 2131165968;

  /** Resource entry name */
  public static final int mtrl_btn_dialog_btn_min_width = 2131165969;

  /** Resource entry name */
  public static final int mtrl_btn_disabled_elevation = 2131165970;

  /** Resource entry name */
  public static final int mtrl_btn_disabled_z = 2131165971;

  /** Resource entry name */
  public static final int mtrl_btn_elevation = 2131165972;

  /** Resource entry name */
  public static final int mtrl_btn_focused_z = 2131165973;

  /** Resource entry name */
  public static final int mtrl_btn_hovered_z = 2131165974;

  /** Resource entry name */
  public static final int mtrl_btn_icon_btn_padding_left = 2131165975;

  /** Resource entry name */
  public static final int mtrl_btn_icon_padding = 2131165976;

  /** Resource entry name */
  public static final int mtrl_btn_inset = 2131165977;

  /** Resource entry name */
  public static final int mtrl_btn_letter_spacing = 2131165978;

  /** Resource entry name */
  public static final int mtrl_btn_padding_bottom = 2131165980;

  /** Resource entry name */
  public static final int mtrl_btn_padding_left = 2131165981;

  /** Resource entry name */
  public static final int mtrl_btn_padding_right = 2131165982;

  /** Resource entry name */
  public static final int mtrl_btn_padding_top = 2131165983;

  /** Resource entry name */
  public static final int mtrl_btn_pressed_z = 2131165984;

  /** Resource entry name */
  public static final int mtrl_btn_stroke_size = 2131165986;

  /** Resource entry name */
  public static final int mtrl_btn_text_btn_icon_padding = 2131165987;

  /** Resource entry name */
  public static final int mtrl_btn_text_btn_padding_left = 2131165988;

  /** Resource entry name */
  public static final int mtrl_btn_text_btn_padding_right = 2131165989;

  /** Resource entry name */
  public static final int mtrl_btn_text_size = 2131165990;

  /** Resource entry name */
  public static final int mtrl_btn_z = 2131165991;

  /** Resource entry name */
  public static final int mtrl_calendar_action_height = 2131165993;

  /** Resource entry name */
  public static final int mtrl_calendar_action_padding = 2131165994;

  /** Resource entry name */
  public static final int mtrl_calendar_bottom_padding = 2131165995;

  /** Resource entry name */
  public static final int mtrl_calendar_content_padding = 2131165996;

  /** Resource entry name */
  public static final int mtrl_calendar_day_corner = 2131165997;

  /** Resource entry name */
  public static final int mtrl_calendar_day_height = 2131165998;

  /** Resource entry name */
  public static final int mtrl_calendar_day_horizontal_padding = 2131165999;

  /** Resource entry name */
  public static final int mtrl_calendar_day_today_stroke = 2131166000;

  /** Resource entry name */
  public static final int mtrl_calendar_day_vertical_padding = 2131166001;

  /** Resource entry name */
  public static final int mtrl_calendar_day_width = 2131166002;

  /** Resource entry name */
  public static final int mtrl_calendar_days_of_week_height = 2131166003;

  /** Resource entry name */
  public static final int mtrl_calendar_dialog_background_inset = 2131166004;

  /** Resource entry name */
  public static final int mtrl_calendar_header_content_padding = 2131166005;

  /** Resource entry name */
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166006;

  /** Resource entry name */
  public static final int mtrl_calendar_header_divider_thickness = 2131166007;

  /** Resource entry name */
  public static final int mtrl_calendar_header_height = 2131166008;

  /** Resource entry name */
  public static final int mtrl_calendar_header_height_fullscreen = 2131166009;

  /** Resource entry name */
  public static final int mtrl_calendar_header_selection_line_height = 2131166010;

  /** Resource entry name */
  public static final int mtrl_calendar_header_text_padding = 2131166011;

  /** Resource entry name */
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166012;

  /** Resource entry name */
  public static final int mtrl_calendar_header_toggle_margin_top = 2131166013;

  /** Resource entry name */
  public static final int mtrl_calendar_landscape_header_width = 2131166014;

  /** Resource entry name */
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166015;

  /** Resource entry name */
  public static final int mtrl_calendar_month_horizontal_padding = 2131166016;

  /** Resource entry name */
  public static final int mtrl_calendar_month_vertical_padding = 2131166017;

  /** Resource entry name */
  public static final int mtrl_calendar_navigation_bottom_padding = 2131166018;

  /** Resource entry name */
  public static final int mtrl_calendar_navigation_height = 2131166019;

  /** Resource entry name */
  public static final int mtrl_calendar_navigation_top_padding = 2131166020;

  /** Resource entry name */
  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166021;

  /** Resource entry name */
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166022;

  /** Resource entry name */
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166023;

  /** Resource entry name */
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166024;

  /** Resource entry name */
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166025;

  /** Resource entry name */
  public static final int mtrl_calendar_text_input_padding_top = 2131166026;

  /** Resource entry name */
  public static final int mtrl_calendar_title_baseline_to_top = 2131166027;

  /** Resource entry name */
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166028;

  /** Resource entry name */
  public static final int mtrl_calendar_year_corner = 2131166029;

  /** Resource entry name */
  public static final int mtrl_calendar_year_height = 2131166030;

  /** Resource entry name */
  public static final int mtrl_calendar_year_horizontal_padding = 2131166031;

  /** Resource entry name */
  public static final int mtrl_calendar_year_vertical_padding = 2131166032;

  /** Resource entry name */
  public static final int mtrl_calendar_year_width = 2131166033;

  /** Resource entry name */
  public static final int mtrl_card_checked_icon_margin = 2131166034;

  /** Resource entry name */
  public static final int mtrl_card_checked_icon_size = 2131166035;

  /** Resource entry name */
  public static final int mtrl_card_corner_radius = 2131166036;

  /** Resource entry name */
  public static final int mtrl_card_dragged_z = 2131166037;

  /** Resource entry name */
  public static final int mtrl_card_elevation = 2131166038;

  /** Resource entry name */
  public static final int mtrl_card_spacing = 2131166039;

  /** Resource entry name */
  public static final int mtrl_chip_pressed_translation_z = 2131166040;

  /** Resource entry name */
  public static final int mtrl_chip_text_size = 2131166041;

  /** Resource entry name */
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166042;

  /** Resource entry name */
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166043;

  /** Resource entry name */
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166044;

  /** Resource entry name */
  public static final int mtrl_extended_fab_bottom_padding = 2131166045;

  /** Resource entry name */
  public static final int mtrl_extended_fab_corner_radius = 2131166046;

  /** Resource entry name */
  public static final int mtrl_extended_fab_disabled_elevation = 2131166047;

  /** Resource entry name */
  public static final int mtrl_extended_fab_disabled_translation_z = 2131166048;

  /** Resource entry name */
  public static final int mtrl_extended_fab_elevation = 2131166049;

  /** Resource entry name */
  public static final int mtrl_extended_fab_end_padding = 2131166050;

  /** Resource entry name */
  public static final int mtrl_extended_fab_end_padding_icon = 2131166051;

  /** Resource entry name */
  public static final int mtrl_extended_fab_icon_size = 2131166052;

  /** Resource entry name */
  public static final int mtrl_extended_fab_icon_text_spacing = 2131166053;

  /** Resource entry name */
  public static final int mtrl_extended_fab_min_height = 2131166054;

  /** Resource entry name */
  public static final int mtrl_extended_fab_min_width = 2131166055;

  /** Resource entry name */
  public static final int mtrl_extended_fab_start_padding = 2131166056;

  /** Resource entry name */
  public static final int mtrl_extended_fab_start_padding_icon = 2131166057;

  /** Resource entry name */
  public static final int mtrl_extended_fab_top_padding = 2131166058;

  /** Resource entry name */
  public static final int mtrl_extended_fab_translation_z_base = 2131166059;

  /** Resource entry name */
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166060;

  /** Resource entry name */
  public static final int mtrl_extended_fab_translation_z_pressed = 2131166061;

  /** Resource entry name */
  public static final int mtrl_fab_elevation = 2131166062;

  /** Resource entry name */
  public static final int mtrl_fab_min_touch_target = 2131166063;

  /** Resource entry name */
  public static final int mtrl_fab_translation_z_hovered_focused = 2131166064;

  /** Resource entry name */
  public static final int mtrl_fab_translation_z_pressed = 2131166065;

  /** Resource entry name */
  public static final int mtrl_high_ripple_default_alpha = 2131166066;

  /** Resource entry name */
  public static final int mtrl_high_ripple_focused_alpha = 2131166067;

  /** Resource entry name */
  public static final int mtrl_high_ripple_hovered_alpha = 2131166068;

  /** Resource entry name */
  public static final int mtrl_high_ripple_pressed_alpha = 2131166069;

  /** Resource entry name */
  public static final int mtrl_large_touch_target = 2131166070;

  /** Resource entry name */
  public static final int mtrl_low_ripple_default_alpha = 2131166071;

  /** Resource entry name */
  public static final int mtrl_low_ripple_focused_alpha = 2131166072;

  /** Resource entry name */
  public static final int mtrl_low_ripple_hovered_alpha = 2131166073;

  /** Resource entry name */
  public static final int mtrl_low_ripple_pressed_alpha = 2131166074;

  /** Resource entry name */
  public static final int mtrl_min_touch_target_size = 2131166075;

  /** Resource entry name */
  public static final int mtrl_navigation_elevation = 2131166078;

  /** Resource entry name */
  public static final int mtrl_navigation_item_horizontal_padding = 2131166079;

  /** Resource entry name */
  public static final int mtrl_navigation_item_icon_padding = 2131166080;

  /** Resource entry name */
  public static final int mtrl_navigation_item_icon_size = 2131166081;

  /** Resource entry name */
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166082;

  /** Resource entry name */
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166083;

  /** Resource entry name */
  public static final int mtrl_shape_corner_size_large_component = 2131166107;

  /** Resource entry name */
  public static final int mtrl_shape_corner_size_medium_component = 2131166108;

  /** Resource entry name */
  public static final int mtrl_shape_corner_size_small_component = 2131166109;

  /** Resource entry name */
  public static final int mtrl_slider_halo_radius = 2131166110;

  /** Resource entry name */
  public static final int mtrl_slider_label_padding = 2131166111;

  /** Resource entry name */
  public static final int mtrl_slider_label_radius = 2131166112;

  /** Resource entry name */
  public static final int mtrl_slider_label_square_side = 2131166113;

  /** Resource entry name */
  public static final int mtrl_slider_thumb_elevation = 2131166114;

  /** Resource entry name */
  public static final int mtrl_slider_thumb_radius = 2131166115;

  /** Resource entry name */
  public static final int mtrl_slider_track_height = 2131166116;

  /** Resource entry name */
  public static final int mtrl_slider_track_side_padding = 2131166117;

  /** Resource entry name */
  public static final int mtrl_slider_track_top = 2131166118;

  /** Resource entry name */
  public static final int mtrl_slider_widget_height = 2131166119;

  /** Resource entry name */
  public static final int mtrl_snackbar_action_text_color_alpha = 2131166120;

  /** Resource entry name */
  public static final int mtrl_snackbar_background_corner_radius = 2131166121;

  /** Resource entry name */
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166122;

  /** Resource entry name */
  public static final int mtrl_snackbar_margin = 2131166123;

  /** Resource entry name */
  public static final int mtrl_switch_thumb_elevation = 2131166126;

  /** Resource entry name */
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166127;

  /** Resource entry name */
  public static final int mtrl_textinput_box_corner_radius_small = 2131166128;

  /** Resource entry name */
  public static final int mtrl_textinput_box_label_cutout_padding = 2131166129;

  /** Resource entry name */
  public static final int mtrl_textinput_box_stroke_width_default = 2131166130;

  /** Resource entry name */
  public static final int mtrl_textinput_box_stroke_width_focused = 2131166131;

  /** Resource entry name */
  public static final int mtrl_textinput_counter_margin_start = 2131166132;

  /** Resource entry name */
  public static final int mtrl_textinput_end_icon_margin_start = 2131166133;

  /** Resource entry name */
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166134;

  /** Resource entry name */
  public static final int mtrl_textinput_start_icon_margin_end = 2131166135;

  /** Resource entry name */
  public static final int mtrl_toolbar_default_height = 2131166136;

  /** Resource entry name */
  public static final int mtrl_tooltip_arrowSize = 2131166137;

  /** Resource entry name */
  public static final int mtrl_tooltip_cornerSize = 2131166138;

  /** Resource entry name */
  public static final int mtrl_tooltip_minHeight = 2131166139;

  /** Resource entry name */
  public static final int mtrl_tooltip_minWidth = 2131166140;

  /** Resource entry name */
  public static final int mtrl_tooltip_padding = 2131166141;

  /** Resource entry name */
  public static final int mtrl_transition_shared_axis_slide_distance = 2131166142;

  /** Resource entry name */
  public static final int notification_action_icon_size = 2131166143;

  /** Resource entry name */
  public static final int notification_action_text_size = 2131166144;

  /** Resource entry name */
  public static final int notification_big_circle_margin = 2131166145;

  /** Resource entry name */
  public static final int notification_content_margin_start = 2131166146;

  /** Resource entry name */
  public static final int notification_large_icon_height = 2131166147;

  /** Resource entry name */
  public static final int notification_large_icon_width = 2131166148;

  /** Resource entry name */
  public static final int notification_main_column_padding_top = 2131166149;

  /** Resource entry name */
  public static final int notification_media_narrow_margin = 2131166150;

  /** Resource entry name */
  public static final int notification_right_icon_size = 2131166151;

  /** Resource entry name */
  public static final int notification_right_side_padding_top = 2131166152;

  /** Resource entry name */
  public static final int notification_small_icon_background_padding = 2131166153;

  /** Resource entry name */
  public static final int notification_small_icon_size_as_large = 2131166154;

  /** Resource entry name */
  public static final int notification_subtext_size = 2131166155;

  /** Resource entry name */
  public static final int notification_top_pad = 2131166156;

  /** Resource entry name */
  public static final int notification_top_pad_large_text = 2131166157;

  /** Resource entry name */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166224;

  /** Resource entry name */
  public static final int tooltip_corner_radius = 2131166236;

  /** Resource entry name */
  public static final int tooltip_horizontal_padding = 2131166237;

  /** Resource entry name */
  public static final int tooltip_margin = 2131166238;

  /** Resource entry name */
  public static final int tooltip_precise_anchor_extra_offset = 2131166239;

  /** Resource entry name */
  public static final int tooltip_precise_anchor_threshold = 2131166240;

  /** Resource entry name */
  public static final int tooltip_vertical_padding = 2131166241;

  /** Resource entry name */
  public static final int tooltip_y_offset_non_touch = 2131166242;

  /** Resource entry name */
  public static final int tooltip_y_offset_touch = 2131166243;
}
