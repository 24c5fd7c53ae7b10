package bg;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Colour resources that the prayer-times code names through this class. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int pt_time_arrived = R.color.pt_time_arrived;
    public static final int pt_time_futuree = R.color.pt_time_futuree;
    public static final int pt_time_passed = R.color.pt_time_passed;
}
