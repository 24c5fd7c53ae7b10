/*
 * Re-exports three layout ids from R. The private constructor keeps the class a holder of
 * constants only.
 */
package res;

/** Dialog layouts of the Quran reading module. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int mn_qr_dialog_search = R.layout.mn_qr_dialog_search;
    public static final int mn_qr_dialog_download_audio = R.layout.mn_qr_dialog_download_audio;
    public static final int mn_qr_dialog_language = R.layout.mn_qr_dialog_language;
}
