package common;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Array resources that the prayer-times code names through this class. */
public final class ArrayIds {
    private ArrayIds() {
    }

    public static final int pt_hijri_month_names = R.array.pt_hijri_month_names;
}
