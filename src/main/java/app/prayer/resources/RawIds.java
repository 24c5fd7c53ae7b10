package app.prayer.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Raw sound resources that the prayer-times code names through this class. */
public final class RawIds {
    private RawIds() {
    }

    public static final int pt_adhan1_abdussamed_short_01 = R.raw.pt_adhan1_abdussamed_short_01;
    public static final int pt_adhan2_abdussamed_long_01 = R.raw.pt_adhan2_abdussamed_long_01;
    public static final int pt_adhan3_dubai_short_01 = R.raw.pt_adhan3_dubai_short_01;
    public static final int pt_adhan4_fajr_mishary_rashid_alafasy_01 = R.raw.pt_adhan4_fajr_mishary_rashid_alafasy_01;
    public static final int pt_adhan5_fajr_short_01 = R.raw.pt_adhan5_fajr_short_01;
    public static final int pt_adhan6_hijaz_maqam_long_01 = R.raw.pt_adhan6_hijaz_maqam_long_01;
    public static final int pt_adhan7_kaaba_short_01 = R.raw.pt_adhan7_kaaba_short_01;
    public static final int pt_adhan8_fajr_long_01 = R.raw.pt_adhan8_fajr_long_01;
    public static final int pt_azan = R.raw.pt_azan;
}
