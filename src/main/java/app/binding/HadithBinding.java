/*
 * Binds fragment_hadith by storing the root ConstraintLayout and five required children in final
 * fields. Callers reach it through inflate, which creates the tree, or through bind, which works
 * on a tree already built from this layout. The first id whose lookup returns null aborts binding
 * with a NullPointerException that names it.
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

public final class HadithBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.dailyHadithRV. The binding sets no adapter on it, so that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView dailyHadithRecycler;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView topFavorite;

  private HadithBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dailyHadithRecycler, @NonNull ImageView icBack,
      @NonNull TextView moduleTitle, @NonNull LinearLayout topBarLayout,
      @NonNull ImageView topFavorite) {
    this.rootView = rootView;
    this.dailyHadithRecycler = dailyHadithRecycler;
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
  public static HadithBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view, whereas inflate with true would
    // return parent.
    View root = inflater.inflate(R.layout.fragment_hadith, parent, false);
    // parent cannot be null here, since attaching is done by calling addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HadithBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups go dailyHadithRV, icBackIv, moduleTitleTv, topBarLayout, topFavoriteIv. A missing
    // topBarLayout, for instance, leaves id at R.id.topBarLayout and skips topFavoriteIv.
    missingId: {
      id = R.id.dailyHadithRV;
      RecyclerView dailyHadithRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyHadithRecycler == null) {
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

      // Built only once all five views are found. The cast of rootView throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new HadithBinding((ConstraintLayout) rootView, dailyHadithRecycler, icBack,
          moduleTitle, topBarLayout, topFavorite);
    }
    // The int id becomes a package:type/entry name, so the message points at the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
