/*
 * Holds one int constant per layout, named after the layout it identifies, so other code can name
 * a layout instead of writing its number. Every field is static final with a constant initializer,
 * which makes each one a compile-time constant. The Java compiler copies such a value into every
 * class that reads it, so changing a number here reaches a caller only after that caller is
 * recompiled. The block comments are for readers only: declaration order and grouping have no
 * effect on any value.
 */
package app.resources;

/**
 * Declared abstract so it cannot be created with new. It has no instance state, and every member
 * is static, so members are read as LayoutIds.activity_reader and so on.
 */
public abstract class LayoutIds {
    
    /* basic layouts */
    public static final int layout_progress_dialog = 2131624109;
    /**
     * Numbers inside a block are not contiguous. Here they run 2131624109, 2131624111, 2131624106
     * in declaration order. A new constant can go anywhere in the file as long as its value
     * matches the layout it names.
     */
    public static final int layout_sheet_dialog = 2131624111;
    public static final int layout_peace_spinner = 2131624106;
    public static final int lyt_chipgroup = 2131624125;
    public static final int layout_quick_action_item = 2131624110;
    public static final int layout_popup_menu = 2131624108;
    public static final int layout_peace_dialog = 2131624105;
    public static final int layout_permission_dialog = 2131624107;
    /**
     * This is a separate constant from layout_progress_dialog above, despite the similar name:
     * 2131624149 against 2131624109. The layout_ and lyt_ prefixes do not make two names
     * equivalent, so callers must pick by exact name.
     */
    public static final int lyt_progress_dialog = 2131624149;
    public static final int lyt_simple_page_alert = 2131624203;
    
    /* editor layouts */
    public static final int frag_editor_color = 2131624066;
    /**
     * frag_editor_color in this block holds 2131624066, while the lyt_editor_ entries from here
     * run 2131624128 to 2131624132. A block heading therefore does not mark a numeric range.
     */
    public static final int lyt_editor_alpha_dialog = 2131624128;
    public static final int lyt_editor_bg_item_preview = 2131624129;
    public static final int lyt_editor_fg_item_preview = 2131624130;
    public static final int lyt_editor_finish = 2131624131;
    public static final int lyt_editor_template_screen = 2131624132;
    
    /* activities */
    public static final int activity_about = 2131623964;
    /**
     * Activity layouts share the plain int type with every other entry in this class. Nothing in
     * the type stops an activity constant from being passed where a fragment or item layout is
     * expected, so the name is the only distinction.
     */
    public static final int activity_bookmark = 2131623965;
    public static final int activity_settings = 2131623983;
    public static final int activity_storage_cleanup = 2131623984;
    public static final int activity_reader = 2131623979;
    public static final int activity_reference = 2131623981;
    public static final int activity_downloads = 2131623969;
    public static final int activity_onboard = 2131623975;
    public static final int activity_search = 2131623982;
    public static final int activity_reader_index_page = 2131623980;
    public static final int activity_topics = 2131623988;
    public static final int activity_chapter_info = 2131623968;
    public static final int activity_tafsir = 2131623987;
    public static final int activity_exclusive_verses = 2131623971;
    
    /* fragments */
    public static final int frag_main = 2131624067;
    /**
     * The fragment constants here run in value order from 2131624067 to 2131624077, with frag_main
     * just below. Other blocks break that pattern, so no ID should be computed from another by
     * adding an offset.
     */
    public static final int frag_reader_index = 2131624068;
    public static final int frag_search_results = 2131624069;
    public static final int frag_search_suggestions = 2131624070;
    public static final int frag_settings_lang = 2131624071;
    public static final int frag_settings_main = 2131624072;
    public static final int frag_settings_recitations = 2131624073;
    public static final int frag_settings_tafsir = 2131624074;
    public static final int frag_settings_transl = 2131624075;
    public static final int frag_storage_cleanup = 2131624076;
    public static final int frag_storage_cleanup_main = 2131624077;
    
