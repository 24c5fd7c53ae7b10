/*
 * Binds a search-history row whose LinearLayout root holds an image view named push and an
 * IconedTextView named text. inflate creates the row from its layout and hands it to bind, which
 * resolves push first and text second and builds the binding only when both are present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import org.greenrobot.quranrepo.widgets.IconedTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class SearchHistoryItemBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView push;

  public final IconedTextView text;

  private SearchHistoryItemBinding(LinearLayout rootView,
      AppCompatImageView push, IconedTextView text) {
    this.rootView = rootView;
    this.push = push;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.lyt_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchHistoryItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.push;
      AppCompatImageView push = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = ResourceIds.text;
      // The id text is also used by the prophet item bindings, but here the view must be an
      // IconedTextView for the cast to succeed.
      IconedTextView text = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((LinearLayout) rootView, push, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
