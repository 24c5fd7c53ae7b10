/*
 * Shows a ChapterTitle item as a padded card with the tafsir icon and a two-part label. A tap
 * opens the tafsir for that chapter. init applies density-scaled padding and the shared card style
 * once. bind, on each reuse, sets the icon, rebuilds the styled label and replaces the click
 * listener. The label is built the same way as the spanned text rows: a bold title, then a
 * smaller, differently colored chapter name on a new line when one is present.
 */
package app.reader.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.model.BaseListItem
import app.model.ChapterTitle
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.DrawableRes
import drawing.DensityUtils
import org.greenrobot.quranrepo.widgets.IconedTextView
import app.navigation.IntentFactory
import util.ContextUtils
import util.TextViewUtils

class TafsirViewHolder(private val textView: IconedTextView, showMargins: Boolean) : BaseViewHolder(textView) {
    
    init {
        // Padding values are given in dp and converted to pixels, so spacing stays the same size
        // across screen densities.
        TextViewUtils.setPadding(textView, DensityUtils.dpToPx(
                textView.context, (15f)), DensityUtils.dpToPx(
                textView.context, 10f)
        )
        applyCardStyle(textView, showMargins)
    }

    override fun bind(model: BaseListItem, position: Int) {
        // Models that are not a ChapterTitle leave the row untouched, keeping its earlier icon,
        // text and listener.
        if (model is ChapterTitle) {
            // Only the first drawable argument gets the tafsir icon; the other three are cleared
            // with null.
            textView.setDrawables(ContextUtils.getDrawable(textView.context, DrawableRes.dr_icon_tafsir), null, null, null)
            textView.text = buildLabel(itemView.context, model.titleText, model.chapterNameText)
            textView.setOnClickListener { v -> openItem(model, v) }
        }
    }

    private fun openItem(model: BaseListItem, v: View) {
        val context = v.context
        val chapterTitle = model as ChapterTitle
        // The tafsir opens with the chapter number and its verse count; no page is passed, unlike
        // chapter-page rows.
        IntentFactory.openTafsir(
            context,
            chapterTitle.number,
            chapterTitle.verseCount
        )
    }

    private fun buildLabel(context: Context, title: String?, chapterName: String?): CharSequence {
        val str = SpannableStringBuilder()
        val color = ContextCompat.getColorStateList(context, ColorResources.color_reader_spinner_item_label)
        val sb = SpannableString(title)
        // Size -1 leaves the title at the view's current text size while making it bold in the
        // label color.
        applySpan(sb, TextAppearanceSpan("sans-serif", Typeface.BOLD, -1, color, null))
        str.append(sb)
        if (!TextUtils.isEmpty(chapterName)) {
            val b = ContextUtils.getColorStateList(context, ColorResources.color_reader_spinner_item_label2)
            val g = ContextUtils.getDimensionPixelSize(context, DimenResources.dmnCommonSize2)
            val sb2 = SpannableString(chapterName)
            // The chapter name uses normal weight (0), the secondary color and a pixel size from
            // dmnCommonSize2.
            applySpan(sb2, TextAppearanceSpan("sans-serif", 0, g, b, null))
            str.append("\n").append(sb2)
        }
        return str
    }

    private fun applySpan(sb: SpannableString, spanArr: Any) {
        // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and spans index 0 to the full length.
        sb.setSpan(spanArr, 0, sb.length, 33)
    }
}
