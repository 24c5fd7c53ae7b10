/*
 * Shows or hides views with GONE, so a hidden view takes no layout space, and detaches a view from
 * its parent.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/** Visibility and parent of a view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void detachFromParent(View view) {
        // Does nothing when the view has no parent.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
