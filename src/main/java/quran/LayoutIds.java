package quran;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Layouts of the Quran reader list items (app.ui.binding). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int mn_qr_surah_item = R.layout.mn_qr_surah_item;
    public static final int mn_qr_translation_item = R.layout.mn_qr_translation_item;
}
