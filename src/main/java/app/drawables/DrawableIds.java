/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and
 * nothing that changes at run time. Other code reads the values by name, and because each field is
 * a static final int set from a literal, javac copies the literal into every class that uses it,
 * so a changed value here reaches callers only after they are recompiled. The fields fall into
 * runs whose values count up by one, and the runs are declared out of numeric order, so a value's
 * position in the file says nothing about its size.
 */
package app.drawables;

/**
 * Being abstract, the class cannot be created with new, but it still gets the implicit public
 * no-argument constructor, so a subclass can be declared and would inherit every constant; none of
 * the fields depend on an instance.
 */
public abstract class DrawableIds {

/**
 * The nine fields s1 to s9 take the consecutive values 2131231450 through 2131231458, so s1 plus
 * (n minus 1) gives step n here, for example s4 is 2131231450 + 3 = 2131231453. The run is dense:
 * the next value up, 2131231459, already belongs to mn_pwg_btn_circle further down, so a tenth
 * step cannot simply take the following number without a clash.
 */
public static final int mn_pwg_bg_wudu_s1 = 2131231450;
public static final int mn_pwg_bg_wudu_s2 = 2131231451;
public static final int mn_pwg_bg_wudu_s3 = 2131231452;
public static final int mn_pwg_bg_wudu_s4 = 2131231453;
public static final int mn_pwg_bg_wudu_s5 = 2131231454;
public static final int mn_pwg_bg_wudu_s6 = 2131231455;
public static final int mn_pwg_bg_wudu_s7 = 2131231456;
public static final int mn_pwg_bg_wudu_s8 = 2131231457;
public static final int mn_pwg_bg_wudu_s9 = 2131231458;
/**
 * This run starts at 2131231469, one past mn_pwg_ic_settings (2131231468) declared further down;
 * the values 2131231459 to 2131231468 between the two background and image runs belong to the
 * later button and icon fields.
 */
public static final int mn_pwg_img_jalsa_female = 2131231469;
public static final int mn_pwg_img_jalsa_male = 2131231470;
public static final int mn_pwg_img_jalsa_male_ext = 2131231471;
public static final int mn_pwg_img_niyah_female = 2131231472;
public static final int mn_pwg_img_niyah_male = 2131231473;
/**
 * The value 2131231474 between niyah_male (2131231473) and qayyam_female (2131231475) is held by
 * mn_pwg_img_prayer further down, so the female and male image pairs are not strictly contiguous
 * across poses.
 */
public static final int mn_pwg_img_qayyam_female = 2131231475;
public static final int mn_pwg_img_qayyam_male = 2131231476;
public static final int mn_pwg_img_qayyam_male_ext = 2131231477;
public static final int mn_pwg_img_ruku_female = 2131231478;
public static final int mn_pwg_img_ruku_male = 2131231479;
public static final int mn_pwg_img_sajdah_ext = 2131231480;
public static final int mn_pwg_img_sajdah_female = 2131231481;
public static final int mn_pwg_img_sajdah_male = 2131231482;
public static final int mn_pwg_img_salam_left_female = 2131231483;
public static final int mn_pwg_img_salam_left_male = 2131231484;
public static final int mn_pwg_img_salam_right_female = 2131231485;
public static final int mn_pwg_img_salam_right_male = 2131231486;
public static final int mn_pwg_img_takbeer_female = 2131231487;
public static final int mn_pwg_img_takbeer_female_ext = 2131231488;
public static final int mn_pwg_img_takbeer_male = 2131231489;
public static final int mn_pwg_img_takbeer_male_ext = 2131231490;
/**
 * The image run for the steps has eight fields, 2131231492 to 2131231499, against nine background
 * fields, because s2 and s3 share the single field s23 here. Offsets therefore differ between the
 * two runs after s1: the s4 background is s1 plus 3 (2131231453) while the s4 image is s1 plus 2
 * (2131231494), so code must not index both runs with one offset.
 */
public static final int mn_pwg_img_wudu_s1 = 2131231492;
/**
 * Named s23 as it stands; its value 2131231493 sits directly between s1 (2131231492) and s4
 * (2131231494), which leaves no separate number in this run for either s2 or s3.
 */
public static final int mn_pwg_img_wudu_s23 = 2131231493;
public static final int mn_pwg_img_wudu_s4 = 2131231494;
public static final int mn_pwg_img_wudu_s5 = 2131231495;
public static final int mn_pwg_img_wudu_s6 = 2131231496;
public static final int mn_pwg_img_wudu_s7 = 2131231497;
public static final int mn_pwg_img_wudu_s8 = 2131231498;
public static final int mn_pwg_img_wudu_s9 = 2131231499;
/**
 * This run begins at 2131230762, lower than every value declared above it, and continues without
 * gaps up to abc_vector_test at 2131230840: 79 fields holding 79 consecutive values.
 */
public static final int abc_ab_share_pack_mtrl_alpha = 2131230762;
public static final int abc_action_bar_item_background_material = 2131230763;
public static final int abc_btn_borderless_material = 2131230764;
public static final int abc_btn_check_material = 2131230765;
public static final int abc_btn_check_material_anim = 2131230766;
public static final int abc_btn_check_to_on_mtrl_000 = 2131230767;
public static final int abc_btn_check_to_on_mtrl_015 = 2131230768;
public static final int abc_btn_colored_material = 2131230769;
public static final int abc_btn_default_mtrl_shape = 2131230770;
public static final int abc_btn_radio_material = 2131230771;
public static final int abc_btn_radio_material_anim = 2131230772;
public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773;
public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774;
public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230775;
public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230776;
public static final int abc_cab_background_internal_bg = 2131230777;
public static final int abc_cab_background_top_material = 2131230778;
public static final int abc_cab_background_top_mtrl_alpha = 2131230779;
public static final int abc_control_background_material = 2131230780;
public static final int abc_dialog_material_background = 2131230781;
public static final int abc_edit_text_material = 2131230782;
public static final int abc_ic_ab_back_material = 2131230783;
public static final int abc_ic_arrow_drop_right_black_24dp = 2131230784;
public static final int abc_ic_clear_material = 2131230785;
public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230786;
public static final int abc_ic_go_search_api_material = 2131230787;
public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230788;
public static final int abc_ic_menu_cut_mtrl_alpha = 2131230789;
public static final int abc_ic_menu_overflow_material = 2131230790;
public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230791;
public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230792;
public static final int abc_ic_menu_share_mtrl_alpha = 2131230793;
public static final int abc_ic_search_api_material = 2131230794;
public static final int abc_ic_voice_search_api_material = 2131230795;
public static final int abc_item_background_holo_dark = 2131230796;
public static final int abc_item_background_holo_light = 2131230797;
public static final int abc_list_divider_material = 2131230798;
public static final int abc_list_divider_mtrl_alpha = 2131230799;
public static final int abc_list_focused_holo = 2131230800;
public static final int abc_list_longpressed_holo = 2131230801;
public static final int abc_list_pressed_holo_dark = 2131230802;
public static final int abc_list_pressed_holo_light = 2131230803;
public static final int abc_list_selector_background_transition_holo_dark = 2131230804;
public static final int abc_list_selector_background_transition_holo_light = 2131230805;
public static final int abc_list_selector_disabled_holo_dark = 2131230806;
public static final int abc_list_selector_disabled_holo_light = 2131230807;
public static final int abc_list_selector_holo_dark = 2131230808;
public static final int abc_list_selector_holo_light = 2131230809;
public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810;
public static final int abc_popup_background_mtrl_mult = 2131230811;
public static final int abc_ratingbar_indicator_material = 2131230812;
public static final int abc_ratingbar_material = 2131230813;
public static final int abc_ratingbar_small_material = 2131230814;
public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;
public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;
public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;
public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;
public static final int abc_scrubber_track_mtrl_alpha = 2131230819;
public static final int abc_seekbar_thumb_material = 2131230820;
public static final int abc_seekbar_tick_mark_material = 2131230821;
public static final int abc_seekbar_track_material = 2131230822;
public static final int abc_spinner_mtrl_am_alpha = 2131230823;
public static final int abc_spinner_textfield_background_material = 2131230824;
public static final int abc_star_black_48dp = 2131230825;
public static final int abc_star_half_black_48dp = 2131230826;
public static final int abc_switch_thumb_material = 2131230827;
public static final int abc_switch_track_mtrl_alpha = 2131230828;
public static final int abc_tab_indicator_material = 2131230829;
public static final int abc_tab_indicator_mtrl_alpha = 2131230830;
public static final int abc_text_cursor_material = 2131230831;
public static final int abc_text_select_handle_left_mtrl = 2131230832;
public static final int abc_text_select_handle_middle_mtrl = 2131230833;
public static final int abc_text_select_handle_right_mtrl = 2131230834;
public static final int abc_textfield_activated_mtrl_alpha = 2131230835;
public static final int abc_textfield_default_mtrl_alpha = 2131230836;
public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837;
public static final int abc_textfield_search_default_mtrl_alpha = 2131230838;
public static final int abc_textfield_search_material = 2131230839;
public static final int abc_vector_test = 2131230840;
/**
 * The numbering jumps from 2131230840 to 2131230879 here; the pair hide and show take two adjacent
 * values.
 */
public static final int avd_hide_password = 2131230879;
public static final int avd_show_password = 2131230880;
/**
 * The four checkbox fields hold 2131230907, 2131230908, 2131230910 and 2131230911; no field in
 * this class holds 2131230909, so the checked and unchecked pairs are not one contiguous run.
 */
public static final int btn_checkbox_checked_mtrl = 2131230907;
public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230908;
public static final int btn_checkbox_unchecked_mtrl = 2131230910;
public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;
/**
 * The radio fields are contiguous, 2131230941 to 2131230944, off and on each followed by its
 * transition field.
 */
public static final int btn_radio_off_mtrl = 2131230941;
public static final int btn_radio_off_to_on_mtrl_animation = 2131230942;
public static final int btn_radio_on_mtrl = 2131230943;
public static final int btn_radio_on_to_off_mtrl_animation = 2131230944;
/**
 * Nineteen fields, 2131230971 through 2131230989, form one gap-free run; dark and light variants
 * each have focused, normal and normal_background entries in the same order.
 */
public static final int common_full_open_on_phone = 2131230971;
public static final int common_google_signin_btn_icon_dark = 2131230972;
public static final int common_google_signin_btn_icon_dark_focused = 2131230973;
public static final int common_google_signin_btn_icon_dark_normal = 2131230974;
public static final int common_google_signin_btn_icon_dark_normal_background = 2131230975;
public static final int common_google_signin_btn_icon_disabled = 2131230976;
public static final int common_google_signin_btn_icon_light = 2131230977;
public static final int common_google_signin_btn_icon_light_focused = 2131230978;
public static final int common_google_signin_btn_icon_light_normal = 2131230979;
public static final int common_google_signin_btn_icon_light_normal_background = 2131230980;
public static final int common_google_signin_btn_text_dark = 2131230981;
public static final int common_google_signin_btn_text_dark_focused = 2131230982;
public static final int common_google_signin_btn_text_dark_normal = 2131230983;
public static final int common_google_signin_btn_text_dark_normal_background = 2131230984;
public static final int common_google_signin_btn_text_disabled = 2131230985;
public static final int common_google_signin_btn_text_light = 2131230986;
public static final int common_google_signin_btn_text_light_focused = 2131230987;
public static final int common_google_signin_btn_text_light_normal = 2131230988;
public static final int common_google_signin_btn_text_light_normal_background = 2131230989;
/**
 * Six consecutive values, 2131230993 to 2131230998, end just before the larger jump to 2131231213
 * below.
 */
public static final int design_fab_background = 2131230993;
public static final int design_ic_visibility = 2131230994;
public static final int design_ic_visibility_off = 2131230995;
public static final int design_password_eye = 2131230996;
public static final int design_snackbar_background = 2131230997;
public static final int dot_background = 2131230998;
public static final int googleg_disabled_color_18 = 2131231213;
public static final int googleg_standard_color_18 = 2131231214;
public static final int ic_arrow_back_black_24 = 2131231235;
/**
 * Answer fields take 2131231251 to 2131231254 and decline fields start at 2131231256, so
 * 2131231255 falls between them with no field here.
 */
public static final int ic_call_answer = 2131231251;
public static final int ic_call_answer_low = 2131231252;
public static final int ic_call_answer_video = 2131231253;
public static final int ic_call_answer_video_low = 2131231254;
public static final int ic_call_decline = 2131231256;
public static final int ic_call_decline_low = 2131231257;
public static final int ic_clear_black_24 = 2131231263;
public static final int ic_clock_black_24dp = 2131231264;
public static final int ic_keyboard_black_24dp = 2131231313;
/**
 * The chip and checked-circle icons hold 2131231320 to 2131231322 and then 2131231325 to
 * 2131231328, a gap of two values between the two groups.
 */
public static final int ic_m3_chip_check = 2131231320;
public static final int ic_m3_chip_checked_circle = 2131231321;
public static final int ic_m3_chip_close = 2131231322;
public static final int ic_mtrl_checked_circle = 2131231325;
public static final int ic_mtrl_chip_checked_black = 2131231326;
public static final int ic_mtrl_chip_checked_circle = 2131231327;
public static final int ic_mtrl_chip_close_circle = 2131231328;
public static final int ic_search_black_24 = 2131231343;
/**
 * Twenty-one fields, 2131231409 to 2131231429, run without gaps through
 * material_ic_menu_arrow_up_black_24dp.
 */
public static final int m3_appbar_background = 2131231409;
public static final int m3_avd_hide_password = 2131231410;
public static final int m3_avd_show_password = 2131231411;
public static final int m3_password_eye = 2131231412;
public static final int m3_popupmenu_background_overlay = 2131231413;
public static final int m3_radiobutton_ripple = 2131231414;
public static final int m3_selection_control_ripple = 2131231415;
public static final int m3_tabs_background = 2131231416;
public static final int m3_tabs_line_indicator = 2131231417;
public static final int m3_tabs_rounded_line_indicator = 2131231418;
public static final int m3_tabs_transparent_background = 2131231419;
public static final int material_cursor_drawable = 2131231420;
public static final int material_ic_calendar_black_24dp = 2131231421;
public static final int material_ic_clear_black_24dp = 2131231422;
public static final int material_ic_edit_black_24dp = 2131231423;
public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231424;
public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231425;
public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231426;
public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231427;
public static final int material_ic_menu_arrow_down_black_24dp = 2131231428;
public static final int material_ic_menu_arrow_up_black_24dp = 2131231429;
/**
 * These three values, 2131231447 to 2131231449, sit directly below the first background run at
 * 2131231450, and the button and icon fields after them fill 2131231459 to 2131231468, the gap
 * between that run and the images.
 */
public static final int mn_pwg_bg_green_radius = 2131231447;
public static final int mn_pwg_bg_green_top_radius = 2131231448;
public static final int mn_pwg_bg_pop_up = 2131231449;
public static final int mn_pwg_btn_circle = 2131231459;
public static final int mn_pwg_btn_radio = 2131231460;
public static final int mn_pwg_btn_radio_checked = 2131231461;
public static final int mn_pwg_btn_radio_unchecked = 2131231462;
public static final int mn_pwg_btn_rect = 2131231463;
public static final int mn_pwg_ic_arrow_continue = 2131231464;
public static final int mn_pwg_ic_arrow_left = 2131231465;
public static final int mn_pwg_ic_arrow_right = 2131231466;
public static final int mn_pwg_ic_back = 2131231467;
public static final int mn_pwg_ic_settings = 2131231468;
/**
 * 2131231474 is the value skipped between the niyah and qayyam image fields at the top.
 */
public static final int mn_pwg_img_prayer = 2131231474;
/**
 * 2131231491 is the value just below the first step image (2131231492), which is why that run
 * starts one number higher than the takbeer images end (2131231490).
 */
public static final int mn_pwg_img_wudu = 2131231491;
/**
 * The two ripple fields, 2131231500 and 2131231501, follow directly after the last step image at
 * 2131231499.
 */
public static final int mn_pwg_ripple_circular = 2131231500;
public static final int mn_pwg_ripple_radius_green = 2131231501;
/**
 * Thirty-seven fields, 2131231618 through 2131231654, form one unbroken run covering the drag
 * handle, checkbox, dialog, dropdown, icon, popup, switch and tab entries.
 */
public static final int mtrl_bottomsheet_drag_handle = 2131231618;
public static final int mtrl_checkbox_button = 2131231619;
public static final int mtrl_checkbox_button_checked_unchecked = 2131231620;
public static final int mtrl_checkbox_button_icon = 2131231621;
public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231622;
public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231623;
public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231624;
public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231625;
public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231626;
public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231627;
public static final int mtrl_checkbox_button_unchecked_checked = 2131231628;
public static final int mtrl_dialog_background = 2131231629;
public static final int mtrl_dropdown_arrow = 2131231630;
public static final int mtrl_ic_arrow_drop_down = 2131231631;
public static final int mtrl_ic_arrow_drop_up = 2131231632;
public static final int mtrl_ic_cancel = 2131231633;
public static final int mtrl_ic_check_mark = 2131231634;
public static final int mtrl_ic_checkbox_checked = 2131231635;
public static final int mtrl_ic_checkbox_unchecked = 2131231636;
public static final int mtrl_ic_error = 2131231637;
public static final int mtrl_ic_indeterminate = 2131231638;
public static final int mtrl_navigation_bar_item_background = 2131231639;
public static final int mtrl_popupmenu_background = 2131231640;
public static final int mtrl_popupmenu_background_overlay = 2131231641;
public static final int mtrl_switch_thumb = 2131231642;
public static final int mtrl_switch_thumb_checked = 2131231643;
public static final int mtrl_switch_thumb_checked_pressed = 2131231644;
public static final int mtrl_switch_thumb_checked_unchecked = 2131231645;
public static final int mtrl_switch_thumb_pressed = 2131231646;
public static final int mtrl_switch_thumb_pressed_checked = 2131231647;
public static final int mtrl_switch_thumb_pressed_unchecked = 2131231648;
public static final int mtrl_switch_thumb_unchecked = 2131231649;
public static final int mtrl_switch_thumb_unchecked_checked = 2131231650;
public static final int mtrl_switch_thumb_unchecked_pressed = 2131231651;
public static final int mtrl_switch_track = 2131231652;
public static final int mtrl_switch_track_decoration = 2131231653;
public static final int mtrl_tabs_default_indicator = 2131231654;
/**
 * This run continues straight on from 2131231654 with 2131231655 to 2131231663, then steps over
 * 2131231664 and resumes at 2131231665 with notification_template_icon_bg.
 */
public static final int navigation_empty_icon = 2131231655;
public static final int notification_action_background = 2131231656;
public static final int notification_bg = 2131231657;
public static final int notification_bg_low = 2131231658;
public static final int notification_bg_low_normal = 2131231659;
public static final int notification_bg_low_pressed = 2131231660;
public static final int notification_bg_normal = 2131231661;
public static final int notification_bg_normal_pressed = 2131231662;
public static final int notification_icon_background = 2131231663;
public static final int notification_template_icon_bg = 2131231665;
public static final int notification_template_icon_low_bg = 2131231666;
public static final int notification_tile_bg = 2131231667;
public static final int notify_panel_notification_icon_bg = 2131231668;
/**
 * Three adjacent values, 2131231821 to 2131231823, for one prefix group.
 */
public static final int qw_cmn_adchoices = 2131231821;
public static final int qw_cmn_btn_download_banner = 2131231822;
public static final int qw_cmn_btn_download_native = 2131231823;
/**
 * The spring dot pair takes 2131231851 and 2131231852; the test and tooltip fields after it hold
 * 2131231873, 2131231875 and 2131231876, with 2131231874 between them held by no field here.
 */
public static final int spring_dot_background = 2131231851;
public static final int spring_dot_stroke_background = 2131231852;
public static final int test_level_drawable = 2131231873;
public static final int tooltip_frame_dark = 2131231875;
public static final int tooltip_frame_light = 2131231876;
/**
 * The worm dot pair, 2131232074 and 2131232075, holds the two largest values in the class, so the
 * full span runs from 2131230762 at the first abc field to 2131232075 here.
 */
public static final int worm_dot_background = 2131232074;
public static final int worm_dot_stroke_background = 2131232075;

}
