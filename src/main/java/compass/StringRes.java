package compass;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** The qibla compass's GPS dialog; QiblaActivity shows it with AlertDialog.Builder.setView, so it is a layout. */
public final class StringRes {
    public static final int mn_qc_dialog_turn_on_gps = R.layout.mn_qc_dialog_turn_on_gps;

    private StringRes() {
    }
}
