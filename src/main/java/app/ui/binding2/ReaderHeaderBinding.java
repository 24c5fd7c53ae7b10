/*
 * Binds the reader header: back, translation-launcher and settings image buttons, a status-bar
 * spacer view and a nested title section. inflate uses ResourceLayouts.lyt_reader_header and
 * defers to bind. bind locates the children in order and delegates the title's own children to
 * ReaderTitleBinding.bind, so the header binding owns a complete title binding as well. A missing
 * view at either level throws before any header binding is built.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;
import androidx.viewbinding.ViewBindings;

public final class ReaderHeaderBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView back;

  public final AppCompatImageView btnTranslLauncher;

  public final AppCompatImageView readerSetting;

  /**
   * A nested binding rather than a view; its own root and children come from
   * ReaderTitleBinding.bind on the view found under ResourceIds.readerTitle.
   */
  public final ReaderTitleBinding readerTitle;

  public final View statusBarDummy;

  private ReaderHeaderBinding(ConstraintLayout rootView, AppCompatImageView back,
      AppCompatImageView btnTranslLauncher, AppCompatImageView readerSetting,
      ReaderTitleBinding readerTitle, View statusBarDummy) {
    this.rootView = rootView;
    this.back = back;
    this.btnTranslLauncher = btnTranslLauncher;
    this.readerSetting = readerSetting;
    this.readerTitle = readerTitle;
    this.statusBarDummy = statusBarDummy;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReaderHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.lyt_reader_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.btnTranslLauncher;
      AppCompatImageView btnTranslLauncher =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTranslLauncher == null) {
        break missingId;
      }

      id = ResourceIds.readerSetting;
      AppCompatImageView readerSetting =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerSetting == null) {
        break missingId;
      }

      id = ResourceIds.readerTitle;
      // Found as a plain View with no cast, because its type is checked later by the nested bind.
      View readerTitle = ViewBindings.findChildViewById(rootView, id);
      if (readerTitle == null) {
        break missingId;
      }
      // Runs before statusBarDummy is looked up, so a child missing inside the title is reported
      // by ReaderTitleBinding with that child's id, even if statusBarDummy is also absent.
      ReaderTitleBinding binding_readerTitle = ReaderTitleBinding.bind(readerTitle);

      id = ResourceIds.statusBarDummy;
      // statusBarDummy is kept as a plain View, so any view class under this id satisfies the
      // binding.
      View statusBarDummy = ViewBindings.findChildViewById(rootView, id);
      if (statusBarDummy == null) {
        break missingId;
      }

      return new ReaderHeaderBinding((ConstraintLayout) rootView, back, btnTranslLauncher,
          readerSetting, binding_readerTitle, statusBarDummy);
    }
    // Reached only by a break in this method; failures inside the nested title bind throw their
    // own exception and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
