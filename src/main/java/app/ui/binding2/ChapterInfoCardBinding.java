/*
 * Binds the chapter info card layout, a root LinearLayout holding a header, content, image, text
 * fields and an IconedTextView title, to typed final fields. The one-argument inflate delegates to
 * the three-argument form with no parent. That form inflates ResourceLayouts.lyt_chapter_infocard
 * and relies on bind for the lookups. bind checks the seven children in declaration order and
 * fails fast on the first one missing. A binding therefore exists only for a complete card.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class ChapterInfoCardBinding {
  /**
   * The card's root, cast to LinearLayout in bind, so the layout's top-level element must be a
   * LinearLayout or the cast throws.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView arrow;

  public final LinearLayout content;

  public final LinearLayout header;

  public final AppCompatImageView image;

  public final AppCompatTextView info;

  public final AppCompatTextView revlType;

  public final IconedTextView title;

  private ChapterInfoCardBinding(LinearLayout rootView, AppCompatImageView arrow,
      LinearLayout content, LinearLayout header, AppCompatImageView image,
      AppCompatTextView info, AppCompatTextView revlType, IconedTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.header = header;
    this.image = image;
    this.info = info;
    this.revlType = revlType;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached; the
   * caller must add getRoot() somewhere itself before the card is shown.
   */
  public static ChapterInfoCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChapterInfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here and handled by the explicit addView, so the same bind path runs
    // whether or not the view is attached; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(ResourceLayouts.lyt_chapter_infocard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChapterInfoCardBinding bind(View rootView) {
    int id;
    // The seven lookups run in a fixed order, and id is overwritten before each one, so the error
    // names the earliest missing child. If arrow through info are found but revlType is not, id
    // holds ResourceIds.revlType when the block is left.
    missingId: {
      id = ResourceIds.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ResourceIds.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.info;
      AppCompatTextView info = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ResourceIds.revlType;
      AppCompatTextView revlType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (revlType == null) {
        break missingId;
      }

      id = ResourceIds.title;
      // Cast to the project widget IconedTextView, so the layout must declare that class or a
      // subclass under this id.
      IconedTextView title = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChapterInfoCardBinding((LinearLayout) rootView, arrow, content, header, image,
          info, revlType, title);
    }
    // Only reached by a break, never after a successful return; the resource name makes the
    // message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
