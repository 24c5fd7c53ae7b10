package app.ui;

import android.view.View;
import org.greenrobot.prayertimes.widget.HomeTimesView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_fragment_home, resolved once in bind.
 */
public final class FragmentHomeBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View contentView;

  @NonNull
  public final HomeTimesView timesView;

  private FragmentHomeBinding(@NonNull View rootView, @NonNull View loadingView, @NonNull View contentView, @NonNull HomeTimesView timesView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.timesView = timesView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.timesView;
      HomeTimesView timesView = ViewBindings.findChildViewById(rootView, id);
      if (timesView == null) {
        break missingId;
      }

      return new FragmentHomeBinding(rootView, loadingView, contentView, timesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
