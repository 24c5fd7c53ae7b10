/*
 * Gathers the drawables used by the Quran repo screens into one class of static int constants.
 * Each constant has the same name and value as the R.drawable field it copies, so callers can
 * switch to or from R.drawable without changing the resource. The class holds no state and is
 * never instantiated.
 */
package app.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawables of the Quran repo screens that no numeric id table names. */
public final class DrawableRes {
    /**
     * The private constructor means the class is never instantiated.
     */
    private DrawableRes() {
    }

    /**
     * The blue back, close, refresh and download buttons share the btn_..._blue naming and are
     * listed apart from one another.
     */
    public static final int btn_back_blue = R.drawable.btn_back_blue;
    public static final int btn_close_blue = R.drawable.btn_close_blue;
    public static final int dr_bg_chapter_card = R.drawable.dr_bg_chapter_card;
    /**
     * The outlined and added bookmark icons are a pair, chosen by whether an item is bookmarked.
     */
    public static final int dr_icon_bookmark_outlined = R.drawable.dr_icon_bookmark_outlined;
    public static final int dr_icon_bookmark_added = R.drawable.dr_icon_bookmark_added;
    public static final int bg_view_all_button = R.drawable.bg_view_all_button;
    public static final int qrr_science = R.drawable.qrr_science;
    public static final int dr_icon_info = R.drawable.dr_icon_info;
    public static final int dr_radio = R.drawable.dr_radio;
    public static final int ic_cleanup = R.drawable.ic_cleanup;
    public static final int btn_refresh_blue = R.drawable.btn_refresh_blue;
    public static final int btn_download_blue = R.drawable.btn_download_blue;
    public static final int btn_arrow_right_dark = R.drawable.btn_arrow_right_dark;
    public static final int dr_bg_hover = R.drawable.dr_bg_hover;
    public static final int dr_bg_sheet_dialog_header = R.drawable.dr_bg_sheet_dialog_header;
    public static final int dr_icon_drag = R.drawable.dr_icon_drag;
    public static final int ic_heart = R.drawable.ic_heart;
    public static final int ic_language = R.drawable.ic_language;
    public static final int ic_theme = R.drawable.ic_theme;
    public static final int ic_square_translations = R.drawable.ic_square_translations;
    public static final int ic_square_choose_commentary = R.drawable.ic_square_choose_commentary;
    public static final int ic_square_script = R.drawable.ic_square_script;
    public static final int ic_square_select_reciter = R.drawable.ic_square_select_reciter;
    public static final int ic_square_download = R.drawable.ic_square_download;
    /**
     * A second bookmark pair (marked and unmarked); the field names follow their drawables
     * exactly.
     */
    public static final int ic_boomarked = R.drawable.ic_boomarked;
    public static final int ic_unmarked = R.drawable.ic_unmarked;
    /**
     * The play and pause icons are a pair, shown depending on the playback state.
     */
    public static final int dr_icon_play2 = R.drawable.dr_icon_play2;
    public static final int dr_icon_pause2 = R.drawable.dr_icon_pause2;
    public static final int dr_icon_tafsir = R.drawable.dr_icon_tafsir;
    /**
     * The two images are a pair, one for each of the two cities named.
     */
    public static final int dr_makkah_old = R.drawable.dr_makkah_old;
    public static final int dr_madina_old = R.drawable.dr_madina_old;
    public static final int dr_bg_chapter_card_bordered_onlylight = R.drawable.dr_bg_chapter_card_bordered_onlylight;
}
