/*
 * Keeps ListItems in an observable list and turns each one into a View placed in a container
 * ViewGroup that the list view supplies. The list view calls setListView and setContainer first,
 * then bindItem for each item. bindItem creates the view, routes its clicks through
 * notifyItemClick back to the list view, and attaches it at the item's index. Items inserted later
 * are bound at once only after the container has been laid out, and they grow in with a combined
 * height and alpha animation. A change listener renumbers every item's position after each add or
 * remove.
 */
package org.greenrobot.quranrepo.widgets.list.base

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.events.ChangeListener
import drawing.ObservableList

abstract class BaseListAdapter(val context: Context) {
    /**
     * Bound to the main looper so bindItem can post the selection update as a later main-thread
     * message instead of running it inline.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var listView: BaseListView? = null
    private val items: ObservableList

    private val animationDuration = 300L
    private var container: ViewGroup? = null
    private var animateOnAdd = true

    init {
        this.items = ObservableList()
        this.items.addChangeListener { list, changeType -> updateIndices(this, list, changeType) }
    }

    // Keeps item positions in sync after insertions and removals.
    private fun updateIndices(adapter: BaseListAdapter, list: ObservableList, changeType: ChangeListener.ChangeType) {
        if (changeType == ChangeListener.ChangeType.REMOVE || changeType == ChangeListener.ChangeType.ADD) {
            // Renumbers every item, not just the ones that moved: inserting at index 1 into [a, b]
            // gives a=0, new=1, b=2.
            for (i in 0 until adapter.items.size) {
                val item = adapter.items[i] as ListItem
                item.position = i
            }
        }
    }

    private fun animateShow(view: View) {
        // Measuring with no constraints gives the view's natural height, which becomes the end
        // value before the height is collapsed to 0.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val layoutParams = view.layoutParams
        layoutParams.height = 0
        val alphaValue = ValueAnimator().apply {
            // Fades up to whatever alpha the view already had, so the animation ends in its normal
            // state.
            setFloatValues(0f, view.alpha)
            addUpdateListener { updateAlpha(view, it) }
        }
        val heightValue = ValueAnimator().apply {
            setIntValues(0, view.measuredHeight)
            addUpdateListener { updateHeight(layoutParams, view, it) }
        }
        AnimatorSet().apply {
            play(heightValue).with(alphaValue)
            duration = animationDuration
            start()
        }

    }

    private fun updateAlpha(itemView: View, animation: ValueAnimator) {
        itemView.alpha = animation.animatedValue as Float
    }

    private fun updateHeight(params: ViewGroup.LayoutParams, itemView: View, animation: ValueAnimator) {
        params.height = animation.animatedValue as Int
        // Changing layoutParams.height alone does not trigger a new layout pass, so each frame
        // asks for one.
        itemView.requestLayout()
    }

    private val isContainerLaidOut: Boolean
        get() = container?.isLaidOut ?: false

    fun add(item: ListItem) {
        insert(item, items.size)
    }

    fun insert(item: ListItem, i: Int) {
        item.position = i
        this.items.add(i, item)
        if (isContainerLaidOut) {
            bindItem(item, i)
            if (animateOnAdd) {
                item.itemView?.let { animateShow(it) }
            }
        }
    }

    protected open fun notifyItemClick(item: ListItem) {
        listView?.dispatchItemClick(item)
    }

    fun getItem(position: Int): ListItem {
        val size = itemCount
        // With 3 items, position 3 or -1 throws here rather than failing inside the list.
        if (position < 0 || position >= size) {
            val error = String.format("Adapter indexOutOfBound. Index: %d, Size: %d ", position, size)
            throw IndexOutOfBoundsException(error)
        }
        return items[position] as ListItem
    }

    val itemCount: Int
        get() = items.size


    protected open fun attachView(container: ViewGroup, itemView: View, i: Int) {
        container.addView(itemView, i)
    }

    open fun bindItem(item: ListItem, i: Int) {
        // A null from createView skips the item entirely, leaving its itemView, adapter and click
        // listener unset.
        val view = createView(item, i) ?: return
        handler.post { updateSelection(view, item) }
        view.setOnClickListener { onItemViewClick(this, item, it) }
        item.itemView = view
        item.adapter = this
        // Without a container the view is created and stored on the item but never attached.
        container?.let {
            attachView(it, view, i)
        }
    }

    protected open fun createView(item: ListItem, i: Int): View? {
        return ListItemView(context, item)
    }

    private fun onItemViewClick(adapter: BaseListAdapter, item: ListItem, view: View) {
        adapter.notifyItemClick(item)
    }

    fun setContainer(container: ViewGroup?) {
        this.container = container
    }

    private fun updateSelection(itemView: View, item: ListItem) {
        itemView.isSelected = item.isSelected
    }

    fun setListView(listView: BaseListView?) {
        this.listView = listView
    }
}
