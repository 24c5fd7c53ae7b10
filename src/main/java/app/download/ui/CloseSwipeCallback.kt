/*
 * Draws a red background with a close icon behind a list item while the user swipes it left. Only
 * left swipes are enabled and dragging is turned off. Because the class is abstract and does not
 * override onSwiped, each subclass must supply what a finished swipe does.
 */
package app.download.ui

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import res.ColorRes
import res.DrawableRes
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

/**
 * Item touch helper callback for swipe-to-close behavior.
 */
abstract class CloseSwipeCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Resolved once, when the callback is built, from the given context rather than on every
     * frame.
     */
    private val backgroundColor: Int = ContextCompat.getColor(context, ColorRes.mn_qr_red)
    private val iconRes: Int = DrawableRes.mn_qr_ic_close

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Paints the background and icon under the item for the current offset dX, then the
        // default drawing moves the item itself.
        RecyclerViewSwipeDecorator.Builder(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
            .addBackgroundColor(backgroundColor)
            .addActionIcon(iconRes)
            .create()
            .decorate()
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
