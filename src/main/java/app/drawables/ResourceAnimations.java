package app.drawables;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Animation resources of the prayer and wudu guide. */
public final class ResourceAnimations {
    public static final int qw_cmn_from_right = R.anim.qw_cmn_from_right;
    public static final int qw_cmn_to_left = R.anim.qw_cmn_to_left;
}
