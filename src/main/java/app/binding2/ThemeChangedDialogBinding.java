package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class ThemeChangedDialogBinding {
  private final LinearLayoutCompat rootLayout;

  /**
   * Ok text of dialog
   */
  public final TextView okText;

  private ThemeChangedDialogBinding(LinearLayoutCompat rootLayout, TextView okText) {
    this.rootLayout = rootLayout;
    this.okText = okText;
  }

  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is null.
   */
  public static ThemeChangedDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attachment is left to the addView below.
    View root = inflater.inflate(rf.LayoutIds.ics_dialog_theme_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   */
  public static ThemeChangedDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Only one required view; its id is kept so the message can name it.
      id = res.ViewIds.oktv;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // Root is cast to LinearLayoutCompat; another root type throws ClassCastException.
      return new ThemeChangedDialogBinding((LinearLayoutCompat) rootView, okText);
    }
    // Reached only when oktv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
