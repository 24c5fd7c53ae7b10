package res;

/** Colours of the Quran reading module. */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int mn_qr_white = R.color.mn_qr_white;
    public static final int mn_qr_grey = R.color.mn_qr_grey;
    public static final int mn_qr_red = R.color.mn_qr_red;
}
