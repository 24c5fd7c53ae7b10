package app.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawables of the Quran repo screens that no numeric id table names. */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int btn_back_blue = R.drawable.btn_back_blue;
    public static final int btn_close_blue = R.drawable.btn_close_blue;
    public static final int dr_bg_chapter_card = R.drawable.dr_bg_chapter_card;
    public static final int dr_icon_bookmark_outlined = R.drawable.dr_icon_bookmark_outlined;
    public static final int dr_icon_info = R.drawable.dr_icon_info;
    public static final int dr_radio = R.drawable.dr_radio;
    public static final int ic_cleanup = R.drawable.ic_cleanup;
}
