/*
 * Builds a chapter row in code: a chapter icon, then a vertical column with the name above its
 * translation. Padding is converted from dp, and the row fills its parent's width.
 */
package app.spinner.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import org.greenrobot.quranrepo.views.reader.ChapterIcon

/** A chapter row: the chapter's number glyph, its name and the name's translation. */
class ChapterCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val icon = ChapterIcon(context)
    private val name = TextView(context)
    private val translation = TextView(context)

    init {
        orientation = HORIZONTAL
        // Converts 8dp to pixels, e.g. a density of 2.0 gives 16 px; the same value pads the row
        // and the sides of the name column.
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(icon)
        val names = LinearLayout(context).apply { orientation = VERTICAL }
        names.setPadding(pad, 0, pad, 0)
        names.addView(name)
        names.addView(translation)
        addView(names)
        // Without these parameters the view would size itself to its content instead of filling
        // the list's width.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setChapterNumber(number: Int) = icon.setNumberWithPrefix(number, false)

    /**
     * A null name or translation shows an empty text.
     */
    fun setNames(name: String?, translation: String?) {
        this.name.text = name
        this.translation.text = translation
    }
}
