/*
 * Binds a RelativeLayout-rooted layout holding a TabLayout2 and a ViewPager2. bind finds the tab
 * layout and then the pager by ID and throws a NullPointerException naming the first one absent.
 * Callers pair the two views through the public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TabbedPagerBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout2 tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The tab layout is resolved first, so if neither view exists the error names only the tab
      // layout's resource.
      id = ResourceIds.tabLayout;
      TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after both children are found.
      return new TabbedPagerBinding((RelativeLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
