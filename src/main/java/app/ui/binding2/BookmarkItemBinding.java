/*
 * Gives typed access to the child views of the bookmark list item so callers need no repeated id
 * lookups. inflate builds the tree from ResourceLayouts.lyt_bookmark_item, adds it to the parent
 * only on request, and passes the root to bind. bind looks up all five children by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, so a binding
 * never holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;
import androidx.viewbinding.ViewBindings;

public final class BookmarkItemBinding {
  /**
   * The root of the inflated item, already cast to ConstraintLayout by bind; getRoot hands it out
   * so the caller can place or recycle the whole item.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView chapterNo;

  public final AppCompatImageView check;

  public final AppCompatImageView menu;

  public final AppCompatTextView text;

  public final RelativeLayout thumb;

  private BookmarkItemBinding(ConstraintLayout rootView, AppCompatTextView chapterNo,
      AppCompatImageView check, AppCompatImageView menu, AppCompatTextView text,
      RelativeLayout thumb) {
    this.rootView = rootView;
    this.chapterNo = chapterNo;
    this.check = check;
    this.menu = menu;
    this.text = text;
    this.thumb = thumb;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the view; the add happens below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(ResourceLayouts.lyt_bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookmarkItemBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, with chapterNo and check present but menu absent, the block exits
    // holding ResourceIds.menu. A view of the wrong type under one of these ids fails its cast
    // with a ClassCastException instead.
    missingId: {
      id = ResourceIds.chapterNo;
      AppCompatTextView chapterNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterNo == null) {
        break missingId;
      }

      id = ResourceIds.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = ResourceIds.menu;
      AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = ResourceIds.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new BookmarkItemBinding((ConstraintLayout) rootView, chapterNo, check, menu, text,
          thumb);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
