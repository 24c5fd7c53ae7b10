/*
 * Binds a linear layout that stacks a search toolbar header above a RecyclerView2 topic list. bind
 * wraps the header child with SearchToolbarBinding.bind before it looks up the list. It then casts
 * the root to LinearLayout once both are found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class TopicsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final RecyclerView2 topics;

  private TopicsHeaderBinding(@NonNull LinearLayout rootView, @NonNull SearchToolbarBinding header,
      @NonNull RecyclerView2 topics) {
    this.rootView = rootView;
    this.header = header;
    this.topics = topics;
  }

  @NonNull
  public static TopicsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped at once, so SearchToolbarBinding.bind runs before the topics id is
      // searched. A missing topics list is reported only after that call returns.
      SearchToolbarBinding binding_header = SearchToolbarBinding.bind(header);

      id = ResourceIds.topics;
      RecyclerView2 topics = ViewBindings.findChildViewById(rootView, id);
      if (topics == null) {
        break missingId;
      }

      return new TopicsHeaderBinding((LinearLayout) rootView, binding_header, topics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
