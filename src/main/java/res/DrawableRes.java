/*
 * Re-exports four drawable ids from R. The private constructor keeps the class a holder of
 * constants only.
 */
package res;

/** Drawables of the Quran reading module. */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int mn_qr_selected = R.drawable.mn_qr_selected;
    public static final int mn_qr_yes_btn = R.drawable.mn_qr_yes_btn;
    public static final int mn_qr_cancel_btn = R.drawable.mn_qr_cancel_btn;
    public static final int mn_qr_ic_close = R.drawable.mn_qr_ic_close;
}
