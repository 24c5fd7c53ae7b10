/*
 * Resolves a LinearLayout named container and a BoldHeader from a view tree inflated elsewhere;
 * there is no inflate method, so callers pass the root to bind. The root is kept in a private
 * field with no accessor, leaving the two child fields as the public surface.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import org.greenrobot.quranrepo.views.BoldHeader;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ContainerHeaderBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final BoldHeader header;

  private ContainerHeaderBinding(LinearLayout rootView, LinearLayout container,
      BoldHeader header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  public static ContainerHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is container then header; if container is missing, header is never searched and
    // the error names ResourceIds.container.
    missingId: {
      id = ResourceIds.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.header;
      BoldHeader header = (BoldHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ContainerHeaderBinding((LinearLayout) rootView, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
