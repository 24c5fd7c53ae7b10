/*
 * Binds a card with a linear layout root and three text views: title, description and
 * buttonFreeUp. inflate creates it from lyt_storage_cleanup_item_card and hands it to bind. bind
 * finds buttonFreeUp, description and title in that order, throws naming the first one missing,
 * then casts the root to LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class StorageCleanupCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonFreeUp;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private StorageCleanupCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonFreeUp, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonFreeUp = buttonFreeUp;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, the inflated card is added as the parent's last child through
   * addView. With false, the caller must add it, and parent may then be null.
   */
  @NonNull
  public static StorageCleanupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_storage_cleanup_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageCleanupCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.buttonFreeUp;
      AppCompatTextView buttonFreeUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeUp == null) {
        break missingId;
      }

      id = ResourceIds.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The fields are assigned only after all three lookups succeed, so a partly bound card is
      // never returned.
      return new StorageCleanupCardBinding((LinearLayout) rootView, buttonFreeUp, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
