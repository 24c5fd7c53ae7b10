/*
 * Gives layout names fixed int values as public static final fields of an abstract class that has
 * no methods, and no value changes once the class is initialized. Most fields are constant
 * expressions, which javac copies into the code that reads them. The mn_tc_activity, dialog, item
 * and view fields are instead assigned in the static block, so each read of one of them loads its
 * value from this class at run time. No two fields here share a value.
 */
package app.res;

/**
 * Being abstract, with no constructor or methods, the class serves only as a holder of static
 * fields, and no instance is needed to read them.
 */
public abstract class LayoutIds {
	
	
		
		/**
		 * This run rises by exactly one per field in declaration order, with 28 fields running
		 * from 2131623936 for abc_action_bar_title_item to 2131623963 for abc_tooltip.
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
		public static final int abc_tooltip = 2131623963;
		
		
		/**
		 * Numbering restarts 73 above abc_tooltip, at 2131624036, and then rises by one through
		 * 2131624051. No field here takes a value in the gap between the two runs.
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
		 * The m3_ and material_ fields share one unbroken sequence, from 2131624218 through
		 * 2131624236.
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
		 * This value falls inside the range assigned in the static block below. It sits between
		 * mn_tc_dialog_dikr_completed_mortys at 2131624298 and mn_tc_item_dikr_selection at
		 * 2131624300, so a change to any of these three must keep them distinct.
		 */
		public static final int mn_tc_dijital_tasbeeh_item = 2131624299;
		
		
		/**
		 * This run goes without a gap from 2131624307 to 2131624340, ending with the two
		 * notification_action fields.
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
		
		/**
		 * Numbering jumps here from 2131624340 to 2131624347, and again below from 2131624348 to
		 * 2131624352, so the notification fields do not take contiguous values.
		 */
		public static final int notification_template_custom_big = 2131624347;
		public static final int notification_template_icon_group = 2131624348;
		
		public static final int notification_template_part_chronometer = 2131624352;
		public static final int notification_template_part_time = 2131624353;
		
		/**
		 * This single value, 2131624383, stands apart from both of its neighbouring runs.
		 */
		public static final int qw_cmn_item_ad = 2131624383;
		
		/**
		 * These three fields take consecutive values from 2131624391 to 2131624393, and then
		 * support_simple_spinner_dropdown_item follows at 2131624397.
		 */
		public static final int select_dialog_item_material = 2131624391;
		public static final int select_dialog_multichoice_material = 2131624392;
		public static final int select_dialog_singlechoice_material = 2131624393;
		public static final int support_simple_spinner_dropdown_item = 2131624397;
		
		
		/**
		 * These are blank finals with no initializer, so Java requires each to be assigned exactly
		 * once in the static block. Because they are not constant expressions, they cannot serve
		 * as switch case labels, and javac does not inline them into other classes.
		 */
		public static final int mn_tc_activity_tasbeeh_counter;
		public static final int mn_tc_activity_tasbeeh_mortys;
		
		/**
		 * Each plain field in this group and its _mortys partner get adjacent values, with the
		 * partner one higher. For example, mn_tc_dialog_add_dikr is 2131624293 and
		 * mn_tc_dialog_add_dikr_mortys is 2131624294.
		 */
		public static final int mn_tc_dialog_add_dikr;
		public static final int mn_tc_dialog_add_dikr_mortys;
		
		public static final int mn_tc_dialog_delete_sure;
		public static final int mn_tc_dialog_delete_sure_mortys;
		
		public static final int mn_tc_dialog_dikr_completed;
		public static final int mn_tc_dialog_dikr_completed_mortys;
		
		
		public static final int mn_tc_item_dikr_selection;
		public static final int mn_tc_item_dikr_selection_mortys;
		
		public static final int mn_tc_view_dikr_select;
		public static final int mn_tc_view_dikr_select_mortys;
		
		static {
			// Reading any of these fields from another class first triggers initialization of this
			// class, and that runs this block.
			mn_tc_activity_tasbeeh_counter = 2131624291;
			mn_tc_activity_tasbeeh_mortys = 2131624292;
			mn_tc_dialog_add_dikr = 2131624293;
			mn_tc_dialog_add_dikr_mortys = 2131624294;
			mn_tc_dialog_delete_sure = 2131624295;
			mn_tc_dialog_delete_sure_mortys = 2131624296;
			mn_tc_dialog_dikr_completed = 2131624297;
			mn_tc_dialog_dikr_completed_mortys = 2131624298;
			// 2131624299 is skipped here because mn_tc_dijital_tasbeeh_item above already holds
			// it, so the pairs resume at 2131624300.
			mn_tc_item_dikr_selection = 2131624300;
			mn_tc_item_dikr_selection_mortys = 2131624301;
			mn_tc_view_dikr_select = 2131624302;
			mn_tc_view_dikr_select_mortys = 2131624303;
		}
		
}
