/*
 * A NestedScrollView that hosts one vertical container and fills it from a BaseListAdapter.
 * Assigning an adapter links that adapter back to this view and calls refresh. Refresh clears the
 * container, hands it to the adapter, and binds every item in index order. When
 * supportsShowAnimation is on, each bound view gets an animation staggered by its index. Item
 * clicks come back from the adapter through dispatchItemClick to the registered
 * OnItemClickListener.
 */
package org.greenrobot.quranrepo.widgets.list.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import util.dpToPx
import util.padding

open class BaseListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : NestedScrollView(context, attrs, defStyle) {
    val container: ViewGroup
    var supportsShowAnimation: Boolean = false
    var itemAnimator: Int = 0
        set(animator) {
            field = animator
        }
    var adapter: BaseListAdapter? = null
        set(value) {
            field = value
            adapter?.setListView(this)
            refresh()
        }

    private var itemClickListener: OnItemClickListener? = null


    init {
        container = createContainer(context)
        // Any nonzero value, including this -1, makes createItemAnimation try to load it as an
        // anim resource.
        itemAnimator = -1
        isVerticalScrollBarEnabled = false
        clipToPadding = false
        // NestedScrollView takes a single direct child, so all item views go inside this
        // container.
        addView(container)
    }

    protected open fun createContainer(context: Context): ViewGroup {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            padding = context.dpToPx(10f)
        }
    }

    private fun populate() {
        // Clearing first keeps repeated refreshes from stacking duplicate views.
        container.removeAllViews()
        adapter?.let {
            // The adapter needs the container before binding, or bindItem has nowhere to attach
            // views.
            setContainer(container)
            val size = it.itemCount
            for (i in 0 until size) {
                val item = it.getItem(i)
                addItem(item, i)
            }
        }
    }

    open fun dispatchItemClick(item: ListItem) {
        itemClickListener?.onItemClick(item)
    }

    open fun refresh() {
        populate()
    }

    protected open fun addItem(item: ListItem, i: Int) {
        adapter?.bindItem(item, i)
        item.itemView?.let {
            if (supportsShowAnimation) {
                startItemAnimation(it, i)
            }
        }
    }

    private fun startItemAnimation(view: View, i: Int) {
        val animation = createItemAnimation() ?: return
        animation.run {
            // These keep the start state during the offset delay and the end state after the
            // animation finishes.
            fillAfter = true
            fillBefore = true
            // Staggers items: item 5 starts 200 ms after item 0.
            startOffset = i * 40L
            duration = 300
        }
        // Posted so the animation starts after the view has been attached and laid out.
        view.post { startAnimationOnPost(view, animation) }
    }

    private fun startAnimationOnPost(itemView: View, animation: Animation) {
        itemView.startAnimation(animation)
    }

    // Falls back to a fade-in when the configured animation resource cannot be loaded.
    private fun createItemAnimation(): Animation? {
        try {
            // Zero means no animation. If loading any other value throws, the catch uses fade_in
            // instead.
            return if (itemAnimator == 0) {
                null
            } else {
                AnimationUtils.loadAnimation(context, itemAnimator)
            }
        } catch (e: Exception) {
            return AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        }
    }

    protected open fun setContainer(container: ViewGroup) {
        adapter?.setContainer(container)
    }

    open fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: ListItem)
    }
}
