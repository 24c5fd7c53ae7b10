/*
 * Binds the fragment_dua layout to an object that holds its root ConstraintLayout and five
 * required children: a RecyclerView, two ImageViews, a TextView and a LinearLayout. inflate
 * creates the tree and delegates to bind. Only bind does the id lookups, so both paths fail the
 * same way when the layout lacks a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class DuaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dailyDuaRecycler;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView topFavorite;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that all five
   * views exist.
   */
  private DuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dailyDuaRecycler, @NonNull ImageView icBack,
      @NonNull TextView moduleTitle, @NonNull LinearLayout topBarLayout,
      @NonNull ImageView topFavorite) {
    this.rootView = rootView;
    this.dailyDuaRecycler = dailyDuaRecycler;
    this.icBack = icBack;
    this.moduleTitle = moduleTitle;
    this.topBarLayout = topBarLayout;
    this.topFavorite = topFavorite;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own top view. parent, if given,
    // still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_dua, parent, false);
    // With attachToParent true, parent is used directly and so must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null result wins. If icBackIv is missing, id stays R.id.icBackIv, and
    // moduleTitleTv, topBarLayout and topFavoriteIv are not searched.
    missingId: {
      id = R.id.dailyDuaRV;
      RecyclerView dailyDuaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyDuaRecycler == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.moduleTitleTv;
      TextView moduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.topFavoriteIv;
      ImageView topFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topFavorite == null) {
        break missingId;
      }

      return new DuaBinding((ConstraintLayout) rootView, dailyDuaRecycler, icBack, moduleTitle,
          topBarLayout, topFavorite);
    }
    // Converts the id int into its full resource name for the message. The method throws
    // NullPointerException rather than returning null, which keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
