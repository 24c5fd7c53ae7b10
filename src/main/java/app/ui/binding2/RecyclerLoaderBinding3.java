/*
 * Binds a RelativeLayout-rooted layout holding a plain RecyclerView list and a loader view, shaped
 * like CustomRecyclerLoaderBinding but with the platform RecyclerView type. bind uses the root
 * itself as the container, then looks up the list and the loader by ID in that order. If either is
 * absent, it throws a NullPointerException naming the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class RecyclerLoaderBinding3 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout loader;

  private RecyclerLoaderBinding3(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout loader) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.loader = loader;
  }

  @NonNull
  public static RecyclerLoaderBinding3 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast once and used as the container, so container is the public handle on the
      // root view; a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIds.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The same object fills both the private root and the public container.
      return new RecyclerLoaderBinding3(container, container, recyclerView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
