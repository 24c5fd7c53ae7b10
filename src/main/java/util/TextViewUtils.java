/*
 * Sets a view's padding through the relative setter, so start and end follow the layout direction.
 * The one-value and two-value forms overwrite all four sides.
 */
package util;

import android.view.View;

/** Paddings of a view. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void setPadding(View view, int padding) {
        view.setPaddingRelative(padding, padding, padding, padding);
    }

    public static void setPadding(View view, int horizontal, int vertical) {
        view.setPaddingRelative(horizontal, vertical, horizontal, vertical);
    }

    public static void setHorizontalPadding(View view, int padding) {
        // Keeps the current top and bottom padding.
        view.setPaddingRelative(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }
}
