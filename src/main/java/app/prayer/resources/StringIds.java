package app.prayer.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the prayer-times code names through this class. */
public final class StringIds {
    private StringIds() {
    }

    public static final int pt_ph2_adhan_sound0 = R.string.pt_ph2_adhan_sound0;
    public static final int pt_ph2_adhan_sound1 = R.string.pt_ph2_adhan_sound1;
    public static final int pt_ph2_adhan_sound2 = R.string.pt_ph2_adhan_sound2;
    public static final int pt_ph2_adhan_sound3 = R.string.pt_ph2_adhan_sound3;
    public static final int pt_ph2_adhan_sound4 = R.string.pt_ph2_adhan_sound4;
    public static final int pt_ph2_adhan_sound5 = R.string.pt_ph2_adhan_sound5;
    public static final int pt_ph2_adhan_sound6 = R.string.pt_ph2_adhan_sound6;
    public static final int pt_ph2_adhan_sound7 = R.string.pt_ph2_adhan_sound7;
    public static final int pt_ph2_adhan_sound8 = R.string.pt_ph2_adhan_sound8;
}
