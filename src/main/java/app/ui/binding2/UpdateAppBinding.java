/*
 * Binds a ConstraintLayout-rooted layout with a text button, an icon inside a FrameLayout
 * container, a circular progress indicator and a text view. inflate builds the tree and passes it
 * to bind. bind resolves the five children by ID in a fixed order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. Otherwise it hands all five to the
 * private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class UpdateAppBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private so that instances come only from bind; button and text are both AppCompatTextView, so
   * swapping them in the call would compile but cross the fields.
   */
  private UpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView button,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout iconContainer,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.progressIndicator = progressIndicator;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the root's layout params without attaching it. The addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.lyt_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order is button, icon, iconCont, progress, txt. For example, with the icon present
    // but iconCont absent, the break leaves id at ResourceIds.iconCont, and progress and txt are
    // not checked.
    missingId: {
      id = ResourceIds.button;
      AppCompatTextView button = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The icon is found first, so its lookup does not depend on this container existing.
      id = ResourceIds.iconCont;
      FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      // The cast requires this view to be the Material CircularProgressIndicator class; a
      // different class throws ClassCastException rather than the missing-view error.
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.txt;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new UpdateAppBinding((ConstraintLayout) rootView, button, icon, iconContainer, progressIndicator, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
