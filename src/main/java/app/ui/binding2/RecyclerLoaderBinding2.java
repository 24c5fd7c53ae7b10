/*
 * Binds an existing RelativeLayout that pairs a RecyclerView2 list with a loader RelativeLayout.
 * bind checks list first and loader second, returns a binding only when both are found, and
 * otherwise throws with the resource name of the first absent ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import app.resources.ResourceIds;

public final class RecyclerLoaderBinding2 {
    private final RelativeLayout root;

    public final RecyclerView2 list;

    public final RelativeLayout loader;

    private RecyclerLoaderBinding2(RelativeLayout root, RecyclerView2 list,
                                   RelativeLayout loader) {
        this.root = root;
        this.list = list;
        this.loader = loader;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static RecyclerLoaderBinding2 bind(View rootView) {
        int id;

        id = ResourceIds.list;

        RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {

            id = ResourceIds.loader;

            // The generic lookup casts the loader to RelativeLayout, so a loader of another class
            // throws ClassCastException instead of the missing-view error.
            RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
            if (loader != null) {
                return new RecyclerLoaderBinding2((RelativeLayout) rootView, list, loader);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
