/*
 * Re-exports string ids from R under identical names; callers resolve the text with getString, so
 * it follows the active locale.
 */
package core;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the prayer-times code names through this class. */
public final class StringIds {
    /**
     * Never instantiated; constants only.
     */
    private StringIds() {
    }

    /**
     * The prayer names and sunrise sit beside three ph2 strings.
     */
    public static final int pt_asr = R.string.pt_asr;
    public static final int pt_dhuhr = R.string.pt_dhuhr;
    public static final int pt_fajr = R.string.pt_fajr;
    public static final int pt_ishaa = R.string.pt_ishaa;
    public static final int pt_maghrib = R.string.pt_maghrib;
    public static final int pt_ph2_remaining_time_seconds = R.string.pt_ph2_remaining_time_seconds;
    public static final int pt_ph2_showcase_text1 = R.string.pt_ph2_showcase_text1;
    public static final int pt_ph2_showcase_text2 = R.string.pt_ph2_showcase_text2;
    public static final int pt_sunrise = R.string.pt_sunrise;
}
