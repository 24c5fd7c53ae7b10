package app.ui.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Dims a view while it is pressed; the touch itself goes on to the view's click handling. */
class PriorityTouchListener @JvmOverloads constructor(
    private val priority: TouchEffect.TouchPriority = TouchEffect.TouchPriority.HIGH
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = priority.pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        return false
    }
}
