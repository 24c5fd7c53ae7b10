package app.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Scrolls to [item] over [duration] ms along [interpolator] by a fake drag; without a laid-out
 * pager it jumps there. The dots follow the pager through their own page callback.
 */
fun ViewPager2.smoothScroll(item: Int, duration: Long, interpolator: TimeInterpolator, indicator: DotsIndicator?) {
    val distance = width * (item - currentItem)
    if (distance == 0 || !beginFakeDrag()) {
        setCurrentItem(item, false)
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }
        })
        start()
    }
}