    /* appearance explorer dialog */
    public static final int lyt_theme_explorer = 2131624210;
    
    /* reader dialogs */
    public static final int lyt_juz_chapter_verse_sheet = 2131624141;
    /**
     * These reader dialog values are unordered as declared: 2131624141, 2131624124, 2131624121,
     * 2131624120, 2131624147. Sorting the lines would not change any constant.
     */
    public static final int lyt_chapter_title = 2131624124;
    public static final int lyt_bookmark_item = 2131624121;
    public static final int lyt_bookmark_dialog = 2131624120;
    public static final int lyt_page_verse_dialog = 2131624147;
    
    /* recitation */
    public static final int lyt_playback_speed_explorer = 2131624148;
    public static final int lyt_recitation_menu = 2131624182;
    public static final int lyt_audio_option_explorer = 2131624118;
    public static final int lyt_app_settings = 2131624117;
    public static final int lyt_recitation_player = 2131624184;
    
    /* settings layouts */
    public static final int lyt_settings_transl_item = 2131624199;
    public static final int lyt_settings_script_item = 2131624198;
    public static final int lyt_settings_misc = 2131624195;
    public static final int lyt_settings_reader = 2131624196;
    public static final int lyt_settings_app = 2131624192;
    public static final int lyt_settings_recitation_item = 2131624197;
    public static final int lyt_settings_downl_transl_item = 2131624193;
    public static final int lyt_settings_layout_style = 2131624194;
    
    /**
     * This is distinct from lyt_reader_chapter_spinner_item further down: 2131624398 against
     * 2131624159. The test_ prefix is part of a public name, so either constant is accepted
     * wherever an int layout ID is.
     */
    public static final int test_lyt_reader_chapter_spinner_item = 2131624398;
    public static final int lyt_download_translation_group_item = 2131624126;
    public static final int lyt_simple_search_box = 2131624204;
    public static final int lyt_simple_spinner_item = 2131624205;
    
