package app.text

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/** Adds [size] px of room above the span's first line ([top]) and below its last line ([bottom]). */
class CornerSpan(private val size: Int, private val top: Boolean, private val bottom: Boolean) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val spanned = text as Spanned
        if (top && start <= spanned.getSpanStart(this)) {
            fm.ascent -= size
            fm.top -= size
        }
        if (bottom && end >= spanned.getSpanEnd(this)) {
            fm.descent += size
            fm.bottom += size
        }
    }
}
