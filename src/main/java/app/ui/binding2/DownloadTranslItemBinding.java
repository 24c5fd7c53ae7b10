/*
 * Wraps the downloadable translation row, author and book text, an icon container with a download
 * icon, a ProgressBar and a small info container, in typed final fields. inflate uses the layout
 * constant from LayoutIds rather than ResourceLayouts, then defers to bind. bind resolves the six
 * children in order, aborting on the first id it cannot find. Callers get either a fully populated
 * binding or an exception, never a partial one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class DownloadTranslItemBinding {
  /**
   * Root row view, cast to ConstraintLayout when the binding is built; exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView author;

  public final AppCompatTextView book;

  public final RelativeLayout iconContainer;

  public final AppCompatImageView iconDownload;

  public final ProgressBar loader;

  public final LinearLayout miniInfosCont;

  private DownloadTranslItemBinding(ConstraintLayout rootView, AppCompatTextView author,
      AppCompatTextView book, RelativeLayout iconContainer, AppCompatImageView iconDownload,
      ProgressBar loader, LinearLayout miniInfosCont) {
    this.rootView = rootView;
    this.author = author;
    this.book = book;
    this.iconContainer = iconContainer;
    this.iconDownload = iconDownload;
    this.loader = loader;
    this.miniInfosCont = miniInfosCont;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DownloadTranslItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the row is attached by addView below and only when
    // asked. That keeps the decision with the caller, such as a list adapter that must attach rows
    // itself.
    View root = inflater.inflate(LayoutIds.lyt_settings_downl_transl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DownloadTranslItemBinding bind(View rootView) {
    int id;
    // Lookups are sequential and id is reassigned first each time, so the reported id is the first
    // absent one. For example, a layout missing both loader and miniInfosCont reports only loader.
    missingId: {
      id = ResourceIds.author;
      AppCompatTextView author = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ResourceIds.book;
      AppCompatTextView book = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = ResourceIds.iconContainer;
      RelativeLayout iconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = ResourceIds.iconDownload;
      // The download icon and the loader are separate views, and both must be present for bind to
      // succeed even if only one is visible at a time.
      AppCompatImageView iconDownload =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.miniInfosCont;
      LinearLayout miniInfosCont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (miniInfosCont == null) {
        break missingId;
      }

      return new DownloadTranslItemBinding((ConstraintLayout) rootView, author, book, iconContainer,
          iconDownload, loader, miniInfosCont);
    }
    // Resolves the failing id to its resource name for the message; this line runs only after a
    // break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
