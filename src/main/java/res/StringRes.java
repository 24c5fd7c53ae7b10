/*
 * Re-exports string resource ids from R under their own names. The private constructor keeps the
 * class a holder of constants only.
 */
package res;

/** Strings of the Quran reading module (mn_qr). */
public final class StringRes {
    private StringRes() {
    }

    public static final int mn_qr_quran = R.string.mn_qr_quran;
    public static final int mn_qr_bookmarked = R.string.mn_qr_bookmarked;
    public static final int mn_qr_denied_message = R.string.mn_qr_denied_message;
    public static final int mn_qr_navigate_pages = R.string.mn_qr_navigate_pages;
    public static final int mn_qr_view_translation = R.string.mn_qr_view_translation;
    public static final int mn_qr_bookmark_deleted = R.string.mn_qr_bookmark_deleted;
    public static final int mn_qr_download_unsuccessfull = R.string.mn_qr_download_unsuccessfull;
    /**
     * The day, hour and minute units sit beside the ago string. Each is a separate resource id,
     * and no text is formatted here.
     */
    public static final int mn_qr_day = R.string.mn_qr_day;
    public static final int mn_qr_hour = R.string.mn_qr_hour;
    public static final int mn_qr_minute = R.string.mn_qr_minute;
    public static final int mn_qr_x_ago = R.string.mn_qr_x_ago;
}
