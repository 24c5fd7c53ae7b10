/*
 * Gives the prayer-times strings under their R.string names. For each of asr, dhuhr, fajr, ishaa,
 * maghrib and sunrise there is a plain name field and a pt_notif_to_ field.
 */
package app.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the prayer-times code names through this class. */
public final class StringIds {
    private StringIds() {
    }

    /**
     * The plain prayer names come first; the pt_notif_to_ fields follow in the same alphabetical
     * order.
     */
    public static final int pt_asr = R.string.pt_asr;
    public static final int pt_dhuhr = R.string.pt_dhuhr;
    public static final int pt_fajr = R.string.pt_fajr;
    public static final int pt_ishaa = R.string.pt_ishaa;
    public static final int pt_maghrib = R.string.pt_maghrib;
    public static final int pt_notif_to_asr = R.string.pt_notif_to_asr;
    public static final int pt_notif_to_dhuhr = R.string.pt_notif_to_dhuhr;
    public static final int pt_notif_to_fajr = R.string.pt_notif_to_fajr;
    public static final int pt_notif_to_ishaa = R.string.pt_notif_to_ishaa;
    public static final int pt_notif_to_maghrib = R.string.pt_notif_to_maghrib;
    public static final int pt_notif_to_sunrise = R.string.pt_notif_to_sunrise;
    public static final int pt_sunrise = R.string.pt_sunrise;
}
