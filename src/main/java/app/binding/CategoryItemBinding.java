/*
 * Binds category_item's categoryItem, iconImage and titleText. The root can be one the caller
 * already has or one the inflate overloads create. bind checks the three ids in order and throws
 * on the first absent one.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Holds final, non-null references to the views of category_item, resolved once in bind. */
public final class CategoryItemBinding {
  @NonNull
  private final View rootView;

  /**
   * This is a plain View found below the root, so it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final View categoryItem;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private CategoryItemBinding(@NonNull View rootView, @NonNull View categoryItem, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflate with no parent that leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given for layout params only, since attaching here would make inflate return
    // the parent instead of the item's root.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with categoryItem, and a missing one ends the search before iconImage is
      // tried.
      id = R.id.categoryItem;
      View categoryItem = ViewBindings.findChildViewById(rootView, id);
      if (categoryItem == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only after all three lookups returned a view.
      return new CategoryItemBinding(rootView, categoryItem, iconImage, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
