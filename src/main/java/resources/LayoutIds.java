package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Layout resources that the prayer-times code names through this class. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int pt_layout_adhan_notif_big = R.layout.pt_layout_adhan_notif_big;
    public static final int pt_layout_adhan_notif_small = R.layout.pt_layout_adhan_notif_small;
}
