/*
 * Collects the four slide animation resource ids as constants in a class that can't be
 * instantiated.
 */
package app.ads;

/** The slide animations of screen transitions. */
public final class AnimRes {
    public static final int qw_cmn_from_right = R.anim.qw_cmn_from_right;
    public static final int qw_cmn_to_left = R.anim.qw_cmn_to_left;
    public static final int qw_cmn_from_left = R.anim.qw_cmn_from_left;
    public static final int qw_cmn_to_right = R.anim.qw_cmn_to_right;

    private AnimRes() {
    }
}
