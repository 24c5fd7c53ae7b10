/*
 * Base class for ViewPager2 page transformers. For every page, transformPage clamps the position,
 * resets the page to a neutral state, then calls the subclass's applyPageEffect and finally the
 * optional applyExtraTransformation hook. Because the reset runs first, each subclass effect
 * starts from zero rotation, unit scale and a top-left pivot, and can override any of them.
 */
package app.pager.transform

import android.view.View
import androidx.viewpager2.widget.ViewPager2

abstract class PageTransformer: ViewPager2.PageTransformer {

    /**
     * Protected method to allow subclasses to override the default behavior
     */
    protected open fun shouldDisableInteraction(): Boolean {
        return true
    }

    /**
     * When true, the base step leaves translationX at 0 instead of cancelling the page's scroll
     * offset.
     */
    protected abstract fun shouldSkipTranslation(): Boolean

    override fun transformPage(page: View, position: Float) {
        // Keeps the offset in -1..1, so -1.7 becomes -1. NaN fails both comparisons and becomes 0.
        val clampedPosition = clampOffset(position)
        applyBaseTransformation(page, clampedPosition)
        applyPageEffect(page, clampedPosition)
        applyExtraTransformation(page, clampedPosition)
    }

    private fun clampOffset(offset: Float): Float {
        return when {
            offset < -1f -> -1f
            offset > 1f -> 1f
            offset.isNaN() -> 0f
            else -> offset
        }
    }

    protected open fun applyBaseTransformation(page: View, offset: Float) {
        val pageWidth = page.width.toFloat()

        // Clears every property an effect may have set on this recycled page on an earlier call.
        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f

        // Skip horizontal translation if needed
        page.translationX = if (shouldSkipTranslation()) {
            0f
        } else {
            -pageWidth * offset
        }

        // Handle input disabling and edge-case fade
        if (shouldDisableInteraction()) {
            // Pages at or past the clamped edges (offset -1 or 1) are hidden. Pages in between
            // stay opaque.
            page.alpha = if (offset <= -1f || offset >= 1f) 0f else 1f
            page.isEnabled = false
        } else {
            page.isEnabled = true
            page.alpha = 1f
        }
    }

    protected abstract fun applyPageEffect(page: View, offset: Float)

    protected open fun applyExtraTransformation(page: View, offset: Float) {
        // Default: no action
    }
}
