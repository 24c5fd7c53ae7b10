/*
 * Base holder for reader list rows. Subclasses override bind to fill the row and call
 * applyCardStyle once from their init to size and frame the card.
 */
package app.reader.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.BaseListItem
import app.resources.DrawableRes
import drawing.DensityUtils

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The default does nothing, so a row type without an override stays blank.
     */
    open fun bind(model: BaseListItem, position: Int) {
        // Override in subclasses to set data
    }

    protected fun applyCardStyle(view: View, showMargins: Boolean) {
        // New params replace whatever layout params the view already had. The row always spans the
        // full width and wraps its content height.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (showMargins) {
            // Converts 10dp to pixels so the side and bottom gaps scale with screen density.
            val dm10 = DensityUtils.dpToPx(view.context, (10f))
            // This reads the fresh params, so the top margin stays 0. Only the side and bottom
            // margins get 10dp.
            val originalTopMargin = params.topMargin
            params.marginStart = dm10
            params.topMargin = originalTopMargin
            params.marginEnd = dm10
            params.bottomMargin = dm10
        }
        view.layoutParams = params
        // The bordered background is set whether or not margins are shown.
        view.setBackgroundResource(DrawableRes.dr_bg_chapter_card_bordered_onlylight)
    }
}
