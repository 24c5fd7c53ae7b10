/*
 * Binds the rm_cl_schedule layout's header TextView, its RecyclerView and a plain View named
 * loadingView to final fields. Callers use bind directly or inflate followed by bind, and bind
 * either finds all three views or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of rm_cl_schedule. */
public final class ScheduleBinding {
  private final View rootView;

  public final TextView headerText;
  public final RecyclerView recyclerView;
  /**
   * Typed only as View, so any widget type under loadingView is accepted.
   */
  public final View loadingView;

  private ScheduleBinding(View rootView, TextView headerText, RecyclerView recyclerView, View loadingView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Attachment happens after inflation, so bind receives the layout root; a true attachToParent
   * needs a non-null parent.
   */
  public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rm_cl_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up headerText, recyclerView and loadingView in that order. If, say, headerText is
   * present but recyclerView is not, id is left at R.id.recyclerView and the message names that
   * view.
   */
  public static ScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ScheduleBinding(rootView, headerText, recyclerView, loadingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
