/*
 * Publishes a flat table of named int constants, one per layout-style name, which other code reads
 * as keys; the class has no logic and no mutable state. Most values come from literal
 * initializers, so they are compile-time constants that get inlined into any code reading them.
 * Nine names are blank finals filled in by the static initializer at the end, so reading one of
 * those is a real field read that first initializes this class. Values rise strictly in
 * declaration order, counting the static-block values where their names are declared, so no two
 * names here share a number.
 */
package rf;

/**
 * Declared abstract so it cannot be created with new. It has no instance members, so every use is
 * a static read such as LayoutIds.custom_dialog.
 */
public abstract class LayoutIds {

    /**
     * A static final with a literal initializer is a constant variable: a caller compiled against
     * this class embeds 2131623936 directly, so a changed literal here reaches only callers that
     * are recompiled as well.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    /**
     * abc_tooltip ends the abc_ run at 2131623963, and the next assigned value is 2131623966, so
     * 2131623964 and 2131623965 belong to no name in this class.
     */
    public static final int abc_tooltip = 2131623963;
    /**
     * Blank final whose value comes from the static initializer, not from this declaration.
     * Because it is not a constant variable, it cannot be a switch case label or an annotation
     * value, and every read goes through the field at run time.
     */
    public static final int activity_call_screen;
    public static final int activity_call_screen_preview;
    public static final int activity_islamic_call_screen;
    /**
     * Literal values resume at 2131624036, above the 2131623973 that the static block gives
     * activity_islamic_call_screen, so the ascending order holds across both kinds of declaration.
     */
    public static final int custom_dialog = 2131624036;
    public static final int design_bottom_navigation_item = 2131624037;
    public static final int design_bottom_sheet_dialog = 2131624038;
    public static final int design_layout_snackbar = 2131624039;
    public static final int design_layout_snackbar_include = 2131624040;
    public static final int design_layout_tab_icon = 2131624041;
    public static final int design_layout_tab_text = 2131624042;
    public static final int design_menu_item_action_area = 2131624043;
    public static final int design_navigation_item = 2131624044;
    public static final int design_navigation_item_header = 2131624045;
    public static final int design_navigation_item_separator = 2131624046;
    public static final int design_navigation_item_subheader = 2131624047;
    public static final int design_navigation_menu = 2131624048;
    public static final int design_navigation_menu_item = 2131624049;
    public static final int design_text_input_end_icon = 2131624050;
    public static final int design_text_input_start_icon = 2131624051;
    /**
     * Four more blank finals open the ics_ group. The static block gives them 2131624089 through
     * 2131624092, just below the literal on ics_layout_call_end.
     */
    public static final int ics_dialog_theme_changed;
    public static final int ics_firagment_theme_detail;
    public static final int ics_fragment_ask_permission;
    public static final int ics_fragment_home;
    /**
     * The literal ics_layout_ entries take 2131624093 to 2131624096, between the static-assigned
     * ics_ names on either side. Any number from 2131624089 to 2131624098 is therefore already in
     * use, and reusing one would give two names the same key.
     */
    public static final int ics_layout_call_end = 2131624093;
    public static final int ics_layout_in_call = 2131624094;
    public static final int ics_layout_keypad = 2131624095;
    public static final int ics_layout_ringing = 2131624096;
    /**
     * The last two blank finals, assigned 2131624097 and 2131624098 in the static block, close the
     * ics_ run with no gap.
     */
    public static final int ics_list_item_detail;
    public static final int ics_list_item_home;
    /**
     * Values jump here from 2131624098 to 2131624218, and no name in this class holds a number in
     * between.
     */
    public static final int m3_alert_dialog = 2131624218;
    public static final int m3_alert_dialog_actions = 2131624219;
    public static final int m3_alert_dialog_title = 2131624220;
    public static final int m3_auto_complete_simple_item = 2131624221;
    public static final int m3_side_sheet_dialog = 2131624222;
    public static final int material_chip_input_combo = 2131624223;
    public static final int material_clock_display = 2131624224;
    public static final int material_clock_display_divider = 2131624225;
    public static final int material_clock_period_toggle = 2131624226;
    public static final int material_clock_period_toggle_land = 2131624227;
    public static final int material_clockface_textview = 2131624228;
    public static final int material_clockface_view = 2131624229;
    public static final int material_radial_view_group = 2131624230;
    public static final int material_textinput_timepicker = 2131624231;
    public static final int material_time_chip = 2131624232;
    public static final int material_time_input = 2131624233;
    public static final int material_timepicker = 2131624234;
    public static final int material_timepicker_dialog = 2131624235;
    public static final int material_timepicker_textinput_display = 2131624236;
    /**
     * A second jump, from 2131624236 to 2131624307, opens the mtrl_ block. That block and the
     * notification_ names after it run without gaps up to 2131624353.
     */
    public static final int mtrl_alert_dialog = 2131624307;
    public static final int mtrl_alert_dialog_actions = 2131624308;
    public static final int mtrl_alert_dialog_title = 2131624309;
    public static final int mtrl_alert_select_dialog_item = 2131624310;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624311;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624312;
    public static final int mtrl_auto_complete_simple_item = 2131624313;
    public static final int mtrl_calendar_day = 2131624314;
    public static final int mtrl_calendar_day_of_week = 2131624315;
    public static final int mtrl_calendar_days_of_week = 2131624316;
    public static final int mtrl_calendar_horizontal = 2131624317;
    public static final int mtrl_calendar_month = 2131624318;
    public static final int mtrl_calendar_month_labeled = 2131624319;
    public static final int mtrl_calendar_month_navigation = 2131624320;
    public static final int mtrl_calendar_months = 2131624321;
    public static final int mtrl_calendar_vertical = 2131624322;
    public static final int mtrl_calendar_year = 2131624323;
    public static final int mtrl_layout_snackbar = 2131624324;
    public static final int mtrl_layout_snackbar_include = 2131624325;
    public static final int mtrl_navigation_rail_item = 2131624326;
    public static final int mtrl_picker_actions = 2131624327;
    public static final int mtrl_picker_dialog = 2131624328;
    public static final int mtrl_picker_fullscreen = 2131624329;
    public static final int mtrl_picker_header_dialog = 2131624330;
    public static final int mtrl_picker_header_fullscreen = 2131624331;
    public static final int mtrl_picker_header_selection_text = 2131624332;
    public static final int mtrl_picker_header_title_text = 2131624333;
    public static final int mtrl_picker_header_toggle = 2131624334;
    public static final int mtrl_picker_text_input_date = 2131624335;
    public static final int mtrl_picker_text_input_date_range = 2131624336;
    public static final int mtrl_search_bar = 2131624337;
    public static final int mtrl_search_view = 2131624338;
    public static final int notification_action = 2131624339;
    public static final int notification_action_tombstone = 2131624340;
    public static final int notification_media_action = 2131624341;
    public static final int notification_media_cancel_action = 2131624342;
    public static final int notification_template_big_media = 2131624343;
    public static final int notification_template_big_media_custom = 2131624344;
    public static final int notification_template_big_media_narrow = 2131624345;
    public static final int notification_template_big_media_narrow_custom = 2131624346;
    public static final int notification_template_custom_big = 2131624347;
    public static final int notification_template_icon_group = 2131624348;
    public static final int notification_template_lines_media = 2131624349;
    public static final int notification_template_media = 2131624350;
    public static final int notification_template_media_custom = 2131624351;
    public static final int notification_template_part_chronometer = 2131624352;
    public static final int notification_template_part_time = 2131624353;
    /**
     * qw_cmn_item_ad stands alone at 2131624383, 30 above the previous value. The three
     * select_dialog_ names after it resume at 2131624391.
     */
    public static final int qw_cmn_item_ad = 2131624383;
    public static final int select_dialog_item_material = 2131624391;
    public static final int select_dialog_multichoice_material = 2131624392;
    public static final int select_dialog_singlechoice_material = 2131624393;
    /**
     * This is the highest value in the class. The 128 names here spread over 2131623936 to
     * 2131624397, a span of 462 numbers, so the keys are sparse rather than one contiguous range.
     */
    public static final int support_simple_spinner_dropdown_item = 2131624397;

    static {
        // Runs once, when the class is first initialized and before any read of these nine fields
        // sees a value. Each blank final must be assigned exactly once here or the class does not
        // compile. None of the assignments reads another field, so their order does not affect the
        // result.
        activity_call_screen = 2131623966;
        activity_call_screen_preview = 2131623967;
        activity_islamic_call_screen = 2131623973;
        ics_dialog_theme_changed = 2131624089;
        ics_firagment_theme_detail = 2131624090;
        ics_fragment_ask_permission = 2131624091;
        ics_fragment_home = 2131624092;
        ics_list_item_detail = 2131624097;
        ics_list_item_home = 2131624098;
    }
}