    /* reader and other layouts */
    public static final int lyt_reader_verse_quick_actions = 2131624178;
    /**
     * The name is used as declared. Its value, 2131624181, differs from lyt_reader_vod
     * (2131624179) and lyt_reader_vod_item (2131624180) below.
     */
    public static final int lyt_reader_vrd = 2131624181;
    public static final int lyt_reader_verse_footnote = 2131624177;
    public static final int lyt_reader_search_sheet_base = 2131624169;
    public static final int lyt_reader_chapter_title = 2131624160;
    public static final int lyt_reader_chapter_spinner_item = 2131624159;
    public static final int lyt_bottom_sheet_action_btn_1 = 2131624122;
    public static final int lyt_reader_index_header = 2131624163;
    public static final int lyt_edit_share_header = 2131624127;
    public static final int lyt_tafsir_header = 2131624208;
    public static final int lyt_main_header = 2131624143;
    public static final int lyt_sheet_verse_reference_header = 2131624202;
    public static final int lyt_seekbar = 2131624191;
    public static final int lyt_tafsir_text_size = 2131624209;
    public static final int lyt_reader_settings_text_size = 2131624173;
    public static final int lyt_reader_settings_item_switch = 2131624171;
    public static final int lyt_reader_settings_item = 2131624170;
    public static final int lyt_reader_settings_text_decorator = 2131624172;
    public static final int lyt_reader_juz_spinner_item = 2131624168;
    public static final int lyt_reader_index_juz_card = 2131624164;
    public static final int lyt_index_menu_item = 2131624140;
    public static final int lyt_reader_index_juz_chapter_item = 2131624165;
    public static final int lyt_chapter_infocard = 2131624123;
    public static final int lyt_reader_index_tab = 2131624166;
    public static final int lyt_reader_spinner = 2131624174;
    public static final int lyt_index_menu = 2131624139;
    public static final int lyt_reader_spinner_popup = 2131624175;
    public static final int lyt_sheet_verse_reference = 2131624201;
    /**
     * Declared in the same flat list as the reader headers and items. The surrounding comment
     * groups them only for reading; all fields share the one namespace of LayoutIds.
     */
    public static final int lyt_verse_share = 2131624215;
    public static final int lyt_recitation_notification = 2131624183;
    public static final int lyt_reference_verse_title = 2131624185;
    public static final int lyt_activity_reference_description = 2131624116;
    public static final int lyt_res_download_source_sheet = 2131624186;
    public static final int lyt_reader_vod = 2131624179;
    public static final int lyt_reader_is_votd = 2131624167;
    public static final int lyt_votd_content = 2131624217;
    public static final int lyt_reader_vod_item = 2131624180;
    public static final int lyt_reader_header = 2131624162;
    public static final int lyt_votd = 2131624216;
    public static final int lyt_reader_footer = 2131624161;
    public static final int lyt_onboard_recitations = 2131624145;
    public static final int lyt_manage_audio_chapter_item = 2131624144;
    public static final int lyt_script_download_progress = 2131624187;
    public static final int lyt_search_result_item = 2131624190;
    public static final int lyt_search_history_item = 2131624189;
    public static final int lyt_bold_header = 2131624119;
    public static final int lyt_search_filters = 2131624188;
    public static final int lyt_fav_chapters_tab_btn = 2131624133;
    public static final int lyt_log_item = 2131624142;
    public static final int lyt_update_app_dialog = 2131624214;
    /**
     * lyt_update_app (2131624213) and lyt_update_app_dialog (2131624214) are two separate
     * constants. Passing one where the other is meant still compiles, because both are plain ints.
     */
    public static final int lyt_update_app = 2131624213;
    public static final int lyt_homepage_titled_item_title = 2131624138;
    public static final int lyt_settings_votd_toggle = 2131624200;
    public static final int lyt_quran_topic_item = 2131624158;
    public static final int lyt_reader_verse = 2131624176;
    public static final int lyt_homepage_titled_item = 2131624137;
    public static final int lyt_featured_quran_item = 2131624134;
    public static final int lyt_form_input_field = 2131624135;
    public static final int lyt_form_select_field = 2131624136;
    public static final int lyt_page_no = 2131624146;
    /* quran page */
    public static final int lyt_quran_page = 2131624152;
    /**
     * The head and section constants take the two values right after lyt_quran_page: 2131624153
     * and 2131624154. That adjacency is only how they are declared here, not something callers may
     * rely on.
     */
    public static final int lyt_quran_page_head = 2131624153;
    public static final int lyt_quran_page_section = 2131624154;
    
    /* quran resources */
    public static final int lyt_quran_science_item = 2131624157;
    public static final int lyt_quran_prophet_item = 2131624156;
    public static final int lyt_quran_prophet_dua_item = 2131624155;
    public static final int lyt_quran_etiquette_verse_item = 2131624150;
    public static final int lyt_quran_exclusive_verse_item = 2131624151;
    public static final int lyt_storage_cleanup_item_card = 2131624207;
    public static final int lyt_storage_cleanup_item = 2131624206;
    public static final int lyt_topic_filter_spinner_item = 2131624211;
    public static final int lyt_topics_activity_header = 2131624212;
    
    /**
     * This uses an mn_qrr_ prefix instead of lyt_ or activity_. Its value, 2131624288, is one
     * above mn_qrr_activity_main below and sits apart from the lyt_ values around it.
     */
    public static final int mn_qrr_activity_quran_repo = 2131624288;
    
    public static final int mn_qrr_activity_main = 2131624287;
    
    /**
     * An unprefixed name. Like every field here it is a compile-time constant, so it can also
     * serve as a case label in a switch over layout IDs.
     */
    public static final int simple_list_item = 2131624395;
    
}
