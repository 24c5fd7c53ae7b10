/*
 * Binds a relative layout that pairs a RecyclerView2 list with a ProgressBar loader. bind finds
 * the list first and the loader second and throws, naming the first missing id. It casts the root
 * to RelativeLayout only once both children are found. The root is held only in a private field,
 * so callers work through list and loader.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class RecyclerLoaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView2 list;

  @NonNull
  public final ProgressBar loader;

  private RecyclerLoaderBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView2 list,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
  }

  @NonNull
  public static RecyclerLoaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.list;
      // A child found under the list id but of another class fails with a ClassCastException, not
      // with the missing-view message.
      RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new RecyclerLoaderBinding((RelativeLayout) rootView, list, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
