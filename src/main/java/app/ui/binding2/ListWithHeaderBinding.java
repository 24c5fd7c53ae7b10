/*
 * Binds an already inflated view holding a BoldHeader above a RecyclerView. There is no inflate
 * here, so the caller supplies the root and bind requires it to be a LinearLayout with both
 * children present.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class ListWithHeaderBinding {
  private final LinearLayout rootView;

  public final BoldHeader header;

  public final RecyclerView list;

  private ListWithHeaderBinding(LinearLayout rootView, BoldHeader header, RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  /**
   * header is checked before list, so a layout lacking both reports header. The root cast to
   * LinearLayout throws ClassCastException if the given view is some other type.
   */
  public static ListWithHeaderBinding bind(View rootView) {
    int id;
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

      return new ListWithHeaderBinding((LinearLayout) rootView, header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
