/*
 * Gives the prayer notification drawables under their R.drawable names, so the prayer-times code
 * can use them through this class. The fields come in pairs, one _l and one _s drawable for each
 * of asr, dhuhr, fajr, ishaa, maghrib and sunrise.
 */
package app.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the prayer-times code names through this class. */
public final class DrawableIds {
    /**
     * The private constructor means the class is never instantiated; only its static fields are
     * used.
     */
    private DrawableIds() {
    }

    /**
     * Each _l and _s pair belongs to one prayer; code that picks by prayer has to choose the right
     * suffix as well.
     */
    public static final int pt_ic_notif_asr_l = R.drawable.pt_ic_notif_asr_l;
    public static final int pt_ic_notif_asr_s = R.drawable.pt_ic_notif_asr_s;
    public static final int pt_ic_notif_dhuhr_l = R.drawable.pt_ic_notif_dhuhr_l;
    public static final int pt_ic_notif_dhuhr_s = R.drawable.pt_ic_notif_dhuhr_s;
    public static final int pt_ic_notif_fajr_l = R.drawable.pt_ic_notif_fajr_l;
    public static final int pt_ic_notif_fajr_s = R.drawable.pt_ic_notif_fajr_s;
    public static final int pt_ic_notif_ishaa_l = R.drawable.pt_ic_notif_ishaa_l;
    public static final int pt_ic_notif_ishaa_s = R.drawable.pt_ic_notif_ishaa_s;
    public static final int pt_ic_notif_maghrib_l = R.drawable.pt_ic_notif_maghrib_l;
    public static final int pt_ic_notif_maghrib_s = R.drawable.pt_ic_notif_maghrib_s;
    public static final int pt_ic_notif_sunrise_l = R.drawable.pt_ic_notif_sunrise_l;
    public static final int pt_ic_notif_sunrise_s = R.drawable.pt_ic_notif_sunrise_s;
}
