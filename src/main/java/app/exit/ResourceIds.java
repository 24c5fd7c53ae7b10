/*
 * Holds fixed integer IDs under resource-style names, for code elsewhere to read as static
 * constants. The class is abstract, so it cannot be instantiated directly, and its only behaviour
 * is a static initializer that assigns one field. Each value is larger than the one declared above
 * it, so the values follow the alphabetical order of the names and no two are equal. The values
 * are not contiguous, for example they jump after abc_tooltip and again after
 * design_text_input_start_icon. All fields except one are compile-time constants.
 */
package app.exit;

public abstract class ResourceIds {
    /**
     * Values from here to abc_tooltip run without gaps, each exactly one above the previous, so a
     * new entry in this block would need a free value that keeps the rising order.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * The value jumps here from the end of the abc_ block, so values between the two are not taken
     * by any field in this class.
     */
    public static final int custom_dialog = 0x7f0e0064;
    public static final int design_bottom_navigation_item = 0x7f0e0065;
    public static final int design_bottom_sheet_dialog = 0x7f0e0066;
    public static final int design_layout_snackbar = 0x7f0e0067;
    public static final int design_layout_snackbar_include = 0x7f0e0068;
    public static final int design_layout_tab_icon = 0x7f0e0069;
    public static final int design_layout_tab_text = 0x7f0e006a;
    public static final int design_menu_item_action_area = 0x7f0e006b;
    public static final int design_navigation_item = 0x7f0e006c;
    public static final int design_navigation_item_header = 0x7f0e006d;
    public static final int design_navigation_item_separator = 0x7f0e006e;
    public static final int design_navigation_item_subheader = 0x7f0e006f;
    public static final int design_navigation_menu = 0x7f0e0070;
    public static final int design_navigation_menu_item = 0x7f0e0071;
    public static final int design_text_input_end_icon = 0x7f0e0072;
    public static final int design_text_input_start_icon = 0x7f0e0073;
    /**
     * This block starts after another gap in the values, the largest one in the file.
     */
    public static final int m3_alert_dialog = 0x7f0e011a;
    public static final int m3_alert_dialog_actions = 0x7f0e011b;
    public static final int m3_alert_dialog_title = 0x7f0e011c;
    public static final int m3_auto_complete_simple_item = 0x7f0e011d;
    public static final int m3_side_sheet_dialog = 0x7f0e011e;
    public static final int material_chip_input_combo = 0x7f0e011f;
    public static final int material_clock_display = 0x7f0e0120;
    public static final int material_clock_display_divider = 0x7f0e0121;
    public static final int material_clock_period_toggle = 0x7f0e0122;
    public static final int material_clock_period_toggle_land = 0x7f0e0123;
    public static final int material_clockface_textview = 0x7f0e0124;
    public static final int material_clockface_view = 0x7f0e0125;
    public static final int material_radial_view_group = 0x7f0e0126;
    public static final int material_textinput_timepicker = 0x7f0e0127;
    public static final int material_time_chip = 0x7f0e0128;
    public static final int material_time_input = 0x7f0e0129;
    public static final int material_timepicker = 0x7f0e012a;
    public static final int material_timepicker_dialog = 0x7f0e012b;
    public static final int material_timepicker_textinput_display = 0x7f0e012c;
    /**
     * Blank final with no initializer, so it is not a compile-time constant. Code in other classes
     * reads it at run time, which initializes this class first, and it cannot be used as a switch
     * case label. Every other field here is a constant expression, which the compiler copies into
     * the classes that use it, so changing one of those values has no effect until those classes
     * are recompiled.
     */
    public static final int mn_ex_fragment_exit_dialog;
    /**
     * The mtrl_ run is again contiguous, from mtrl_alert_dialog to mtrl_search_view.
     */
    public static final int mtrl_alert_dialog = 0x7f0e0173;
    public static final int mtrl_alert_dialog_actions = 0x7f0e0174;
    public static final int mtrl_alert_dialog_title = 0x7f0e0175;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e0176;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0177;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0178;
    public static final int mtrl_auto_complete_simple_item = 0x7f0e0179;
    public static final int mtrl_calendar_day = 0x7f0e017a;
    public static final int mtrl_calendar_day_of_week = 0x7f0e017b;
    public static final int mtrl_calendar_days_of_week = 0x7f0e017c;
    public static final int mtrl_calendar_horizontal = 0x7f0e017d;
    public static final int mtrl_calendar_month = 0x7f0e017e;
    public static final int mtrl_calendar_month_labeled = 0x7f0e017f;
    public static final int mtrl_calendar_month_navigation = 0x7f0e0180;
    public static final int mtrl_calendar_months = 0x7f0e0181;
    public static final int mtrl_calendar_vertical = 0x7f0e0182;
    public static final int mtrl_calendar_year = 0x7f0e0183;
    public static final int mtrl_layout_snackbar = 0x7f0e0184;
    public static final int mtrl_layout_snackbar_include = 0x7f0e0185;
    public static final int mtrl_navigation_rail_item = 0x7f0e0186;
    public static final int mtrl_picker_actions = 0x7f0e0187;
    public static final int mtrl_picker_dialog = 0x7f0e0188;
    public static final int mtrl_picker_fullscreen = 0x7f0e0189;
    public static final int mtrl_picker_header_dialog = 0x7f0e018a;
    public static final int mtrl_picker_header_fullscreen = 0x7f0e018b;
    public static final int mtrl_picker_header_selection_text = 0x7f0e018c;
    public static final int mtrl_picker_header_title_text = 0x7f0e018d;
    public static final int mtrl_picker_header_toggle = 0x7f0e018e;
    public static final int mtrl_picker_text_input_date = 0x7f0e018f;
    public static final int mtrl_picker_text_input_date_range = 0x7f0e0190;
    public static final int mtrl_search_bar = 0x7f0e0191;
    public static final int mtrl_search_view = 0x7f0e0192;
    /**
     * From here on the values come in short runs with gaps between them, such as 0x7f0e0194
     * followed by 0x7f0e019b.
     */
    public static final int notification_action = 0x7f0e0193;
    public static final int notification_action_tombstone = 0x7f0e0194;
    public static final int notification_template_custom_big = 0x7f0e019b;
    public static final int notification_template_icon_group = 0x7f0e019c;
    public static final int notification_template_part_chronometer = 0x7f0e01a0;
    public static final int notification_template_part_time = 0x7f0e01a1;
    public static final int qw_cmn_item_ad = 0x7f0e01bf;
    public static final int select_dialog_item_material = 0x7f0e01c7;
    public static final int select_dialog_multichoice_material = 0x7f0e01c8;
    public static final int select_dialog_singlechoice_material = 0x7f0e01c9;
    /**
     * Last and largest value in the class; a new entry placed after it in name order would need a
     * larger value to keep the rising order.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0e01cd;

    static {
        // The static initializer sets the blank final field exactly once, when the class is
        // initialized. Java requires a blank static final to be assigned exactly once, so removing
        // this line would stop the class compiling.
        mn_ex_fragment_exit_dialog = 0x7f0e0142;
    }
}
