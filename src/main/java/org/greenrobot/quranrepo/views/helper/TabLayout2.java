package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The module's tab strip (a material TabLayout). */
public class TabLayout2 extends TabLayout {
    public TabLayout2(Context context) {
        super(context);
    }

    public TabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds each tab of an attached pager. */
    public interface TabSetupCallback {
        void setupTab(ViewPager2 viewPager, Tab tab, int position);
    }

    private TabSetupCallback tabSetupCallback;

    public void setTabSetupCallback(TabSetupCallback callback) {
        this.tabSetupCallback = callback;
    }

    /** Keeps the tabs in step with the pager; the setup callback builds each tab. */
    public void attachViewPager(ViewPager2 viewPager) {
        new TabLayoutMediator(this, viewPager, (tab, position) -> {
            if (tabSetupCallback != null) tabSetupCallback.setupTab(viewPager, tab, position);
        }).attach();
    }
}
