/*
 * Looks up the three views of mn_elf_activity_elifba, two images and a title text, and holds them
 * as typed final fields. Both inflate overloads end in bind, which returns only once all three are
 * found and otherwise throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_activity_elifba. */
public final class ActivityElifbaBinding {
  private final View rootView;

  public final ImageView backgroundImage;
  public final ImageView backButton;
  public final TextView titleText;

  /**
   * Private; only bind builds it, so no field is null.
   */
  private ActivityElifbaBinding(View rootView, ImageView backgroundImage, ImageView backButton, TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityElifbaBinding inflate(LayoutInflater inflater) {
    // No parent: the view is not attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityElifbaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mn_elf_activity_elifba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityElifbaBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first missing view; the lookups run
    // backgroundImage, backButton, titleText.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityElifbaBinding(rootView, backgroundImage, backButton, titleText);
    }
    // If titleText alone is missing, the message names titleText.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
