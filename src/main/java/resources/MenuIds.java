package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Menu resources that the prayer-times code names through this class. */
public final class MenuIds {
    private MenuIds() {
    }

    public static final int pt_menu_snooze = R.menu.pt_menu_snooze;
}
