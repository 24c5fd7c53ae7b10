/*
 * Mirrors string ids from the generated R class as static constants with the same names. Callers
 * read them here, and the class holds nothing else.
 */
package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the prayer-times code names through this class. */
public final class StringIds {
    /**
     * Private, so the class is never instantiated.
     */
    private StringIds() {
    }

    /**
     * Renaming or removing a string resource breaks compilation here, not at the call sites.
     */
    public static final int pt_15_min_before = R.string.pt_15_min_before;
    public static final int pt_30_min_before = R.string.pt_30_min_before;
    public static final int pt_45_min_before = R.string.pt_45_min_before;
    public static final int pt_5_min_before = R.string.pt_5_min_before;
    public static final int pt_dont_remind = R.string.pt_dont_remind;
    public static final int pt_notif_city_hijri_date = R.string.pt_notif_city_hijri_date;
    public static final int pt_no_city_found = R.string.pt_no_city_found;
    public static final int pt_location_permission_denied = R.string.pt_location_permission_denied;
}
