/*
 * Re-exports three string resource ids as public int constants, so code can refer to them through
 * this class. The private constructor keeps the class from being instantiated.
 */
package app.callback;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** The strings of the subscription description. */
public final class SubscriptionStrings {
    public static final int mn_subs_show_more = R.string.mn_subs_show_more;
    public static final int mn_subs_show_less = R.string.mn_subs_show_less;
    public static final int mn_subs_auto_renew_desc = R.string.mn_subs_auto_renew_desc;

    private SubscriptionStrings() {
    }
}
