package common;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Raw sound resources that the prayer-times code names through this class. */
public final class RawIds {
    private RawIds() {
    }

    public static final int pt_5seconds_of_silence = R.raw.pt_5seconds_of_silence;
    public static final int pt_arabian_mystery_harp_notification_2489 = R.raw.pt_arabian_mystery_harp_notification_2489;
}
