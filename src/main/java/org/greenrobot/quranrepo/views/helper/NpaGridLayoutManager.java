/*
 * A grid layout manager that behaves like GridLayoutManager except that it turns off predictive
 * item animations.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NpaGridLayoutManager extends GridLayoutManager {
    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false tells RecyclerView not to run the predictive pre-layout pass when adapter
     * items change.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
