package prayer;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the prayer-times code names through this class. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int pt_notif_ic_mosque21 = R.drawable.pt_notif_ic_mosque21;
}
