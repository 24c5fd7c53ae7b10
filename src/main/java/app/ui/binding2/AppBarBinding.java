/*
 * Wraps an app bar layout and finds its two image views by id, so callers get typed fields instead
 * of searching again. The private constructor leaves bind as the only way to build one. bind
 * checks for the image view first and the index menu second, and the root must itself be an
 * AppBarLayout for the final cast to succeed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView indexMenu;

  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView indexMenu) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indexMenu = indexMenu;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each lookup so that, on a break, it still holds the id that failed.
   * For example, if the image view is found but the index menu is absent, the exception names the
   * index menu id.
   */
  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.indexMenu;
      AppCompatImageView indexMenu = ViewBindings.findChildViewById(rootView, id);
      if (indexMenu == null) {
        break missingId;
      }

      return new AppBarBinding((AppBarLayout) rootView, imageView, indexMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
