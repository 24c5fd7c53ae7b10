package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The module's tab strip (a material TabLayout). */
public class TabLayout2 extends TabLayout {
    public TabLayout2(Context context) {
        super(context);
    }

    public TabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
