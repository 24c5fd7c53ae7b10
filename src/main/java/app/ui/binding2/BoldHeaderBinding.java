/*
 * Binds a header layout with a LinearLayout root: back, right and search icons, a title text and a
 * nested search box that gets its own SearchBoxBinding. inflate builds the view tree from the
 * layout and defers to bind. bind resolves each child in turn, builds the nested binding from the
 * search view, and reuses the root itself as the container field instead of looking it up.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class BoldHeaderBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView backIcon;

  public final LinearLayout container;

  public final AppCompatImageView rightIcon;

  public final SearchBoxBinding search;

  public final AppCompatImageView searchIcon;

  public final AppCompatTextView titleText;

  private BoldHeaderBinding(LinearLayout rootView, AppCompatImageView backIcon,
      LinearLayout container, AppCompatImageView rightIcon,
      SearchBoxBinding search, AppCompatImageView searchIcon,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.rightIcon = rightIcon;
    this.search = search;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BoldHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view itself, so parent only supplies layout params; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.lyt_bold_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BoldHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.back;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      AppCompatImageView rightIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.search;
      // Kept as a plain View and handed to SearchBoxBinding.bind, so any exception thrown inside
      // that nested binding propagates out of this method unchanged, not through the missing-id
      // message below.
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The nested binding is built before searchIcon is checked, so a missing searchIcon is
      // reported only after the search box has bound successfully.
      SearchBoxBinding searchBinding = SearchBoxBinding.bind(search);

      id = ResourceIds.searchIcon;
      AppCompatImageView searchIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = ResourceIds.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and the container field return
      // one LinearLayout.
      return new BoldHeaderBinding((LinearLayout) rootView, backIcon, container, rightIcon,
          searchBinding, searchIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
