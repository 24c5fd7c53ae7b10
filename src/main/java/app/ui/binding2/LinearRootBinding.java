/*
 * Wraps a view whose root is a LinearLayout without looking up any children; bind rejects null
 * with a NullPointerException and any other root type fails the cast with ClassCastException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearRootBinding {
  private final LinearLayout rootView;

  private LinearRootBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearRootBinding((LinearLayout) rootView);
  }
}
