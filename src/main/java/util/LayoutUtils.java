/*
 * Setters for margins on MarginLayoutParams. They only change the params object, so it must be
 * applied to a view for the change to take effect.
 */
package util;

import android.view.ViewGroup;

/** Margins of layout params. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void setMargins(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMargins(margin, margin, margin, margin);
    }

    public static void setHorizontalMargins(ViewGroup.MarginLayoutParams params, int margin) {
        // Both relative and absolute margins are set, so the result is the same in left-to-right
        // and right-to-left layouts.
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        params.leftMargin = margin;
        params.rightMargin = margin;
    }

    public static void setTopMargin(ViewGroup.MarginLayoutParams params, int margin) {
        params.topMargin = margin;
    }

    public static void setBottomMargin(ViewGroup.MarginLayoutParams params, int margin) {
        params.bottomMargin = margin;
    }
}
