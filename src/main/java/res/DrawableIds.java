/*
 * Exposes R.drawable ids under their own names, so other code can refer to them through
 * DrawableIds. The private constructor prevents any instance.
 */
package res;

/** Drawable ids of the call-screen preview: caller avatars and the accept/decline icon sets. */
public final class DrawableIds {
    private DrawableIds() {
    }

    /**
     * The avatars are numbered 1 to 6, while the icon sets below are numbered 0 to 5.
     */
    public static final int avatar_1 = R.drawable.avatar_1;
    public static final int avatar_2 = R.drawable.avatar_2;
    public static final int avatar_3 = R.drawable.avatar_3;
    public static final int avatar_4 = R.drawable.avatar_4;
    public static final int avatar_5 = R.drawable.avatar_5;
    public static final int avatar_6 = R.drawable.avatar_6;
    /**
     * The accept and decline icons each come in six variants that share the suffixes 0 to 5.
     */
    public static final int ic_accept_0 = R.drawable.ic_accept_0;
    public static final int ic_accept_1 = R.drawable.ic_accept_1;
    public static final int ic_accept_2 = R.drawable.ic_accept_2;
    public static final int ic_accept_3 = R.drawable.ic_accept_3;
    public static final int ic_accept_4 = R.drawable.ic_accept_4;
    public static final int ic_accept_5 = R.drawable.ic_accept_5;
    public static final int ic_decline_0 = R.drawable.ic_decline_0;
    public static final int ic_decline_1 = R.drawable.ic_decline_1;
    public static final int ic_decline_2 = R.drawable.ic_decline_2;
    public static final int ic_decline_3 = R.drawable.ic_decline_3;
    public static final int ic_decline_4 = R.drawable.ic_decline_4;
    public static final int ic_decline_5 = R.drawable.ic_decline_5;
}
