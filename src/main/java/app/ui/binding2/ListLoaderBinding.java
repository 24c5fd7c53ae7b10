/*
 * Binds an already inflated list screen: a BoldHeader, a RecyclerView, a RelativeLayout named
 * loader, and a LinearLayout noItems alongside an icon and a text. bind is the only entry point
 * and has no inflate counterpart, so the root comes from the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.quranrepo.views.BoldHeader;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListLoaderBinding {
  private final RelativeLayout rootView;

  public final BoldHeader header;

  public final RecyclerView list;

  public final RelativeLayout loader;

  public final LinearLayout noItems;

  public final AppCompatImageView noItemsIcon;

  public final AppCompatTextView noItemsText;

  private ListLoaderBinding(RelativeLayout rootView, BoldHeader header,
      RecyclerView list, RelativeLayout loader, LinearLayout noItems,
      AppCompatImageView noItemsIcon, AppCompatTextView noItemsText) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.loader = loader;
    this.noItems = noItems;
    this.noItemsIcon = noItemsIcon;
    this.noItemsText = noItemsText;
  }

  public static ListLoaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six children are checked in declaration order and the first null ends the search; with
    // both noItems and noItemsText missing, only ResourceIds.noItems appears in the exception.
    missingId: {
      id = ResourceIds.header;
      BoldHeader header = (BoldHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.noItems;
      LinearLayout noItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = ResourceIds.noItemsIcon;
      AppCompatImageView noItemsIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noItemsIcon == null) {
        break missingId;
      }

      id = ResourceIds.noItemsText;
      AppCompatTextView noItemsText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; it is stored privately with no getter, so callers reach
      // views only through the public fields.
      return new ListLoaderBinding((RelativeLayout) rootView, header, list, loader, noItems,
          noItemsIcon, noItemsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
