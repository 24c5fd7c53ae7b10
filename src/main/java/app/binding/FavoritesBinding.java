/*
 * Binds the fragment_favorites layout, whose top view is a LinearLayout, to final fields for six
 * required children, including a LinearLayout named emptyLayout and a RecyclerView. inflate
 * inflates the tree unattached and passes it to bind. bind checks each id in turn and builds the
 * binding only when all of them are present.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class FavoritesBinding {
  /**
   * Typed LinearLayout, and bind casts the incoming root to that type. Changing the XML root type
   * means changing this field, getRoot and the cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so a layout that lacks it is reported before favoritesRv is looked up.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView favoritesRv;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView topFavorite;

  private FavoritesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView favoritesRv, @NonNull ImageView icBack,
      @NonNull TextView moduleTitle, @NonNull LinearLayout topBarLayout,
      @NonNull ImageView topFavorite) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.favoritesRv = favoritesRv;
    this.icBack = icBack;
    this.moduleTitle = moduleTitle;
    this.topBarLayout = topBarLayout;
    this.topFavorite = topFavorite;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the layout's LinearLayout and not
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.favoritesRv;
      RecyclerView favoritesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favoritesRv == null) {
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

      // All six lookups have succeeded here. Only the root cast is left to fail, with
      // ClassCastException, if the top view is not a LinearLayout.
      return new FavoritesBinding((LinearLayout) rootView, emptyLayout, favoritesRv, icBack,
          moduleTitle, topBarLayout, topFavorite);
    }
    // For example, a missing topFavoriteIv leaves id at R.id.topFavoriteIv, and getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
