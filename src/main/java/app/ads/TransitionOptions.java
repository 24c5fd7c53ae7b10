/*
 * Singleton that builds Navigation NavOptions with one animation resource each for enter, exit,
 * pop-enter and pop-exit; each call returns a newly built instance.
 */
package app.ads;

import androidx.navigation.NavOptions;

public final class TransitionOptions {

    public static final TransitionOptions instance = new TransitionOptions();

    public final NavOptions buildOptions() {
        NavOptions.Builder builder = new NavOptions.Builder()
                .setEnterAnim(AnimRes.qw_cmn_from_right)
                .setExitAnim(AnimRes.qw_cmn_to_left)
                .setPopEnterAnim(AnimRes.qw_cmn_from_left)
                .setPopExitAnim(AnimRes.qw_cmn_to_right);
        return builder.build();
    }

    private TransitionOptions() {
    }
}
