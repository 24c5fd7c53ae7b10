/*
 * Holds a table of named int constants, one per drawable name, all declared public static final in
 * an abstract class that has no methods. Most fields get their value in their declaration and so
 * are compile-time constants. Eight are blank finals whose values are assigned in the static
 * initializer at the end. Taken in declaration order, with the static-block values counted where
 * their fields are declared, the values rise strictly from 2131230762 to 2132232075's neighbour
 * range ending at 2131232075, with gaps between some runs. Nothing here changes a value after
 * class initialization, so callers only ever read these fields.
 */
package app.resources2;

/**
 * Being abstract, the class cannot be created with new. It declares no abstract members and no
 * constructor, so the implicit constructor would still allow a subclass. Every member is static,
 * so callers reach each field through the class name and never need an instance.
 */
public abstract class DrawableRes {
/**
 * A field with a constant initializer is a compile-time constant, so javac copies its value into
 * every class that reads it. Editing a number here changes those callers only after they are
 * recompiled as well. This first run climbs by one per line, from 2131230762 here to 2131230840 at
 * abc_vector_test: 79 names with no gap.
 */
public static final  int abc_ab_share_pack_mtrl_alpha=   2131230762;
public static final  int abc_action_bar_item_background_material=   2131230763;
public static final  int abc_btn_borderless_material=   2131230764;
public static final  int abc_btn_check_material=   2131230765;
public static final  int abc_btn_check_material_anim=   2131230766;
public static final  int abc_btn_check_to_on_mtrl_000=   2131230767;
public static final  int abc_btn_check_to_on_mtrl_015=   2131230768;
public static final  int abc_btn_colored_material=   2131230769;
public static final  int abc_btn_default_mtrl_shape=   2131230770;
public static final  int abc_btn_radio_material=   2131230771;
public static final  int abc_btn_radio_material_anim=   2131230772;
public static final  int abc_btn_radio_to_on_mtrl_000=   2131230773;
public static final  int abc_btn_radio_to_on_mtrl_015=   2131230774;
public static final  int abc_btn_switch_to_on_mtrl_00001=   2131230775;
public static final  int abc_btn_switch_to_on_mtrl_00012=   2131230776;
public static final  int abc_cab_background_internal_bg=   2131230777;
public static final  int abc_cab_background_top_material=   2131230778;
public static final  int abc_cab_background_top_mtrl_alpha=   2131230779;
public static final  int abc_control_background_material=   2131230780;
public static final  int abc_dialog_material_background=   2131230781;
public static final  int abc_edit_text_material=   2131230782;
public static final  int abc_ic_ab_back_material=   2131230783;
public static final  int abc_ic_arrow_drop_right_black_24dp=   2131230784;
public static final  int abc_ic_clear_material=   2131230785;
public static final  int abc_ic_commit_search_api_mtrl_alpha=   2131230786;
public static final  int abc_ic_go_search_api_material=   2131230787;
public static final  int abc_ic_menu_copy_mtrl_am_alpha=   2131230788;
public static final  int abc_ic_menu_cut_mtrl_alpha=   2131230789;
public static final  int abc_ic_menu_overflow_material=   2131230790;
public static final  int abc_ic_menu_paste_mtrl_am_alpha=   2131230791;
public static final  int abc_ic_menu_selectall_mtrl_alpha=   2131230792;
public static final  int abc_ic_menu_share_mtrl_alpha=   2131230793;
public static final  int abc_ic_search_api_material=   2131230794;
public static final  int abc_ic_voice_search_api_material=   2131230795;
public static final  int abc_item_background_holo_dark=   2131230796;
public static final  int abc_item_background_holo_light=   2131230797;
public static final  int abc_list_divider_material=   2131230798;
public static final  int abc_list_divider_mtrl_alpha=   2131230799;
public static final  int abc_list_focused_holo=   2131230800;
public static final  int abc_list_longpressed_holo=   2131230801;
public static final  int abc_list_pressed_holo_dark=   2131230802;
public static final  int abc_list_pressed_holo_light=   2131230803;
public static final  int abc_list_selector_background_transition_holo_dark=   2131230804;
public static final  int abc_list_selector_background_transition_holo_light=   2131230805;
public static final  int abc_list_selector_disabled_holo_dark=   2131230806;
public static final  int abc_list_selector_disabled_holo_light=   2131230807;
public static final  int abc_list_selector_holo_dark=   2131230808;
public static final  int abc_list_selector_holo_light=   2131230809;
public static final  int abc_menu_hardkey_panel_mtrl_mult=   2131230810;
public static final  int abc_popup_background_mtrl_mult=   2131230811;
public static final  int abc_ratingbar_indicator_material=   2131230812;
public static final  int abc_ratingbar_material=   2131230813;
public static final  int abc_ratingbar_small_material=   2131230814;
public static final  int abc_scrubber_control_off_mtrl_alpha=   2131230815;
public static final  int abc_scrubber_control_to_pressed_mtrl_000=   2131230816;
public static final  int abc_scrubber_control_to_pressed_mtrl_005=   2131230817;
public static final  int abc_scrubber_primary_mtrl_alpha=   2131230818;
public static final  int abc_scrubber_track_mtrl_alpha=   2131230819;
public static final  int abc_seekbar_thumb_material=   2131230820;
public static final  int abc_seekbar_tick_mark_material=   2131230821;
public static final  int abc_seekbar_track_material=   2131230822;
public static final  int abc_spinner_mtrl_am_alpha=   2131230823;
public static final  int abc_spinner_textfield_background_material=   2131230824;
public static final  int abc_star_black_48dp=   2131230825;
public static final  int abc_star_half_black_48dp=   2131230826;
public static final  int abc_switch_thumb_material=   2131230827;
public static final  int abc_switch_track_mtrl_alpha=   2131230828;
public static final  int abc_tab_indicator_material=   2131230829;
public static final  int abc_tab_indicator_mtrl_alpha=   2131230830;
public static final  int abc_text_cursor_material=   2131230831;
public static final  int abc_text_select_handle_left_mtrl=   2131230832;
public static final  int abc_text_select_handle_middle_mtrl=   2131230833;
public static final  int abc_text_select_handle_right_mtrl=   2131230834;
public static final  int abc_textfield_activated_mtrl_alpha=   2131230835;
public static final  int abc_textfield_default_mtrl_alpha=   2131230836;
public static final  int abc_textfield_search_activated_mtrl_alpha=   2131230837;
public static final  int abc_textfield_search_default_mtrl_alpha=   2131230838;
public static final  int abc_textfield_search_material=   2131230839;
public static final  int abc_vector_test=   2131230840;
/**
 * The sequence jumps here. abc_vector_test is 2131230840 and avd_hide_password is 2131230879, so
 * the 38 values in between have no name in this class.
 */
public static final  int avd_hide_password=   2131230879;
public static final  int avd_show_password=   2131230880;
/**
 * A second jump: avd_show_password holds 2131230880 and this field 2131230907, leaving 26 values
 * unnamed.
 */
public static final  int btn_checkbox_checked_mtrl=   2131230907;
public static final  int btn_checkbox_checked_to_unchecked_mtrl_animation=   2131230908;
/**
 * Value 2131230909 is skipped between btn_checkbox_checked_to_unchecked_mtrl_animation
 * (2131230908) and this field (2131230910). The same single-value skip occurs at 2131231255 before
 * ic_call_decline, 2131231664 before notification_template_icon_bg and 2131231874 before
 * tooltip_frame_dark. So adjacent lines do not always differ by one, and a value cannot be
 * inferred from its neighbour.
 */
public static final  int btn_checkbox_unchecked_mtrl=   2131230910;
public static final  int btn_checkbox_unchecked_to_checked_mtrl_animation=   2131230911;
public static final  int btn_radio_off_mtrl=   2131230941;
public static final  int btn_radio_off_to_on_mtrl_animation=   2131230942;
public static final  int btn_radio_on_mtrl=   2131230943;
public static final  int btn_radio_on_to_off_mtrl_animation=   2131230944;
public static final  int common_full_open_on_phone=   2131230971;
public static final  int common_google_signin_btn_icon_dark=   2131230972;
public static final  int common_google_signin_btn_icon_dark_focused=   2131230973;
public static final  int common_google_signin_btn_icon_dark_normal=   2131230974;
public static final  int common_google_signin_btn_icon_dark_normal_background=   2131230975;
public static final  int common_google_signin_btn_icon_disabled=   2131230976;
public static final  int common_google_signin_btn_icon_light=   2131230977;
public static final  int common_google_signin_btn_icon_light_focused=   2131230978;
public static final  int common_google_signin_btn_icon_light_normal=   2131230979;
public static final  int common_google_signin_btn_icon_light_normal_background=   2131230980;
public static final  int common_google_signin_btn_text_dark=   2131230981;
public static final  int common_google_signin_btn_text_dark_focused=   2131230982;
public static final  int common_google_signin_btn_text_dark_normal=   2131230983;
public static final  int common_google_signin_btn_text_dark_normal_background=   2131230984;
public static final  int common_google_signin_btn_text_disabled=   2131230985;
public static final  int common_google_signin_btn_text_light=   2131230986;
public static final  int common_google_signin_btn_text_light_focused=   2131230987;
public static final  int common_google_signin_btn_text_light_normal=   2131230988;
public static final  int common_google_signin_btn_text_light_normal_background=   2131230989;
/**
 * Three values, 2131230990 through 2131230992, are skipped after the previous field's 2131230989,
 * so this run starts at 2131230993.
 */
public static final  int design_fab_background=   2131230993;
public static final  int design_ic_visibility=   2131230994;
public static final  int design_ic_visibility_off=   2131230995;
public static final  int design_password_eye=   2131230996;
public static final  int design_snackbar_background=   2131230997;
public static final  int dot_background=   2131230998;
/**
 * The largest gap so far: dot_background is 2131230998 and this field is 2131231213, so 214 values
 * fall between them unnamed.
 */
public static final  int googleg_disabled_color_18=   2131231213;
public static final  int googleg_standard_color_18=   2131231214;
public static final  int ic_arrow_back_black_24=   2131231235;
public static final  int ic_call_answer=   2131231251;
public static final  int ic_call_answer_low=   2131231252;
public static final  int ic_call_answer_video=   2131231253;
public static final  int ic_call_answer_video_low=   2131231254;
/**
 * Starts at 2131231256 because 2131231255 is not used. The ic_call_answer fields just above end at
 * 2131231254.
 */
public static final  int ic_call_decline=   2131231256;
public static final  int ic_call_decline_low=   2131231257;
public static final  int ic_clear_black_24=   2131231263;
public static final  int ic_clock_black_24dp=   2131231264;
public static final  int ic_keyboard_black_24dp=   2131231313;
public static final  int ic_m3_chip_check=   2131231320;
public static final  int ic_m3_chip_checked_circle=   2131231321;
public static final  int ic_m3_chip_close=   2131231322;
public static final  int ic_mtrl_checked_circle=   2131231325;
public static final  int ic_mtrl_chip_checked_black=   2131231326;
public static final  int ic_mtrl_chip_checked_circle=   2131231327;
public static final  int ic_mtrl_chip_close_circle=   2131231328;
public static final  int ic_search_black_24=   2131231343;
public static final  int m3_appbar_background=   2131231409;
public static final  int m3_avd_hide_password=   2131231410;
public static final  int m3_avd_show_password=   2131231411;
public static final  int m3_password_eye=   2131231412;
public static final  int m3_popupmenu_background_overlay=   2131231413;
public static final  int m3_radiobutton_ripple=   2131231414;
public static final  int m3_selection_control_ripple=   2131231415;
public static final  int m3_tabs_background=   2131231416;
public static final  int m3_tabs_line_indicator=   2131231417;
public static final  int m3_tabs_rounded_line_indicator=   2131231418;
public static final  int m3_tabs_transparent_background=   2131231419;
public static final  int material_cursor_drawable=   2131231420;
public static final  int material_ic_calendar_black_24dp=   2131231421;
public static final  int material_ic_clear_black_24dp=   2131231422;
public static final  int material_ic_edit_black_24dp=   2131231423;
public static final  int material_ic_keyboard_arrow_left_black_24dp=   2131231424;
public static final  int material_ic_keyboard_arrow_next_black_24dp=   2131231425;
public static final  int material_ic_keyboard_arrow_previous_black_24dp=   2131231426;
public static final  int material_ic_keyboard_arrow_right_black_24dp=   2131231427;
public static final  int material_ic_menu_arrow_down_black_24dp=   2131231428;
public static final  int material_ic_menu_arrow_up_black_24dp=   2131231429;
/**
 * Resumes at 2131231441 after material_ic_menu_arrow_up_black_24dp at 2131231429, skipping 11
 * values.
 */
public static final  int mn_exit_btn_exit=   2131231441;
public static final  int mn_exit_btn_stay=   2131231442;
public static final  int mn_exit_mobcraze_bg_popup=   2131231443;
public static final  int mn_exit_mobcraze_img_popup=   2131231444;
public static final  int mn_mobcraze_ad_action_btn_bg=   2131231445;
public static final  int mn_mobcraze_ad_attribution_bg=   2131231446;
/**
 * Jumps from mn_mobcraze_ad_attribution_bg at 2131231446 to 2131231554, leaving 107 values unnamed
 * between the two groups.
 */
public static final  int mn_rate_mobcraze_bg_confirm=   2131231554;
public static final  int mn_rate_mobcraze_bg_popup_result=   2131231555;
public static final  int mn_rate_mobcraze_bg_popup_short=   2131231556;
public static final  int mn_rate_mobcraze_btn_blue=   2131231557;
public static final  int mn_rate_mobcraze_ic_close=   2131231558;
public static final  int mn_rate_mobcraze_img1_5star=   2131231559;
public static final  int mn_rate_mobcraze_img2_5star=   2131231560;
/**
 * Declared with no initializer, which makes it a blank final. The compiler requires this field,
 * and the seven other uninitialized fields, to be assigned exactly once in the static block below,
 * and refuses to compile if an assignment is dropped or doubled. Because it is not a compile-time
 * constant, each read fetches it at run time, which first triggers initialization of this class.
 * It also cannot be used as a switch case label or as an annotation element value.
 */
public static final  int mn_rate_mobcraze_img_popup1;
public static final  int mn_rate_mobcraze_img_popup2;
public static final  int mn_rate_mobcraze_img_popup3;
public static final  int mn_rate_mobcraze_img_popup4;
public static final  int mn_rate_mobcraze_img_popup5;
public static final  int mn_rate_mobcraze_img_popup6;
/**
 * Value 2131231567 sits right after the six popup values the static block assigns (2131231561
 * through 2131231566). So the declared order still rises by one from mn_rate_mobcraze_img2_5star
 * at 2131231560 down to this field.
 */
public static final  int mn_rate_mobcraze_img_top_result=   2131231567;
/**
 * Like the popup fields, these two blank finals receive 2131231568 and 2131231569 in the static
 * block, continuing directly from mn_rate_mobcraze_img_top_result at 2131231567.
 */
public static final  int mn_rate_mobcraze_star_selected;
public static final  int mn_rate_mobcraze_star_unselected;
/**
 * Jumps to 2131231615 after mn_rate_mobcraze_star_unselected's 2131231569, so the 45 values from
 * 2131231570 to 2131231614 have no name here.
 */
public static final  int mn_tut_next_btn_bg=   2131231615;
public static final  int mtrl_bottomsheet_drag_handle=   2131231618;
public static final  int mtrl_checkbox_button=   2131231619;
public static final  int mtrl_checkbox_button_checked_unchecked=   2131231620;
public static final  int mtrl_checkbox_button_icon=   2131231621;
public static final  int mtrl_checkbox_button_icon_checked_indeterminate=   2131231622;
public static final  int mtrl_checkbox_button_icon_checked_unchecked=   2131231623;
public static final  int mtrl_checkbox_button_icon_indeterminate_checked=   2131231624;
public static final  int mtrl_checkbox_button_icon_indeterminate_unchecked=   2131231625;
public static final  int mtrl_checkbox_button_icon_unchecked_checked=   2131231626;
public static final  int mtrl_checkbox_button_icon_unchecked_indeterminate=   2131231627;
public static final  int mtrl_checkbox_button_unchecked_checked=   2131231628;
public static final  int mtrl_dialog_background=   2131231629;
public static final  int mtrl_dropdown_arrow=   2131231630;
public static final  int mtrl_ic_arrow_drop_down=   2131231631;
public static final  int mtrl_ic_arrow_drop_up=   2131231632;
public static final  int mtrl_ic_cancel=   2131231633;
public static final  int mtrl_ic_check_mark=   2131231634;
public static final  int mtrl_ic_checkbox_checked=   2131231635;
public static final  int mtrl_ic_checkbox_unchecked=   2131231636;
public static final  int mtrl_ic_error=   2131231637;
public static final  int mtrl_ic_indeterminate=   2131231638;
public static final  int mtrl_navigation_bar_item_background=   2131231639;
public static final  int mtrl_popupmenu_background=   2131231640;
public static final  int mtrl_popupmenu_background_overlay=   2131231641;
public static final  int mtrl_switch_thumb=   2131231642;
public static final  int mtrl_switch_thumb_checked=   2131231643;
public static final  int mtrl_switch_thumb_checked_pressed=   2131231644;
public static final  int mtrl_switch_thumb_checked_unchecked=   2131231645;
public static final  int mtrl_switch_thumb_pressed=   2131231646;
public static final  int mtrl_switch_thumb_pressed_checked=   2131231647;
public static final  int mtrl_switch_thumb_pressed_unchecked=   2131231648;
public static final  int mtrl_switch_thumb_unchecked=   2131231649;
public static final  int mtrl_switch_thumb_unchecked_checked=   2131231650;
public static final  int mtrl_switch_thumb_unchecked_pressed=   2131231651;
public static final  int mtrl_switch_track=   2131231652;
public static final  int mtrl_switch_track_decoration=   2131231653;
public static final  int mtrl_tabs_default_indicator=   2131231654;
public static final  int navigation_empty_icon=   2131231655;
public static final  int notification_action_background=   2131231656;
public static final  int notification_bg=   2131231657;
public static final  int notification_bg_low=   2131231658;
public static final  int notification_bg_low_normal=   2131231659;
public static final  int notification_bg_low_pressed=   2131231660;
public static final  int notification_bg_normal=   2131231661;
public static final  int notification_bg_normal_pressed=   2131231662;
public static final  int notification_icon_background=   2131231663;
/**
 * Follows notification_icon_background at 2131231663 with 2131231665, one of the single-value
 * skips. The notification fields otherwise rise by one.
 */
public static final  int notification_template_icon_bg=   2131231665;
public static final  int notification_template_icon_low_bg=   2131231666;
public static final  int notification_tile_bg=   2131231667;
public static final  int notify_panel_notification_icon_bg=   2131231668;
/**
 * Jumps from notify_panel_notification_icon_bg at 2131231668 to 2131231821, skipping 152 values.
 */
public static final  int qw_cmn_adchoices=   2131231821;
public static final  int qw_cmn_btn_download_banner=   2131231822;
public static final  int qw_cmn_btn_download_native=   2131231823;
public static final  int spring_dot_background=   2131231851;
public static final  int spring_dot_stroke_background=   2131231852;
/**
 * Jumps 20 values past spring_dot_stroke_background (2131231852), and tooltip_frame_dark on the
 * next line skips 2131231874.
 */
public static final  int test_level_drawable=   2131231873;
public static final  int tooltip_frame_dark=   2131231875;
public static final  int tooltip_frame_light=   2131231876;
/**
 * Another jump, from tooltip_frame_light at 2131231876 to 2131232074, leaving 197 values unnamed.
 * This field and the next hold the two largest values in the class.
 */
public static final  int worm_dot_background=   2131232074;
/**
 * Last declared field, 2131232075. The static block below assigns only fields declared without an
 * initializer and never touches this one.
 */
public static final  int worm_dot_stroke_background=   2131232075;

static {
// The static block runs once, when the class is initialized and before any of its fields can be
// read. It assigns the eight blank finals in their declaration order. A new field declared without
// an initializer needs a matching assignment here. A field given an initializer above must not
// also be assigned here, or compilation fails.
mn_rate_mobcraze_img_popup1=   2131231561;
mn_rate_mobcraze_img_popup2=   2131231562;
mn_rate_mobcraze_img_popup3=   2131231563;
mn_rate_mobcraze_img_popup4=   2131231564;
mn_rate_mobcraze_img_popup5=   2131231565;
mn_rate_mobcraze_img_popup6=   2131231566;
// These two values follow on from the six popup assignments and skip 2131231567, which
// mn_rate_mobcraze_img_top_result holds as a constant in its own declaration. The static block's
// values therefore interleave with the declared constants and do not form a separate range.
mn_rate_mobcraze_star_selected=   2131231568;
mn_rate_mobcraze_star_unselected=   2131231569;
}
}
