package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** String resources that the elifba quiz names through this class. */
public final class ResString {
    private ResString() {
    }

    public static final int mn_elf_please_select_option = R.string.mn_elf_please_select_option;
}
