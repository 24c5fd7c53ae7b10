/*
 * Binds an existing view made of a BoldHeader and a TabLayout2 under a LinearLayout root. With no
 * inflate here, the caller supplies the inflated root, and bind checks header, then tabLayout, and
 * throws on the first one it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.BoldHeader;
import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class TabHeaderBinding {
  private final LinearLayout rootView;

  public final BoldHeader header;

  public final TabLayout2 tabLayout;

  private TabHeaderBinding(LinearLayout rootView, BoldHeader header, TabLayout2 tabLayout) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
  }

  /**
   * Both children must be present and the root must be a LinearLayout. If both are missing the
   * message names header, and a root of another type throws ClassCastException at the constructor
   * call.
   */
  public static TabHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header;
      BoldHeader header = (BoldHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabHeaderBinding((LinearLayout) rootView, header, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
