/*
 * Binds one text size control inside a linear layout: a title, a seekbar, a progress text and a
 * demo text. There is no inflate method; TextDecoratorBinding calls bind on each of its two
 * control roots. bind finds demoText, progressText, seekbar and title in that order, throws naming
 * the first missing id, and casts the root to LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class TextSizeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView demoText;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView title;

  private TextSizeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView demoText,
      @NonNull AppCompatTextView progressText, @NonNull AppCompatSeekBar seekbar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.demoText = demoText;
    this.progressText = progressText;
    this.seekbar = seekbar;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.demoText;
      AppCompatTextView demoText = ViewBindings.findChildViewById(rootView, id);
      if (demoText == null) {
        break missingId;
      }

      id = ResourceIds.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Each lookup searches only below the given root. The two size controls in one decorator
      // card can therefore reuse the same child ids without one binding picking up the other's
      // views.
      id = ResourceIds.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TextSizeBinding((LinearLayout) rootView, demoText, progressText, seekbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
