/*
 * Re-exports drawable ids from R under identical names so core code can name them through this
 * class; each field only copies an int.
 */
package core;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the prayer-times code names through this class. */
public final class DrawableIds {
    /**
     * Never instantiated; constants only.
     */
    private DrawableIds() {
    }

    /**
     * One home background per prayer slot, sunrise included.
     */
    public static final int pt_ma_home_asr_bg = R.drawable.pt_ma_home_asr_bg;
    public static final int pt_ma_home_dhuhr_bg = R.drawable.pt_ma_home_dhuhr_bg;
    public static final int pt_ma_home_fajr_bg = R.drawable.pt_ma_home_fajr_bg;
    public static final int pt_ma_home_isha_bg = R.drawable.pt_ma_home_isha_bg;
    public static final int pt_ma_home_maghrib_bg = R.drawable.pt_ma_home_maghrib_bg;
    public static final int pt_ma_home_sunrise_bg = R.drawable.pt_ma_home_sunrise_bg;
    /**
     * pt_ph3_pray_times_bg has a plain and a selected variant.
     */
    public static final int pt_ph3_pray_times_bg = R.drawable.pt_ph3_pray_times_bg;
    public static final int pt_ph3_pray_times_selected_bg = R.drawable.pt_ph3_pray_times_selected_bg;
}
