package org.greenrobot.prayertimes.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/** A slider to swipe across: letting go at the end runs the completed action, anywhere else it slides back. */
class SwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {
    private var onSwipeCompleted: (() -> Unit)? = null

    init {
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress >= max) onSwipeCompleted?.invoke() else seekBar.progress = 0
            }
        })
    }

    fun setOnSwipeCompleted(action: () -> Unit) {
        onSwipeCompleted = action
    }
}
