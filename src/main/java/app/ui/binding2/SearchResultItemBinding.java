/*
 * Binds a search result row: a menu icon, a verse serial label and a FrameLayout placeholder,
 * under a ConstraintLayout root. inflate builds the row from
 * ResourceLayouts.lyt_search_result_item and attaches it only on request. bind then resolves the
 * three children in order. It fails on the first absent view, so a returned binding always has all
 * three.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;
import androidx.viewbinding.ViewBindings;

public final class SearchResultItemBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView menu;

  /**
   * A FrameLayout container rather than a text view, so callers put translation content into it as
   * child views instead of setting text on it.
   */
  public final FrameLayout transPlaceholder;

  public final AppCompatTextView verseSerial;

  private SearchResultItemBinding(ConstraintLayout rootView, AppCompatImageView menu,
      FrameLayout transPlaceholder, AppCompatTextView verseSerial) {
    this.rootView = rootView;
    this.menu = menu;
    this.transPlaceholder = transPlaceholder;
    this.verseSerial = verseSerial;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the addView below when
    // asked, which suits list adapters that must not attach rows themselves.
    View root = inflater.inflate(ResourceLayouts.lyt_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchResultItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing child; a
    // row lacking transPlaceholder and verseSerial reports transPlaceholder.
    missingId: {
      id = ResourceIds.menu;
      AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = ResourceIds.transPlaceholder;
      FrameLayout transPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (transPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.verseSerial;
      AppCompatTextView verseSerial =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verseSerial == null) {
        break missingId;
      }

      return new SearchResultItemBinding((ConstraintLayout) rootView, menu, transPlaceholder,
          verseSerial);
    }
    // Executed only after a break; the exception names the missing view by resource name, not by
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
