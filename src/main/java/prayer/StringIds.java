package prayer;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the prayer-times code names through this class. */
public final class StringIds {
    private StringIds() {
    }

    public static final int pt_notif_channel_description = R.string.pt_notif_channel_description;
    public static final int pt_notif_channel_name = R.string.pt_notif_channel_name;
}
