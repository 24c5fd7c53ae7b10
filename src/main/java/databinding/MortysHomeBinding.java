/*
 * Inflates the pt_mortys_home layout and exposes three required children: a MortysHomeTimesView, a
 * loading view and a times container. The one-argument inflate forwards a null parent and no
 * attach to the three-argument form. That form inflates detached, adds the root to the parent only
 * on request, and finishes in bind. bind checks timesView, loadingView and timesContainer in that
 * order and throws NullPointerException naming the first one absent.
 */
package databinding;

import android.view.View;
import org.greenrobot.prayertimes.widget.MortysHomeTimesView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_mortys_home, resolved once in bind.
 */
public final class MortysHomeBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MortysHomeTimesView timesView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View timesContainer;

  private MortysHomeBinding(@NonNull View rootView, @NonNull MortysHomeTimesView timesView, @NonNull View loadingView, @NonNull View timesContainer) {
    this.rootView = rootView;
    this.timesView = timesView;
    this.loadingView = loadingView;
    this.timesContainer = timesContainer;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MortysHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortysHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_mortys_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortysHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timesView;
      // findChildViewById is generic, so its result is cast to MortysHomeTimesView at this
      // assignment. A view with this id but another type fails here with ClassCastException rather
      // than reaching the null check.
      MortysHomeTimesView timesView = ViewBindings.findChildViewById(rootView, id);
      if (timesView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.timesContainer;
      View timesContainer = ViewBindings.findChildViewById(rootView, id);
      if (timesContainer == null) {
        break missingId;
      }

      return new MortysHomeBinding(rootView, timesView, loadingView, timesContainer);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message names
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
