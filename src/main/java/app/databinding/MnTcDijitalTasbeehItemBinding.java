/*
 * Binds the counter tab that ActivityTasbeehCounterBinding includes as counterLayout. It is also
 * usable on its own through inflate. bind resolves incrementButton, resetButton, countText and
 * targetText within the given root. It throws a NullPointerException naming the first id it cannot
 * find. Because the search stays inside this root, these views are the tab's own even where the
 * outer layout reuses the same ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import tasbeeh.R;

/** Binding of mn_tc_dijital_tasbeeh_item, the counter tab included as counterLayout. */
public final class MnTcDijitalTasbeehItemBinding {
  private final View rootView;

  public final View incrementButton;
  public final View resetButton;
  public final TextView countText;
  public final TextView targetText;

  private MnTcDijitalTasbeehItemBinding(View rootView, View incrementButton, View resetButton, TextView countText, TextView targetText) {
    this.rootView = rootView;
    this.incrementButton = incrementButton;
    this.resetButton = resetButton;
    this.countText = countText;
    this.targetText = targetText;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  public static MnTcDijitalTasbeehItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MnTcDijitalTasbeehItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so the tab's root is returned for bind; it is added by hand only on request.
    View root = inflater.inflate(app.res.LayoutIds.mn_tc_dijital_tasbeeh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the activity binding, rootView is the include's root, so every lookup below
   * is confined to the counter tab.
   */
  public static MnTcDijitalTasbeehItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.incrementButton;
      View incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      View resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      return new MnTcDijitalTasbeehItemBinding((View) rootView, incrementButton, resetButton, countText, targetText);
    }
    // The message names only the id missing inside this tab, so a failure here points to the tab's
    // layout, not the outer screen.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
