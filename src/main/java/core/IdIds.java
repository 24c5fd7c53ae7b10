package core;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** View and destination id resources that the prayer-times code names through this class. */
public final class IdIds {
    private IdIds() {
    }

    public static final int mortysReminderFragment = R.id.mortysReminderFragment;
    public static final int mortysSearchCityFragment = R.id.mortysSearchCityFragment;
}
