package app.ads;

import androidx.navigation.n_2;

public final class TransitionOptions {

    public static final TransitionOptions instance = new TransitionOptions();

    /**
     * Builds a new options object on every call from the four qw_cmn slide animations.
     */
    public final n_2 buildOptions() {
        n_2.a_2 builder = new n_2.a_2()
                .b(AnimRes.qw_cmn_from_right)
                .c(AnimRes.qw_cmn_to_left)
                .e(AnimRes.qw_cmn_from_left)
                .f(AnimRes.qw_cmn_to_right);
        return builder.a();
    }

    private TransitionOptions() {
    }
}
