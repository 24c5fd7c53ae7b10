package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class AskPermissionBinding {
  private final LinearLayoutCompat rootLayout;

  public final TextView acceptText;

  public final TextView declineText;

  private AskPermissionBinding(LinearLayoutCompat rootLayout, TextView acceptText,
      TextView declineText) {
    this.rootLayout = rootLayout;
    this.acceptText = acceptText;
    this.declineText = declineText;
  }

  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is null.
   */
  public static AskPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through the addView below.
    View root = inflater.inflate(rf.LayoutIds.ics_fragment_ask_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   */
  public static AskPermissionBinding bind(View rootView) {
    int id;
    // accept is checked before decline, so if both are absent only the accept id is reported.
    missingId: {
      id = res.ViewIds.accept;
      TextView acceptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = res.ViewIds.decline;
      // A view under decline that is not a TextView throws ClassCastException, not the
      // missing-view error.
      TextView declineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (declineText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat; it is cast, not looked up.
      return new AskPermissionBinding((LinearLayoutCompat) rootView, acceptText, declineText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
