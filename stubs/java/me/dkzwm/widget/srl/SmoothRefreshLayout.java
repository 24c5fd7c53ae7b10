package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the SmoothRefreshLayout library view (me.dkzwm.widget.srl, not served here): a plain
 * FrameLayout that hosts its content; the pull-to-refresh gesture is not reproduced.
 */
public class SmoothRefreshLayout extends FrameLayout {
    public SmoothRefreshLayout(Context context) {
        super(context);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
