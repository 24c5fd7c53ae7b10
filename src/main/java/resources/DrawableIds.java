package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the prayer-times code names through this class. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int pt_ph3_pray_times_selected_bg = R.drawable.pt_ph3_pray_times_selected_bg;
}
