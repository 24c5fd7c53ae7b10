package app.resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Dimensions of the Quran repo screens that no numeric id table names. */
public final class DimenRes {
    private DimenRes() {
    }

    /** The index menu's width as a fraction of the screen width. */
    public static final int dmnIndexMenuWidth = R.dimen.dmnIndexMenuWidth;
}
