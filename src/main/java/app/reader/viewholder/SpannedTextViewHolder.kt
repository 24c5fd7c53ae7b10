/*
 * Shows a ChapterDetails item as a padded card with a bold title and an optional smaller second
 * line for the chapter name. A tap opens the chapter at the item's page. The padding and card
 * style are set once in init. bind rebuilds the styled text and click listener each time a row is
 * reused.
 */
package app.reader.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.model.BaseListItem
import app.model.ChapterDetails
import app.resources.ColorResources
import app.resources.DimenResources
import app.navigation.IntentFactory
import util.ContextUtils
import util.TextViewUtils
import drawing.DensityUtils

class SpannedTextViewHolder(private val textView: AppCompatTextView, showMargins: Boolean) : BaseViewHolder(textView) {
    
    init {
        // Padding of 15dp and 10dp is converted to pixels for the screen density before it is
        // applied.
        TextViewUtils.setPadding(textView, DensityUtils.dpToPx(
                textView.context, (15f)), DensityUtils.dpToPx(
                textView.context, 10f)
        )
        applyCardStyle(textView, showMargins)
    }

    override fun bind(model: BaseListItem, position: Int) {
        if (model is ChapterDetails) {
            // itemView is this same text view, so its context is the one used for colors and
            // dimensions.
            textView.text = buildLabel(itemView.context, model.titleText, model.chapterNameText)
            textView.setOnClickListener { v -> openItem(model, v) }
        }
    }

    private fun openItem(model: BaseListItem, v: View) {
        val context = v.context
        val chapterDetails = model as ChapterDetails
        // The page and verse count go with the chapter number so the reader can open at that page.
        IntentFactory.openChapterPage(context, chapterDetails.number, chapterDetails.page, chapterDetails.verseCount)
    }

    private fun buildLabel(context: Context, title: String?, chapterName: String?): CharSequence {
        val str = SpannableStringBuilder()
        val color = ContextCompat.getColorStateList(context, ColorResources.color_reader_spinner_item_label)
        val sb = SpannableString(title)
        // A size of -1 keeps the view's own text size, and Typeface.BOLD makes the title bold.
        applySpan(sb, TextAppearanceSpan("sans-serif", Typeface.BOLD, -1, color, null))
        str.append(sb)
        // An empty or null chapter name adds no newline, so the label is the title alone.
        if (!TextUtils.isEmpty(chapterName)) {
            val b = ContextUtils.getColorStateList(context, ColorResources.color_reader_spinner_item_label2)
            val g = ContextUtils.getDimensionPixelSize(context, DimenResources.dmnCommonSize2)
            val sb2 = SpannableString(chapterName)
            // Style 0 is normal weight, and g sets an explicit pixel size, so the second line
            // differs from the title in both size and color.
            applySpan(sb2, TextAppearanceSpan("sans-serif", 0, g, b, null))
            str.append("\n").append(sb2)
        }
        return str
    }

    private fun applySpan(sb: SpannableString, spanArr: Any) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. It covers the whole string, so text
        // inserted at either end would not take the style.
        sb.setSpan(spanArr, 0, sb.length, 33)
    }
}
