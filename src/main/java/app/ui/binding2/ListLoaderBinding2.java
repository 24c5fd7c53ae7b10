/*
 * Binds a RelativeLayout root that holds a RecyclerView2 list and a loader layout, both looked up
 * by id under the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListLoaderBinding2 {
    private final RelativeLayout root;

    /**
     * The same object as root: the root layout doubles as the container, so there is no separate
     * lookup for it.
     */
    public final RelativeLayout container;

    public final RecyclerView2 list;

    public final RelativeLayout loader;

    private ListLoaderBinding2(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
            @NonNull RecyclerView2 list, @NonNull RelativeLayout loader) {
        this.root = root;
        this.container = container;
        this.list = list;
        this.loader = loader;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListLoaderBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Cast up front, so a root of the wrong type fails with ClassCastException before any
            // child lookup runs.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = ResourceIds.list;
            RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.loader;
            RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // rootView2 is passed twice, filling both root and container.
            return new ListLoaderBinding2(rootView2, rootView2, list, loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
