package compass;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** The buttons of the qibla compass's GPS dialog (layout mn_qc_dialog_turn_on_gps). */
public final class IdRes {
    public static final int yesButton = R.id.yesButton;
    public static final int noButton = R.id.noButton;

    private IdRes() {
    }
}
