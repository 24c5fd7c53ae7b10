package core;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Colour resources that the prayer-times code names through this class. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int pt_ph3_dark_blue = R.color.pt_ph3_dark_blue;
    public static final int pt_white = R.color.pt_white;
}
