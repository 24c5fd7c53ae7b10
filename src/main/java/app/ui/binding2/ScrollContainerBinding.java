/*
 * Binds a NestedScrollView root that wraps a cleanup message text view and a LinearLayout
 * container, both found by id under the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ScrollContainerBinding {
    private final NestedScrollView root;

    public final AppCompatTextView cleanupMessage;

    public final LinearLayout container;

    /**
     * The same object as root, exposed publicly since root is private and otherwise reachable only
     * through getRoot.
     */
    public final NestedScrollView scrollView;

    private ScrollContainerBinding(@NonNull NestedScrollView root,
            @NonNull AppCompatTextView cleanupMessage, @NonNull LinearLayout container,
            @NonNull NestedScrollView scrollView) {
        this.root = root;
        this.cleanupMessage = cleanupMessage;
        this.container = container;
        this.scrollView = scrollView;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollContainerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResourceIds.cleanupMessage;
            AppCompatTextView cleanupMessage = ViewBindings.findChildViewById(rootView, id);
            if (cleanupMessage == null) {
                break missingId;
            }

            id = ResourceIds.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Not looked up: the root is cast and reused, so scrollView and root always refer to
            // one view. A root of another type throws ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new ScrollContainerBinding((NestedScrollView) rootView, cleanupMessage,
                    container, scrollView);
        }
        // Reports the first missing id by resource name. For example, if cleanupMessage is absent,
        // it is the one named and container is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
