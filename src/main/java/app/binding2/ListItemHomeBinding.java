/*
 * Binds the ics_list_item_home layout, whose root is a RelativeLayout, to typed fields. inflate()
 * creates the view and hands it to bind(), which finds three child views by ID: avatar, bgImage
 * and name. Unlike the other bindings here, one field, rootLayout, is not looked up at all; it is
 * the root itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rf.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code ics_list_item_home} layout file.
 */
public final class ListItemHomeBinding {
  private final RelativeLayout rootView;

  public final ImageView avatar;

  public final ImageView backgroundImage;

  /**
   * The same object as rootView and getRoot(); although it is a separate field, it never refers to
   * a different view.
   */
  public final RelativeLayout rootLayout;

  public final TextView nameText;

  private ListItemHomeBinding(RelativeLayout rootView, ImageView avatar,
      ImageView backgroundImage, RelativeLayout rootLayout,
      TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the inflater returns the layout root, then adds that root to
   * parent only when asked. A true flag with a null parent fails in addView.
   */
  public static ListItemHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.ics_list_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeBinding bind(View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.bgImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly. id still holds bgImage
      // at this point, and only the name lookup below can still fail.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ViewIds.name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ListItemHomeBinding((RelativeLayout) rootView, avatar, backgroundImage,
          rootLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
