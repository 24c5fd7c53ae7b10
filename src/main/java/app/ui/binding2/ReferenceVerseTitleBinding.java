/*
 * Inflates or binds a verse title row: a LinearLayout root with a bookmark icon, an inner
 * container layout, and two text views for the title and an open-in-reader action. The inflate
 * method creates the tree from its layout resource and hands the root to bind. bind looks up
 * btnBookmark, container, openInReader and titleText in that order. The first one that cannot be
 * found stops the lookups and is named in a NullPointerException; otherwise all four are stored
 * with the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ReferenceVerseTitleBinding {
    private final LinearLayout root;

    public final AppCompatImageView btnBookmark;

    /**
     * A child found by id and distinct from root, unlike the container in ListLoaderBinding2,
     * which is the root itself.
     */
    public final LinearLayout container;

    public final AppCompatTextView openInReader;

    public final AppCompatTextView titleText;

    private ReferenceVerseTitleBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView btnBookmark, @NonNull LinearLayout container,
            @NonNull AppCompatTextView openInReader, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.btnBookmark = btnBookmark;
        this.container = container;
        this.openInReader = openInReader;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferenceVerseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the return value as the inflated row rather than the parent;
        // attaching is left to the flag below.
        View root = inflater.inflate(LayoutIds.lyt_reference_verse_title, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferenceVerseTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResourceIds.btnBookmark;
            AppCompatImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmark == null) {
                break missingId;
            }

            id = ResourceIds.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.openInReader;
            AppCompatTextView openInReader = ViewBindings.findChildViewById(rootView, id);
            if (openInReader == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ReferenceVerseTitleBinding((LinearLayout) rootView, btnBookmark, container,
                    openInReader, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
