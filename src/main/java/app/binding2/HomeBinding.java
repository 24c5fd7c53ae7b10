package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class HomeBinding {
  private final RelativeLayout rootLayout;

  public final ProgressBar progressBar;

  public final RecyclerView themesList;

  private HomeBinding(RelativeLayout rootLayout, ProgressBar progressBar,
      RecyclerView themesList) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.themesList = themesList;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is null.
   */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attaching.
    View root = inflater.inflate(rf.LayoutIds.ics_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   */
  public static HomeBinding bind(View rootView) {
    int id;
    missingId: {
      // progress is checked before themesRV, so when both are absent the message names progress.
      id = res.ViewIds.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = res.ViewIds.themesRV;
      // The cast needs the androidx RecyclerView; any other type under themesRV throws
      // ClassCastException.
      RecyclerView themesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (themesList == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout; it is cast, not looked up.
      return new HomeBinding((RelativeLayout) rootView, progressBar, themesList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
