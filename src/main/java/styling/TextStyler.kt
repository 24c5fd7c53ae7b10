package styling

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import misc.BundleParam
import preferences.PreferencesStore

/**
 * Applies the reader's Arabic and translation text styles (base size times the stored scale) to
 * text views. The range, when set, marks the verses the style is meant for.
 */
class TextStyler(private val context: Context) {
    private var range: BundleParam? = null

    fun reset() {
        range = null
    }

    fun hasRange(): Boolean = range != null

    fun setRange(range: BundleParam?) {
        this.range = range
    }

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)

    /** In pixels. */
    fun getArabicBaseSize(): Float = sp(26f)

    /** In pixels. */
    fun getTranslationBaseSize(): Float = sp(16f)

    /** The Arabic style: base size times the stored Arabic scale. */
    fun applyTo(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getArabicBaseSize() * PreferencesStore.getArabicTextSize(context))
    }

    /** The translation style: base size times the stored translation scale, sans serif. */
    fun applyBase(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTranslationBaseSize() * PreferencesStore.getTranslationTextSize(context))
        view.typeface = Typeface.SANS_SERIF
    }

    /** A verse's title: its chapter's name and the verse key, e.g. "Al-Ikhlas 112:1". */
    fun buildTitle(verse: app.reader3.Verse): CharSequence =
        quran.ChapterInfos.get(context).getChapterName(context, verse.chapterNo) + " ${verse.chapterNo}:${verse.verseNo}"

    /** A style below 0 is the system's default face; otherwise a Typeface style (BOLD, ITALIC ...). */
    fun setTextStyle(view: TextView, style: Int) {
        view.typeface = if (style < 0) Typeface.DEFAULT else Typeface.defaultFromStyle(style)
    }
}
