/*
 * Binds the layout-style settings block, a root LinearLayout with a title and a TabLayout2, to
 * typed fields. Both inflate overloads end in bind on a view inflated from
 * LayoutIds.lyt_settings_layout_style. bind checks tabLayout first, then title, and throws on the
 * first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class LayoutStyleBinding {
  private final LinearLayout rootView;

  public final TabLayout2 tabLayout;

  public final AppCompatTextView title;

  private LayoutStyleBinding(LinearLayout rootView, TabLayout2 tabLayout,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are derived and nothing is attached; the caller
   * adds getRoot() itself.
   */
  public static LayoutStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_settings_layout_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStyleBinding bind(View rootView) {
    int id;
    // Order matters for the message only: if both children were missing, id would name tabLayout,
    // because it is checked first.
    missingId: {
      id = ResourceIds.tabLayout;
      TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutStyleBinding((LinearLayout) rootView, tabLayout, title);
    }
    // Runs only on a break; the exception carries the resource name of the first id that found no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
