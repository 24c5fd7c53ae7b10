/*
 * Holds named int constants for text-style names in the same flat, logic-free shape as LayoutIds,
 * for other code to use as keys. All but two are literal compile-time constants that callers
 * inline. ics_permission_set_theme and ics_some_error are blank finals set by the static
 * initializer at the end, so reading either one initializes this class first. Values rise strictly
 * in declaration order from 2132082764 to 2132084145, so every name maps to a distinct number.
 */
package rf;

/**
 * Abstract only so that it cannot be instantiated with new. It has no instance fields or methods,
 * so every access is static, for example StringIds.ok.
 */
public abstract class StringIds {

    /**
     * Every number in this class is at least 2132082764, above the highest LayoutIds value of
     * 2131624397, so the two tables never share a value. Even so, a bare int does not record which
     * class it was read from.
     */
    public static final int abc_action_bar_home_description = 2132082764;
    public static final int abc_action_bar_up_description = 2132082765;
    public static final int abc_action_menu_overflow_description = 2132082766;
    public static final int abc_action_mode_done = 2132082767;
    public static final int abc_activity_chooser_view_see_all = 2132082768;
    public static final int abc_activitychooserview_choose_application = 2132082769;
    public static final int abc_capital_off = 2132082770;
    public static final int abc_capital_on = 2132082771;
    public static final int abc_menu_alt_shortcut_label = 2132082772;
    public static final int abc_menu_ctrl_shortcut_label = 2132082773;
    public static final int abc_menu_delete_shortcut_label = 2132082774;
    public static final int abc_menu_enter_shortcut_label = 2132082775;
    public static final int abc_menu_function_shortcut_label = 2132082776;
    public static final int abc_menu_meta_shortcut_label = 2132082777;
    public static final int abc_menu_shift_shortcut_label = 2132082778;
    public static final int abc_menu_space_shortcut_label = 2132082779;
    public static final int abc_menu_sym_shortcut_label = 2132082780;
    public static final int abc_prepend_shortcut_label = 2132082781;
    public static final int abc_search_hint = 2132082782;
    public static final int abc_searchview_description_clear = 2132082783;
    public static final int abc_searchview_description_query = 2132082784;
    public static final int abc_searchview_description_search = 2132082785;
    public static final int abc_searchview_description_submit = 2132082786;
    public static final int abc_searchview_description_voice = 2132082787;
    public static final int abc_shareactionprovider_share_with = 2132082788;
    public static final int abc_shareactionprovider_share_with_application = 2132082789;
    public static final int abc_toolbar_collapse_description = 2132082790;
    /**
     * Gaps such as the one from 2132082790 to 2132082800 mean the numbers in between are held by
     * no field here. androidx_startup and app_name (2132082802) likewise leave 2132082801 unnamed.
     */
    public static final int androidx_startup = 2132082800;
    public static final int app_name = 2132082802;
    public static final int appbar_scrolling_view_behavior = 2132082810;
    public static final int ask_permission_desc = 2132082811;
    public static final int bottom_sheet_behavior = 2132082819;
    public static final int bottomsheet_action_collapse = 2132082820;
    public static final int bottomsheet_action_expand = 2132082821;
    public static final int bottomsheet_action_expand_halfway = 2132082822;
    public static final int bottomsheet_drag_handle_clicked = 2132082823;
    public static final int bottomsheet_drag_handle_content_description = 2132082824;
    /**
     * The call_notification_ names form one unbroken run from 2132082825 to 2132082831, so their
     * declaration order and numeric order match one for one.
     */
    public static final int call_notification_answer_action = 2132082825;
    public static final int call_notification_answer_video_action = 2132082826;
    public static final int call_notification_decline_action = 2132082827;
    public static final int call_notification_hang_up_action = 2132082828;
    public static final int call_notification_incoming_text = 2132082829;
    public static final int call_notification_ongoing_text = 2132082830;
    public static final int call_notification_screening_text = 2132082831;
    public static final int character_counter_content_description = 2132082834;
    public static final int character_counter_overflowed_content_description = 2132082835;
    public static final int character_counter_pattern = 2132082836;
    public static final int clear_text_end_icon_content_description = 2132082838;
    /**
     * This run and continue_perm after it make 19 consecutive values, 2132082844 to 2132082862.
     * Like every literal entry, these numbers are fixed into callers when those callers compile.
     */
    public static final int common_google_play_services_enable_button = 2132082844;
    public static final int common_google_play_services_enable_text = 2132082845;
    public static final int common_google_play_services_enable_title = 2132082846;
    public static final int common_google_play_services_install_button = 2132082847;
    public static final int common_google_play_services_install_text = 2132082848;
    public static final int common_google_play_services_install_title = 2132082849;
    public static final int common_google_play_services_notification_channel_name = 2132082850;
    public static final int common_google_play_services_notification_ticker = 2132082851;
    public static final int common_google_play_services_unknown_issue = 2132082852;
    public static final int common_google_play_services_unsupported_text = 2132082853;
    public static final int common_google_play_services_update_button = 2132082854;
    public static final int common_google_play_services_update_text = 2132082855;
    public static final int common_google_play_services_update_title = 2132082856;
    public static final int common_google_play_services_updating_text = 2132082857;
    public static final int common_google_play_services_wear_update_text = 2132082858;
    public static final int common_open_on_phone = 2132082859;
    public static final int common_signin_button_text = 2132082860;
    public static final int common_signin_button_text_long = 2132082861;
    public static final int continue_perm = 2132082862;
    public static final int dest_title = 2132082875;
    public static final int downloading_theme = 2132082878;
    /**
     * The error_ pair holds 2132082880 and 2132082881. The next name,
     * exposed_dropdown_menu_content_description, jumps 57 higher to 2132082938.
     */
    public static final int error_a11y_label = 2132082880;
    public static final int error_icon_content_description = 2132082881;
    public static final int exposed_dropdown_menu_content_description = 2132082938;
    public static final int fab_transformation_scrim_behavior = 2132082939;
    public static final int fab_transformation_sheet_behavior = 2132082940;
    public static final int fcm_fallback_notification_channel_label = 2132082948;
    public static final int hide_bottom_view_on_scroll_behavior = 2132082956;
    public static final int icon_content_description = 2132082959;
    /**
     * ics_call_ended holds 2132082960, and the static block gives the next two names 2132082961
     * and 2132082962. The run of three therefore stays contiguous even though it mixes literal and
     * run-time initialization.
     */
    public static final int ics_call_ended = 2132082960;
    /**
     * Blank final assigned in the static initializer. It is not a constant variable, so it cannot
     * be a switch case label, and a caller's first read of it triggers initialization of StringIds
     * if that has not already happened.
     */
    public static final int ics_permission_set_theme;
    public static final int ics_some_error;
    /**
     * is_calling resumes the literal values at 2132082968, leaving 2132082963 to 2132082967
     * unnamed in this class.
     */
    public static final int is_calling = 2132082968;
    public static final int islamic_call_screens = 2132082970;
    public static final int item_view_role_description = 2132082972;
    /**
     * From here the m3_ and material_ names run without a break from 2132082995 to 2132083031, 37
     * consecutive values.
     */
    public static final int m3_ref_typeface_brand_medium = 2132082995;
    public static final int m3_ref_typeface_brand_regular = 2132082996;
    public static final int m3_ref_typeface_plain_medium = 2132082997;
    public static final int m3_ref_typeface_plain_regular = 2132082998;
    public static final int m3_sys_motion_easing_emphasized = 2132082999;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132083000;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132083001;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132083002;
    public static final int m3_sys_motion_easing_legacy = 2132083003;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132083004;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132083005;
    public static final int m3_sys_motion_easing_linear = 2132083006;
    public static final int m3_sys_motion_easing_standard = 2132083007;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132083008;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132083009;
    /**
     * This has the same simple name as LayoutIds.material_clock_display_divider but a different
     * value: 2132083010 here and 2131624225 there. Code that statically imports both classes must
     * qualify the name with its class, because the bare name would be ambiguous.
     */
    public static final int material_clock_display_divider = 2132083010;
    public static final int material_clock_toggle_content_description = 2132083011;
    public static final int material_hour_24h_suffix = 2132083012;
    public static final int material_hour_selection = 2132083013;
    public static final int material_hour_suffix = 2132083014;
    public static final int material_minute_selection = 2132083015;
    public static final int material_minute_suffix = 2132083016;
    public static final int material_motion_easing_accelerated = 2132083017;
    public static final int material_motion_easing_decelerated = 2132083018;
    public static final int material_motion_easing_emphasized = 2132083019;
    public static final int material_motion_easing_linear = 2132083020;
    public static final int material_motion_easing_standard = 2132083021;
    public static final int material_slider_range_end = 2132083022;
    public static final int material_slider_range_start = 2132083023;
    public static final int material_slider_value = 2132083024;
    public static final int material_timepicker_am = 2132083025;
    public static final int material_timepicker_clock_mode_description = 2132083026;
    public static final int material_timepicker_hour = 2132083027;
    public static final int material_timepicker_minute = 2132083028;
    public static final int material_timepicker_pm = 2132083029;
    public static final int material_timepicker_select_time = 2132083030;
    public static final int material_timepicker_text_input_mode_description = 2132083031;
    /**
     * The values jump by 294, from 2132083031 to 2132083325, where the mtrl_ names begin. The
     * mtrl_ names then cover 62 consecutive values up to 2132083386.
     */
    public static final int mtrl_badge_numberless_content_description = 2132083325;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132083326;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132083327;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132083328;
    public static final int mtrl_checkbox_button_icon_path_name = 2132083329;
    public static final int mtrl_checkbox_button_path_checked = 2132083330;
    public static final int mtrl_checkbox_button_path_group_name = 2132083331;
    public static final int mtrl_checkbox_button_path_name = 2132083332;
    public static final int mtrl_checkbox_button_path_unchecked = 2132083333;
    public static final int mtrl_checkbox_state_description_checked = 2132083334;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132083335;
    public static final int mtrl_checkbox_state_description_unchecked = 2132083336;
    public static final int mtrl_chip_close_icon_content_description = 2132083337;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132083338;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132083339;
    public static final int mtrl_picker_a11y_next_month = 2132083340;
    public static final int mtrl_picker_a11y_prev_month = 2132083341;
    public static final int mtrl_picker_announce_current_range_selection = 2132083342;
    public static final int mtrl_picker_announce_current_selection = 2132083343;
    public static final int mtrl_picker_announce_current_selection_none = 2132083344;
    public static final int mtrl_picker_cancel = 2132083345;
    public static final int mtrl_picker_confirm = 2132083346;
    public static final int mtrl_picker_date_header_selected = 2132083347;
    public static final int mtrl_picker_date_header_title = 2132083348;
    public static final int mtrl_picker_date_header_unselected = 2132083349;
    public static final int mtrl_picker_day_of_week_column_header = 2132083350;
    public static final int mtrl_picker_end_date_description = 2132083351;
    public static final int mtrl_picker_invalid_format = 2132083352;
    public static final int mtrl_picker_invalid_format_example = 2132083353;
    public static final int mtrl_picker_invalid_format_use = 2132083354;
    public static final int mtrl_picker_invalid_range = 2132083355;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132083356;
    public static final int mtrl_picker_navigate_to_year_description = 2132083357;
    public static final int mtrl_picker_out_of_range = 2132083358;
    public static final int mtrl_picker_range_header_only_end_selected = 2132083359;
    public static final int mtrl_picker_range_header_only_start_selected = 2132083360;
    public static final int mtrl_picker_range_header_selected = 2132083361;
    public static final int mtrl_picker_range_header_title = 2132083362;
    public static final int mtrl_picker_range_header_unselected = 2132083363;
    public static final int mtrl_picker_save = 2132083364;
    public static final int mtrl_picker_start_date_description = 2132083365;
    public static final int mtrl_picker_text_input_date_hint = 2132083366;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132083367;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132083368;
    public static final int mtrl_picker_text_input_day_abbr = 2132083369;
    public static final int mtrl_picker_text_input_month_abbr = 2132083370;
    public static final int mtrl_picker_text_input_year_abbr = 2132083371;
    public static final int mtrl_picker_today_description = 2132083372;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132083373;
    public static final int mtrl_picker_toggle_to_day_selection = 2132083374;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132083375;
    public static final int mtrl_picker_toggle_to_year_selection = 2132083376;
    public static final int mtrl_switch_thumb_group_name = 2132083377;
    public static final int mtrl_switch_thumb_path_checked = 2132083378;
    public static final int mtrl_switch_thumb_path_morphing = 2132083379;
    public static final int mtrl_switch_thumb_path_name = 2132083380;
    public static final int mtrl_switch_thumb_path_pressed = 2132083381;
    public static final int mtrl_switch_thumb_path_unchecked = 2132083382;
    public static final int mtrl_switch_track_decoration_path = 2132083383;
    public static final int mtrl_switch_track_path = 2132083384;
    public static final int mtrl_timepicker_cancel = 2132083385;
    public static final int mtrl_timepicker_confirm = 2132083386;
    public static final int nav_app_bar_navigate_up_description = 2132083394;
    public static final int nav_app_bar_open_drawer_description = 2132083395;
    /**
     * After the mtrl_ block the values become sparse, with single names or short runs between
     * unnamed stretches. For example, no_thanks is 2132083400 and ok is 2132083415.
     */
    public static final int no_thanks = 2132083400;
    public static final int ok = 2132083415;
    public static final int password_toggle_content_description = 2132083424;
    public static final int path_password_eye = 2132083426;
    public static final int path_password_eye_mask_strike_through = 2132083427;
    public static final int path_password_eye_mask_visible = 2132083428;
    public static final int path_password_strike_through = 2132083429;
    public static final int permission_needed = 2132083430;
    /**
     * The qw_cmn_ names form one contiguous run of fifteen, 2132083537 to 2132083551, declared in
     * the same order as their values.
     */
    public static final int qw_cmn_ad_attribution = 2132083537;
    public static final int qw_cmn_base_number = 2132083538;
    public static final int qw_cmn_default_draw_overlay_permission_denied_msg = 2132083539;
    public static final int qw_cmn_default_permission_denied_msg = 2132083540;
    public static final int qw_cmn_error_fetch_data = 2132083541;
    public static final int qw_cmn_error_show_consent = 2132083542;
    public static final int qw_cmn_human_resources = 2132083543;
    public static final int qw_cmn_msg_write_permission = 2132083544;
    public static final int qw_cmn_notif_permission_required = 2132083545;
    public static final int qw_cmn_old_help_extension = 2132083546;
    public static final int qw_cmn_old_plural_i = 2132083547;
    public static final int qw_cmn_publisher_name = 2132083548;
    public static final int qw_cmn_share_app_msg = 2132083549;
    public static final int qw_cmn_share_choose_one = 2132083550;
    public static final int qw_cmn_share_using = 2132083551;
    /**
     * The search_ and searchview_ names occupy 2132083578 to 2132083581. set_as_call_screen
     * follows at 2132083583, which leaves 2132083582 unnamed.
     */
    public static final int search_menu_title = 2132083578;
    public static final int searchbar_scrolling_view_behavior = 2132083579;
    public static final int searchview_clear_text_content_description = 2132083580;
    public static final int searchview_navigation_content_description = 2132083581;
    public static final int set_as_call_screen = 2132083583;
    public static final int side_sheet_accessibility_pane_title = 2132083589;
    public static final int side_sheet_behavior = 2132083590;
    public static final int status_bar_notification_info_overflow = 2132083608;
    /**
     * The three tedpermission_ names take 2132083953 to 2132083955, which is 345 above
     * status_bar_notification_info_overflow at 2132083608.
     */
    public static final int tedpermission_close = 2132083953;
    public static final int tedpermission_confirm = 2132083954;
    public static final int tedpermission_setting = 2132083955;
    /**
     * This is the highest value in the class, 190 past tedpermission_setting. The 219 names here
     * spread across 1382 possible numbers from 2132082764 upward, so most numbers in that span
     * belong to no field.
     */
    public static final int your_call_screen_have_changed = 2132084145;

    static {
        // Executed once when StringIds is initialized. Each of the two blank finals gets exactly
        // one assignment here, as the compiler requires, and neither assignment reads the other
        // field, so their order is free.
        ics_permission_set_theme = 2132082961;
        ics_some_error = 2132082962;
    }
}
