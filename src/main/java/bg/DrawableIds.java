/*
 * Re-exports drawable ids from the app's generated R class as static final ints under the same
 * names, so code in package bg names them through this class without importing R. Each field only
 * copies an int; nothing is loaded until a caller hands the id to the resource system.
 */
package bg;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the prayer-times code names through this class. */
public final class DrawableIds {
    /**
     * Private so the class is never instantiated; it only holds constants.
     */
    private DrawableIds() {
    }

    public static final int pt_bg_pray_time_arrived = R.drawable.pt_bg_pray_time_arrived;
    /**
     * Icons come in off/on pairs, one pair for the alarm and one for each prayer slot.
     */
    public static final int pt_ic_alarm_off = R.drawable.pt_ic_alarm_off;
    public static final int pt_ic_alarm_on = R.drawable.pt_ic_alarm_on;
    public static final int pt_ic_asr_off = R.drawable.pt_ic_asr_off;
    public static final int pt_ic_asr_on = R.drawable.pt_ic_asr_on;
    public static final int pt_ic_dhuhr_off = R.drawable.pt_ic_dhuhr_off;
    public static final int pt_ic_dhuhr_on = R.drawable.pt_ic_dhuhr_on;
    public static final int pt_ic_fajr_off = R.drawable.pt_ic_fajr_off;
    public static final int pt_ic_fajr_on = R.drawable.pt_ic_fajr_on;
    public static final int pt_ic_ishaa_off = R.drawable.pt_ic_ishaa_off;
    public static final int pt_ic_ishaa_on = R.drawable.pt_ic_ishaa_on;
    public static final int pt_ic_maghrib_off = R.drawable.pt_ic_maghrib_off;
    public static final int pt_ic_maghrib_on = R.drawable.pt_ic_maghrib_on;
    public static final int pt_ic_sunrise_off = R.drawable.pt_ic_sunrise_off;
    public static final int pt_ic_sunrise_on = R.drawable.pt_ic_sunrise_on;
}
