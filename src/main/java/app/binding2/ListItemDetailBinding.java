/*
 * Binds the ics_list_item_detail layout, a ConstraintLayout holding two ImageViews, a
 * RelativeLayout and a TextView. It works either by inflating the layout through inflate() or from
 * an existing root through bind(). inflate() always ends in bind(), so both routes apply the same
 * check that all four child IDs are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rf.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code ics_list_item_detail} layout file.
 */
public final class ListItemDetailBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final ImageView backgroundImage;

  public final RelativeLayout bottomLayout;

  public final TextView nameText;

  private ListItemDetailBinding(ConstraintLayout rootView, ImageView avatar,
      ImageView backgroundImage, RelativeLayout bottomLayout,
      TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout
   * parameters and the call returns the layout's own root rather than the parent. The view is then
   * added by hand, and bind() runs on that root. Passing attachToParent true with a null parent
   * makes parent.addView throw NullPointerException.
   */
  public static ListItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.ics_list_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up avatar, bgImage, bottomRL and name in that order; the first null aborts with a
   * NullPointerException carrying that ID's resource name.
   */
  public static ListItemDetailBinding bind(View rootView) {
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

      id = ViewIds.bottomRL;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ListItemDetailBinding((ConstraintLayout) rootView, avatar, backgroundImage,
          bottomLayout, nameText);
    }
    // id still holds the ID whose lookup failed, for example ViewIds.bgImage if only avatar was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
