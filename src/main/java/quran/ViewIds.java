/*
 * Re-exports view ids from the app's R class as constants, so code in other packages names them
 * through quran.ViewIds; the private constructor keeps the class from being instantiated.
 */
package quran;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** View ids of the Quran reader list items (app.ui.binding). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int ayahNumber = R.id.ayahNumber;
    public static final int ayahNumberTv = R.id.ayahNumberTv;
    public static final int revelationTypeTv = R.id.revelationTypeTv;
    public static final int surahArabicNameTv = R.id.surahArabicNameTv;
    public static final int surahNameTv = R.id.surahNameTv;
    public static final int translationTv = R.id.translationTv;
}
