/*
 * Binds a search edit text and its clear button inside a constraint layout. bind looks up the
 * clear button, then the edit text, and throws naming the first missing id. The root must be a
 * ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SearchBoxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText searchBox;

  private SearchBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatEditText searchBox) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchBox = searchBox;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      // The field is named clearButton but its layout id is btnClear. A missing button is
      // therefore reported under the btnClear resource name, not the field name.
      id = ResourceIds.btnClear;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.searchBox;
      AppCompatEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded, so the returned binding never holds a
      // null field.
      return new SearchBoxBinding((ConstraintLayout) rootView, clearButton, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
