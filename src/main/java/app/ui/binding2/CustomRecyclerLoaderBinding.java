/*
 * Binds a RelativeLayout-rooted layout that holds a RecyclerView2 list and a loader view. bind
 * treats the root itself as the container, looks up the list and then the loader by ID, and throws
 * a NullPointerException naming the first one it does not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class CustomRecyclerLoaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView2 recyclerView;

  @NonNull
  public final RelativeLayout loader;

  private CustomRecyclerLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView2 recyclerView,
      @NonNull RelativeLayout loader) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CustomRecyclerLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root doubles as the container, so rootView and container always refer to the same
      // object. A root that is not a RelativeLayout fails here with ClassCastException before any
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIds.list;
      RecyclerView2 recyclerView = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // container is passed twice, once for the private root and once for the public container
      // field.
      return new CustomRecyclerLoaderBinding(container, container, recyclerView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
