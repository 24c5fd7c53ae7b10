/*
 * Holds typed references to the theme detail screen's bottom bar, loading overlay, call-screen
 * text, set-to-person image and ViewPager2 under a ConstraintLayout root. inflate creates the
 * views from the layout resource and passes the root to bind. bind looks up the five children in
 * order and fails fast on the first missing one. Fields are final and public, so screens use them
 * directly after a single bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class ThemeDetailBinding {
  private final ConstraintLayout rootLayout;

  public final LinearLayoutCompat bottomLayout;

  public final RelativeLayout loadingLayout;

  public final TextView setCallScreenText;

  public final ImageView setToPersonImage;

  public final ViewPager2 viewPager;

  private ThemeDetailBinding(
      ConstraintLayout rootLayout,
      LinearLayoutCompat bottomLayout,
      RelativeLayout loadingLayout,
      TextView setCallScreenText,
      ImageView setToPersonImage,
      ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.loadingLayout = loadingLayout;
    this.setCallScreenText = setCallScreenText;
    this.setToPersonImage = setToPersonImage;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is null.
   */
  public static ThemeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards ensures bind receives the
    // inflated root, not the parent it would otherwise return.
    View root = inflater.inflate(rf.LayoutIds.ics_firagment_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   */
  public static ThemeDetailBinding bind(View rootView) {
    int id;
    // A break from any null check below skips construction and lands on the throw, with id holding
    // the ID that failed; later IDs are not checked.
    missingId: {
      LinearLayoutCompat bottomLayout;
      id = res.ViewIds.bottomLL;
      bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      RelativeLayout loadingLayout;
      id = res.ViewIds.loading;
      // The found view is cast to RelativeLayout, so if the layout declares a different view type
      // under this ID, a ClassCastException is thrown rather than the missing-view exception.
      loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      TextView setCallScreenText;
      id = res.ViewIds.setCallScreen;
      setCallScreenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setCallScreenText == null) {
        break missingId;
      }

      ImageView setToPersonImage;
      id = res.ViewIds.setToPerson;
      setToPersonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setToPersonImage == null) {
        break missingId;
      }

      ViewPager2 viewPager;
      id = res.ViewIds.viewPager;
      // ViewPager2 is looked up like the plain views; no adapter or page state is touched here.
      viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root is cast, so a non-ConstraintLayout
      // root throws ClassCastException.
      return new ThemeDetailBinding((ConstraintLayout) rootView, bottomLayout, loadingLayout,
          setCallScreenText, setToPersonImage, viewPager);
    }
    // getResourceName converts the stored numeric ID into a readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
