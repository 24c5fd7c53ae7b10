/*
 * Wraps the dhikr selection popup, whose one required child is its RecyclerView. inflate builds
 * the popup view unattached, optionally adds it to the parent, and binds it. bind returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import tasbeeh.R;

/** Binding of mn_tc_view_dikr_select, the dhikr selection popup. */
public final class PopupDhikrListBinding {
  private final View rootView;

  public final RecyclerView dhikrRecyclerView;

  private PopupDhikrListBinding(View rootView, RecyclerView dhikrRecyclerView) {
    this.rootView = rootView;
    this.dhikrRecyclerView = dhikrRecyclerView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, which suits a popup whose root is handed to a window, not to a view group.
   */
  public static PopupDhikrListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupDhikrListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(app.res.LayoutIds.mn_tc_view_dikr_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupDhikrListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dhikrRecyclerView;
      // The generic lookup is cast to RecyclerView here: a missing view yields null and the throw
      // below, while a view of another type yields a ClassCastException.
      RecyclerView dhikrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dhikrRecyclerView == null) {
        break missingId;
      }

      return new PopupDhikrListBinding((View) rootView, dhikrRecyclerView);
    }
    // getResourceName reports the missing id as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
