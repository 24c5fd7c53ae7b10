/*
 * Binds the call-screen layout with a ConstraintLayout root to typed fields for its back image,
 * title, top and bottom LinearLayout containers and a top RelativeLayout. inflate builds the
 * hierarchy from the layout resource and passes it to bind. bind resolves the five IDs in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class IslamicCallScreenBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView backImage;

  public final LinearLayout bottomContainer;

  public final TextView title;

  public final LinearLayout topContainer;

  public final RelativeLayout topRelativeLayout;

  private IslamicCallScreenBinding(
      ConstraintLayout rootLayout,
      ImageView backImage,
      LinearLayout bottomContainer,
      TextView title,
      LinearLayout topContainer,
      RelativeLayout topRelativeLayout) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.bottomContainer = bottomContainer;
    this.title = title;
    this.topContainer = topContainer;
    this.topRelativeLayout = topRelativeLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() into a view
   * tree.
   */
  public static IslamicCallScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IslamicCallScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request, so bind always sees the
    // layout root; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(rf.LayoutIds.activity_islamic_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IslamicCallScreenBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break from any check leaves the ID of
    // the view that was not found for the message below.
    missingId: {
      ImageView backImage;
      id = res.ViewIds.backIV;
      backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      LinearLayout bottomContainer;
      id = res.ViewIds.bottomContainer;
      bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      TextView title;
      id = res.ViewIds.title;
      title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      LinearLayout topContainer;
      id = res.ViewIds.topContainer;
      topContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      RelativeLayout topRelativeLayout;
      id = res.ViewIds.topRL;
      topRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new IslamicCallScreenBinding((ConstraintLayout) rootView, backImage, bottomContainer,
          title, topContainer, topRelativeLayout);
    }
    // Reached only when a lookup returned null; the numeric ID is turned into its resource name so
    // the message identifies the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
