package app.prayer.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the prayer-times code names through this class. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int pt_radiobutton_off = R.drawable.pt_radiobutton_off;
    public static final int pt_radiobutton_on = R.drawable.pt_radiobutton_on;
}
