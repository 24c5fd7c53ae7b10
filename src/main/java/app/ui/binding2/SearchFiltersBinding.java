/*
 * Binds a filter layout with a LinearLayout root holding one PeaceCheckBox, searchWordPart. Both
 * inflate overloads end in bind, which finds that single child and throws with its resource name
 * if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class SearchFiltersBinding {
  private final LinearLayout rootView;

  public final PeaceCheckBox searchWordPart;

  private SearchFiltersBinding(LinearLayout rootView,
      PeaceCheckBox searchWordPart) {
    this.rootView = rootView;
    this.searchWordPart = searchWordPart;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the view stays detached.
   */
  public static SearchFiltersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_search_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchFiltersBinding bind(View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With a single child the labeled block has one exit, so a failure always names
    // ResourceIds.searchWordPart.
    missingId: {
      id = ResourceIds.searchWordPart;
      PeaceCheckBox searchWordPart = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (searchWordPart == null) {
        break missingId;
      }

      return new SearchFiltersBinding((LinearLayout) rootView, searchWordPart);
    }
    // Reached only through the break; the resolved name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
