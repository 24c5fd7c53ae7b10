package common;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the prayer-times code names through this class. */
public final class StringIds {
    private StringIds() {
    }

    public static final int pt_channel_description = R.string.pt_channel_description;
    public static final int pt_channel_name = R.string.pt_channel_name;
    public static final int pt_pray_time_alert = R.string.pt_pray_time_alert;
    public static final int pt_prayer_time = R.string.pt_prayer_time;
}
