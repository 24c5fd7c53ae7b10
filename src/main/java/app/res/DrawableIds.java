/*
 * Declares a fixed table of named int constants, listed in ASCII order of name, with the values
 * strictly rising in the same order so no two constants share a value. Holding only public static
 * final int fields set from literals, the class has no state or behaviour. Callers read the values
 * through the class name, and javac copies each value into the referencing class at compile time.
 * A changed number here takes effect elsewhere only after those classes are recompiled.
 */
package app.res;

/**
 * Abstract and without constructors or methods, so it cannot be created with new. Its constants
 * are compile-time values that may appear as switch case labels, where two equal values would fail
 * to compile.
 */
public abstract class DrawableIds {
    /**
     * The first and smallest value, 2131230762, equals 0x7f08002a, as its trailing comment shows.
     * Each entry pairs a decimal literal with its hex form, and both must be kept in step if
     * either is edited.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230762; // 0x7f08002a
    /**
     * Values here rise by exactly one per line, 2131230763 being 2131230762 plus 1. The whole abc_
     * block through abc_vector_test covers 2131230762 to 2131230840: 79 entries, 79 values, no
     * gap.
     */
    public static final int abc_action_bar_item_background_material = 2131230763; // 0x7f08002b
    public static final int abc_btn_borderless_material = 2131230764; // 0x7f08002c
    public static final int abc_btn_check_material = 2131230765; // 0x7f08002d
    public static final int abc_btn_check_material_anim = 2131230766; // 0x7f08002e
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230767; // 0x7f08002f
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230768; // 0x7f080030
    public static final int abc_btn_colored_material = 2131230769; // 0x7f080031
    public static final int abc_btn_default_mtrl_shape = 2131230770; // 0x7f080032
    public static final int abc_btn_radio_material = 2131230771; // 0x7f080033
    public static final int abc_btn_radio_material_anim = 2131230772; // 0x7f080034
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773; // 0x7f080035
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774; // 0x7f080036
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230775; // 0x7f080037
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230776; // 0x7f080038
    public static final int abc_cab_background_internal_bg = 2131230777; // 0x7f080039
    public static final int abc_cab_background_top_material = 2131230778; // 0x7f08003a
    public static final int abc_cab_background_top_mtrl_alpha = 2131230779; // 0x7f08003b
    public static final int abc_control_background_material = 2131230780; // 0x7f08003c
    public static final int abc_dialog_material_background = 2131230781; // 0x7f08003d
    public static final int abc_edit_text_material = 2131230782; // 0x7f08003e
    public static final int abc_ic_ab_back_material = 2131230783; // 0x7f08003f
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230784; // 0x7f080040
    public static final int abc_ic_clear_material = 2131230785; // 0x7f080041
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230786; // 0x7f080042
    public static final int abc_ic_go_search_api_material = 2131230787; // 0x7f080043
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230788; // 0x7f080044
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230789; // 0x7f080045
    public static final int abc_ic_menu_overflow_material = 2131230790; // 0x7f080046
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230791; // 0x7f080047
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230792; // 0x7f080048
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230793; // 0x7f080049
    public static final int abc_ic_search_api_material = 2131230794; // 0x7f08004a
    public static final int abc_ic_voice_search_api_material = 2131230795; // 0x7f08004b
    public static final int abc_item_background_holo_dark = 2131230796; // 0x7f08004c
    public static final int abc_item_background_holo_light = 2131230797; // 0x7f08004d
    public static final int abc_list_divider_material = 2131230798; // 0x7f08004e
    public static final int abc_list_divider_mtrl_alpha = 2131230799; // 0x7f08004f
    public static final int abc_list_focused_holo = 2131230800; // 0x7f080050
    public static final int abc_list_longpressed_holo = 2131230801; // 0x7f080051
    public static final int abc_list_pressed_holo_dark = 2131230802; // 0x7f080052
    public static final int abc_list_pressed_holo_light = 2131230803; // 0x7f080053
    public static final int abc_list_selector_background_transition_holo_dark = 2131230804; // 0x7f080054
    public static final int abc_list_selector_background_transition_holo_light = 2131230805; // 0x7f080055
    public static final int abc_list_selector_disabled_holo_dark = 2131230806; // 0x7f080056
    public static final int abc_list_selector_disabled_holo_light = 2131230807; // 0x7f080057
    public static final int abc_list_selector_holo_dark = 2131230808; // 0x7f080058
    public static final int abc_list_selector_holo_light = 2131230809; // 0x7f080059
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810; // 0x7f08005a
    public static final int abc_popup_background_mtrl_mult = 2131230811; // 0x7f08005b
    public static final int abc_ratingbar_indicator_material = 2131230812; // 0x7f08005c
    public static final int abc_ratingbar_material = 2131230813; // 0x7f08005d
    public static final int abc_ratingbar_small_material = 2131230814; // 0x7f08005e
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815; // 0x7f08005f
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816; // 0x7f080060
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817; // 0x7f080061
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230818; // 0x7f080062
    public static final int abc_scrubber_track_mtrl_alpha = 2131230819; // 0x7f080063
    public static final int abc_seekbar_thumb_material = 2131230820; // 0x7f080064
    public static final int abc_seekbar_tick_mark_material = 2131230821; // 0x7f080065
    public static final int abc_seekbar_track_material = 2131230822; // 0x7f080066
    public static final int abc_spinner_mtrl_am_alpha = 2131230823; // 0x7f080067
    public static final int abc_spinner_textfield_background_material = 2131230824; // 0x7f080068
    public static final int abc_star_black_48dp = 2131230825; // 0x7f080069
    public static final int abc_star_half_black_48dp = 2131230826; // 0x7f08006a
    public static final int abc_switch_thumb_material = 2131230827; // 0x7f08006b
    public static final int abc_switch_track_mtrl_alpha = 2131230828; // 0x7f08006c
    public static final int abc_tab_indicator_material = 2131230829; // 0x7f08006d
    public static final int abc_tab_indicator_mtrl_alpha = 2131230830; // 0x7f08006e
    public static final int abc_text_cursor_material = 2131230831; // 0x7f08006f
    public static final int abc_text_select_handle_left_mtrl = 2131230832; // 0x7f080070
    public static final int abc_text_select_handle_middle_mtrl = 2131230833; // 0x7f080071
    public static final int abc_text_select_handle_right_mtrl = 2131230834; // 0x7f080072
    public static final int abc_textfield_activated_mtrl_alpha = 2131230835; // 0x7f080073
    public static final int abc_textfield_default_mtrl_alpha = 2131230836; // 0x7f080074
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837; // 0x7f080075
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230838; // 0x7f080076
    public static final int abc_textfield_search_material = 2131230839; // 0x7f080077
    /**
     * Ends the contiguous block at 2131230840. The next constant jumps to 2131230879, so the 38
     * values from 2131230841 to 2131230878 have no name in this class.
     */
    public static final int abc_vector_test = 2131230840; // 0x7f080078
    public static final int avd_hide_password = 2131230879; // 0x7f08009f
    public static final int avd_show_password = 2131230880; // 0x7f0800a0
    /**
     * 2131230907 follows 2131230880, leaving the 26 values from 2131230881 to 2131230906 unnamed.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230907; // 0x7f0800bb
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230908; // 0x7f0800bc
    /**
     * 2131230909 is skipped: 2131230908 on the line above is followed by 2131230910, so neighbours
     * in this list do not always differ by one.
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131230910; // 0x7f0800be
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911; // 0x7f0800bf
    /**
     * These four take 2131230941 to 2131230944 in a row, after the unnamed stretch from 2131230912
     * to 2131230940.
     */
    public static final int btn_radio_off_mtrl = 2131230941; // 0x7f0800dd
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230942; // 0x7f0800de
    public static final int btn_radio_on_mtrl = 2131230943; // 0x7f0800df
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230944; // 0x7f0800e0
    /**
     * Starts a run of 20 values, 2131230970 to 2131230989, that carries on through every common_
     * entry without a hole.
     */
    public static final int clippathgroup = 2131230970; // 0x7f0800fa
    public static final int common_full_open_on_phone = 2131230971; // 0x7f0800fb
    public static final int common_google_signin_btn_icon_dark = 2131230972; // 0x7f0800fc
    public static final int common_google_signin_btn_icon_dark_focused = 2131230973; // 0x7f0800fd
    public static final int common_google_signin_btn_icon_dark_normal = 2131230974; // 0x7f0800fe
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230975; // 0x7f0800ff
    public static final int common_google_signin_btn_icon_disabled = 2131230976; // 0x7f080100
    public static final int common_google_signin_btn_icon_light = 2131230977; // 0x7f080101
    public static final int common_google_signin_btn_icon_light_focused = 2131230978; // 0x7f080102
    public static final int common_google_signin_btn_icon_light_normal = 2131230979; // 0x7f080103
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230980; // 0x7f080104
    public static final int common_google_signin_btn_text_dark = 2131230981; // 0x7f080105
    public static final int common_google_signin_btn_text_dark_focused = 2131230982; // 0x7f080106
    public static final int common_google_signin_btn_text_dark_normal = 2131230983; // 0x7f080107
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230984; // 0x7f080108
    public static final int common_google_signin_btn_text_disabled = 2131230985; // 0x7f080109
    public static final int common_google_signin_btn_text_light = 2131230986; // 0x7f08010a
    public static final int common_google_signin_btn_text_light_focused = 2131230987; // 0x7f08010b
    public static final int common_google_signin_btn_text_light_normal = 2131230988; // 0x7f08010c
    public static final int common_google_signin_btn_text_light_normal_background = 2131230989; // 0x7f08010d
    /**
     * The three values from 2131230990 to 2131230992 are unnamed. The five design_ entries then
     * fill 2131230993 to 2131230997.
     */
    public static final int design_fab_background = 2131230993; // 0x7f080111
    public static final int design_ic_visibility = 2131230994; // 0x7f080112
    public static final int design_ic_visibility_off = 2131230995; // 0x7f080113
    public static final int design_password_eye = 2131230996; // 0x7f080114
    public static final int design_snackbar_background = 2131230997; // 0x7f080115
    /**
     * Largest jump in the list: from 2131230997 to 2131231212, so 214 values have no constant
     * here.
     */
    public static final int frame186939 = 2131231212; // 0x7f0801ec
    public static final int googleg_disabled_color_18 = 2131231213; // 0x7f0801ed
    public static final int googleg_standard_color_18 = 2131231214; // 0x7f0801ee
    /**
     * 2131231235 follows 2131231214 after 20 unnamed values. From here to ic_search_black_24 the
     * entries sit in small clusters.
     */
    public static final int ic_arrow_back_black_24 = 2131231235; // 0x7f080203
    public static final int ic_call_answer = 2131231251; // 0x7f080213
    public static final int ic_call_answer_low = 2131231252; // 0x7f080214
    public static final int ic_call_answer_video = 2131231253; // 0x7f080215
    public static final int ic_call_answer_video_low = 2131231254; // 0x7f080216
    /**
     * Skips 2131231255, which no constant here holds; the cluster before it ran 2131231251 to
     * 2131231254.
     */
    public static final int ic_call_decline = 2131231256; // 0x7f080218
    public static final int ic_call_decline_low = 2131231257; // 0x7f080219
    public static final int ic_clear_black_24 = 2131231263; // 0x7f08021f
    public static final int ic_clock_black_24dp = 2131231264; // 0x7f080220
    /**
     * 2131231313 follows 2131231264, a gap of 48 unnamed values.
     */
    public static final int ic_keyboard_black_24dp = 2131231313; // 0x7f080251
    public static final int ic_m3_chip_check = 2131231320; // 0x7f080258
    public static final int ic_m3_chip_checked_circle = 2131231321; // 0x7f080259
    public static final int ic_m3_chip_close = 2131231322; // 0x7f08025a
    /**
     * 2131231323 and 2131231324 are unnamed; these four then run 2131231325 to 2131231328.
     */
    public static final int ic_mtrl_checked_circle = 2131231325; // 0x7f08025d
    public static final int ic_mtrl_chip_checked_black = 2131231326; // 0x7f08025e
    public static final int ic_mtrl_chip_checked_circle = 2131231327; // 0x7f08025f
    public static final int ic_mtrl_chip_close_circle = 2131231328; // 0x7f080260
    public static final int ic_search_black_24 = 2131231343; // 0x7f08026f
    /**
     * After 65 unnamed values following 2131231343, this starts a run of 21 consecutive values,
     * 2131231409 to 2131231429, that spans the m3_ and material_ names.
     */
    public static final int m3_appbar_background = 2131231409; // 0x7f0802b1
    public static final int m3_avd_hide_password = 2131231410; // 0x7f0802b2
    public static final int m3_avd_show_password = 2131231411; // 0x7f0802b3
    public static final int m3_password_eye = 2131231412; // 0x7f0802b4
    public static final int m3_popupmenu_background_overlay = 2131231413; // 0x7f0802b5
    public static final int m3_radiobutton_ripple = 2131231414; // 0x7f0802b6
    public static final int m3_selection_control_ripple = 2131231415; // 0x7f0802b7
    public static final int m3_tabs_background = 2131231416; // 0x7f0802b8
    public static final int m3_tabs_line_indicator = 2131231417; // 0x7f0802b9
    public static final int m3_tabs_rounded_line_indicator = 2131231418; // 0x7f0802ba
    public static final int m3_tabs_transparent_background = 2131231419; // 0x7f0802bb
    public static final int material_cursor_drawable = 2131231420; // 0x7f0802bc
    public static final int material_ic_calendar_black_24dp = 2131231421; // 0x7f0802bd
    public static final int material_ic_clear_black_24dp = 2131231422; // 0x7f0802be
    public static final int material_ic_edit_black_24dp = 2131231423; // 0x7f0802bf
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231424; // 0x7f0802c0
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231425; // 0x7f0802c1
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231426; // 0x7f0802c2
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231427; // 0x7f0802c3
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231428; // 0x7f0802c4
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231429; // 0x7f0802c5
    /**
     * After a gap of 140 values (2131231430 to 2131231569), the 45 mn_tc_ entries fill 2131231570
     * to 2131231614, one constant per value.
     */
    public static final int mn_tc_banner_button = 2131231570; // 0x7f080352
    public static final int mn_tc_bg_dialog_pt = 2131231571; // 0x7f080353
    public static final int mn_tc_bg_dikr_dialog_input = 2131231572; // 0x7f080354
    public static final int mn_tc_bg_dikr_dialog_input_mortys = 2131231573; // 0x7f080355
    public static final int mn_tc_bg_save_dhikr = 2131231574; // 0x7f080356
    public static final int mn_tc_btn_add_dhikr_pt = 2131231575; // 0x7f080357
    public static final int mn_tc_btn_count_clicked = 2131231576; // 0x7f080358
    public static final int mn_tc_btn_count_digital = 2131231577; // 0x7f080359
    public static final int mn_tc_btn_reset_count = 2131231578; // 0x7f08035a
    public static final int mn_tc_btn_reset_pt = 2131231579; // 0x7f08035b
    public static final int mn_tc_btn_tasbeeh_add_pt = 2131231580; // 0x7f08035c
    public static final int mn_tc_calendar_bg = 2131231581; // 0x7f08035d
    public static final int mn_tc_classic_unselecteed = 2131231582; // 0x7f08035e
    public static final int mn_tc_count_gradient = 2131231583; // 0x7f08035f
    public static final int mn_tc_counter_back = 2131231584; // 0x7f080360
    public static final int mn_tc_digital_selected = 2131231585; // 0x7f080361
    public static final int mn_tc_ic_add_dhikr = 2131231586; // 0x7f080362
    public static final int mn_tc_ic_adddhikr_pt = 2131231587; // 0x7f080363
    public static final int mn_tc_ic_back_pt = 2131231588; // 0x7f080364
    public static final int mn_tc_ic_back_pt_rtl_wrapper = 2131231589; // 0x7f080365
    public static final int mn_tc_ic_bg_top = 2131231590; // 0x7f080366
    public static final int mn_tc_ic_bg_top_selected = 2131231591; // 0x7f080367
    public static final int mn_tc_ic_bg_top_unselected = 2131231592; // 0x7f080368
    public static final int mn_tc_ic_chevron_bottom_pt = 2131231593; // 0x7f080369
    public static final int mn_tc_ic_chevron_top_pt = 2131231594; // 0x7f08036a
    public static final int mn_tc_ic_completed_pt = 2131231595; // 0x7f08036b
    public static final int mn_tc_ic_delete_pt = 2131231596; // 0x7f08036c
    public static final int mn_tc_ic_sound_off = 2131231597; // 0x7f08036d
    public static final int mn_tc_ic_sound_on = 2131231598; // 0x7f08036e
    public static final int mn_tc_im_tasbeeh_classical = 2131231599; // 0x7f08036f
    public static final int mn_tc_img_counter = 2131231600; // 0x7f080370
    public static final int mn_tc_img_dg_tasbeeh_coff_pt = 2131231601; // 0x7f080371
    public static final int mn_tc_img_dg_tasbeeh_con_pt = 2131231602; // 0x7f080372
    public static final int mn_tc_number_background = 2131231603; // 0x7f080373
    public static final int mn_tc_selector_classic_icon = 2131231604; // 0x7f080374
    public static final int mn_tc_selector_digital_icon = 2131231605; // 0x7f080375
    public static final int mn_tc_selector_top_buttons = 2131231606; // 0x7f080376
    public static final int mn_tc_tasbeeh_selected = 2131231607; // 0x7f080377
    public static final int mn_tc_tasbeeh_un_selected = 2131231608; // 0x7f080378
    public static final int mn_tc_total_counter_back = 2131231609; // 0x7f080379
    public static final int mn_tc_volume_off_morty = 2131231610; // 0x7f08037a
    public static final int mn_tc_volume_on_morty = 2131231611; // 0x7f08037b
    public static final int mn_tc_white_opac40 = 2131231612; // 0x7f08037c
    public static final int mn_tc_zikhr_text_bg = 2131231613; // 0x7f08037d
    public static final int mn_tc_zikhr_type_bg = 2131231614; // 0x7f08037e
    /**
     * 2131231615 is skipped. The mosques_ pair takes 2131231616 and 2131231617, and from
     * 2131231618 a run of 46 values continues unbroken to notification_icon_background at
     * 2131231663.
     */
    public static final int mosques_back_ic = 2131231616; // 0x7f080380
    public static final int mosques_date_ic = 2131231617; // 0x7f080381
    public static final int mtrl_bottomsheet_drag_handle = 2131231618; // 0x7f080382
    public static final int mtrl_checkbox_button = 2131231619; // 0x7f080383
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231620; // 0x7f080384
    public static final int mtrl_checkbox_button_icon = 2131231621; // 0x7f080385
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231622; // 0x7f080386
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231623; // 0x7f080387
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231624; // 0x7f080388
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231625; // 0x7f080389
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231626; // 0x7f08038a
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231627; // 0x7f08038b
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231628; // 0x7f08038c
    public static final int mtrl_dialog_background = 2131231629; // 0x7f08038d
    public static final int mtrl_dropdown_arrow = 2131231630; // 0x7f08038e
    public static final int mtrl_ic_arrow_drop_down = 2131231631; // 0x7f08038f
    public static final int mtrl_ic_arrow_drop_up = 2131231632; // 0x7f080390
    public static final int mtrl_ic_cancel = 2131231633; // 0x7f080391
    public static final int mtrl_ic_check_mark = 2131231634; // 0x7f080392
    public static final int mtrl_ic_checkbox_checked = 2131231635; // 0x7f080393
    public static final int mtrl_ic_checkbox_unchecked = 2131231636; // 0x7f080394
    public static final int mtrl_ic_error = 2131231637; // 0x7f080395
    public static final int mtrl_ic_indeterminate = 2131231638; // 0x7f080396
    public static final int mtrl_navigation_bar_item_background = 2131231639; // 0x7f080397
    public static final int mtrl_popupmenu_background = 2131231640; // 0x7f080398
    public static final int mtrl_popupmenu_background_overlay = 2131231641; // 0x7f080399
    public static final int mtrl_switch_thumb = 2131231642; // 0x7f08039a
    public static final int mtrl_switch_thumb_checked = 2131231643; // 0x7f08039b
    public static final int mtrl_switch_thumb_checked_pressed = 2131231644; // 0x7f08039c
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231645; // 0x7f08039d
    public static final int mtrl_switch_thumb_pressed = 2131231646; // 0x7f08039e
    public static final int mtrl_switch_thumb_pressed_checked = 2131231647; // 0x7f08039f
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231648; // 0x7f0803a0
    public static final int mtrl_switch_thumb_unchecked = 2131231649; // 0x7f0803a1
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231650; // 0x7f0803a2
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231651; // 0x7f0803a3
    public static final int mtrl_switch_track = 2131231652; // 0x7f0803a4
    public static final int mtrl_switch_track_decoration = 2131231653; // 0x7f0803a5
    public static final int mtrl_tabs_default_indicator = 2131231654; // 0x7f0803a6
    public static final int navigation_empty_icon = 2131231655; // 0x7f0803a7
    public static final int notification_action_background = 2131231656; // 0x7f0803a8
    public static final int notification_bg = 2131231657; // 0x7f0803a9
    public static final int notification_bg_low = 2131231658; // 0x7f0803aa
    public static final int notification_bg_low_normal = 2131231659; // 0x7f0803ab
    public static final int notification_bg_low_pressed = 2131231660; // 0x7f0803ac
    public static final int notification_bg_normal = 2131231661; // 0x7f0803ad
    public static final int notification_bg_normal_pressed = 2131231662; // 0x7f0803ae
    public static final int notification_icon_background = 2131231663; // 0x7f0803af
    /**
     * 2131231664 is skipped between notification_icon_background and this entry. It is the last
     * hole before the 152 unnamed values that follow notify_panel_notification_icon_bg at
     * 2131231668.
     */
    public static final int notification_template_icon_bg = 2131231665; // 0x7f0803b1
    public static final int notification_template_icon_low_bg = 2131231666; // 0x7f0803b2
    public static final int notification_tile_bg = 2131231667; // 0x7f0803b3
    public static final int notify_panel_notification_icon_bg = 2131231668; // 0x7f0803b4
    /**
     * Resumes at 2131231821, and the three qw_cmn_ constants take 2131231821 to 2131231823.
     */
    public static final int qw_cmn_adchoices = 2131231821; // 0x7f08044d
    public static final int qw_cmn_btn_download_banner = 2131231822; // 0x7f08044e
    public static final int qw_cmn_btn_download_native = 2131231823; // 0x7f08044f
    /**
     * After 34 unnamed values, 2131231824 to 2131231857, the tesbeeh_ names and
     * test_level_drawable run unbroken from 2131231858 to 2131231873.
     */
    public static final int tesbeeh_bg = 2131231858; // 0x7f080472
    public static final int tesbeeh_change_color = 2131231859; // 0x7f080473
    public static final int tesbeeh_dark_purple = 2131231860; // 0x7f080474
    public static final int tesbeeh_dark_purple_watch = 2131231861; // 0x7f080475
    public static final int tesbeeh_dropdown_ic = 2131231862; // 0x7f080476
    public static final int tesbeeh_green_default = 2131231863; // 0x7f080477
    public static final int tesbeeh_green_default_watch = 2131231864; // 0x7f080478
    public static final int tesbeeh_pink = 2131231865; // 0x7f080479
    public static final int tesbeeh_pink_watch = 2131231866; // 0x7f08047a
    public static final int tesbeeh_purple = 2131231867; // 0x7f08047b
    public static final int tesbeeh_purple_watch = 2131231868; // 0x7f08047c
    public static final int tesbeeh_refresh = 2131231869; // 0x7f08047d
    public static final int tesbeeh_target_ic_minus = 2131231870; // 0x7f08047e
    public static final int tesbeeh_target_ic_plus = 2131231871; // 0x7f08047f
    public static final int tesbeeh_trash = 2131231872; // 0x7f080480
    public static final int test_level_drawable = 2131231873; // 0x7f080481
    /**
     * 2131231874 has no constant, and the two remaining entries take 2131231875 and 2131231876.
     */
    public static final int tooltip_frame_dark = 2131231875; // 0x7f080483
    /**
     * Largest value in the class at 2131231876, still below Integer.MAX_VALUE (2147483647), so
     * every literal is a positive int and needs no long suffix.
     */
    public static final int tooltip_frame_light = 2131231876; // 0x7f080484
}
