/*
 * Reads up to four icon sizes from attributes and applies them as square bounds to the relative
 * compound drawables. This covers both the drawables set in XML and those passed to setDrawables
 * later.
 */
package org.greenrobot.quranrepo.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources.StyleableIds

/**
 * A text view with start/top/end/bottom icons, each drawn at the size its drawable*Dimen attribute
 * gives (its own size without one).
 */
class IconedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Indices 0 to 3 are start, top, end and bottom, the order compoundDrawablesRelative and
     * setDrawables use.
     */
    private val sizes = IntArray(4)

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.IconedTextView, defStyleAttr, 0).apply {
            sizes[0] = getDimensionPixelSize(StyleableIds.IconedTextView_drawableStartDimen, 0)
            sizes[1] = getDimensionPixelSize(StyleableIds.IconedTextView_drawableTopDimen, 0)
            sizes[2] = getDimensionPixelSize(StyleableIds.IconedTextView_drawableEndDimen, 0)
            sizes[3] = getDimensionPixelSize(StyleableIds.IconedTextView_drawableBottomDimen, 0)
        }.recycle()
        val d = compoundDrawablesRelative
        // Re-applies the XML drawables so they get the configured sizes.
        setDrawables(d[0], d[1], d[2], d[3])
    }

    fun setDrawables(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        val drawables = arrayOf(start, top, end, bottom)
        for (i in drawables.indices) {
            val drawable = drawables[i] ?: continue
            val size = sizes[i]
            // A size of 0 (attribute absent) falls back to intrinsic bounds; a set size gives a
            // square, so 48 px turns a 24 by 12 icon into 48 by 48.
            if (size > 0) drawable.setBounds(0, 0, size, size)
            else drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
