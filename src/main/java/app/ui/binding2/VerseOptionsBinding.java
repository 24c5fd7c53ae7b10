/*
 * Binds a horizontally scrolling options strip: a HorizontalScrollView root holding a LinearLayout
 * of options. bind finds the options layout by ID and throws a NullPointerException naming it if
 * absent. The root itself is exposed as scrollView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class VerseOptionsBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  private VerseOptionsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout optionsLayout, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public HorizontalScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static VerseOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.options;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // The root is cast only after the options lookup succeeded; a root of another type throws
      // ClassCastException here.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      // The root is passed twice, so rootView and scrollView always refer to the same object.
      return new VerseOptionsBinding((HorizontalScrollView) rootView, optionsLayout,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
