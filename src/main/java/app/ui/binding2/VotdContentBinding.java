/*
 * Inflates or binds a content layout rooted in a ConstraintLayout, with a tafsir button, a
 * divider, a loader layout, a text view for the body, a verse info text and a bookmark icon. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the six children in a
 * fixed order and stores them with the root. The first child that cannot be found stops the
 * lookups and is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class VotdContentBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView btnTafsir;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    public final RelativeLayout loader;

    public final AppCompatTextView text;

    public final AppCompatTextView verseInfo;

    public final AppCompatImageView votdBookmark;

    private VotdContentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnTafsir,
            @NonNull View divider, @NonNull RelativeLayout loader, @NonNull AppCompatTextView text,
            @NonNull AppCompatTextView verseInfo, @NonNull AppCompatImageView votdBookmark) {
        this.root = root;
        this.btnTafsir = btnTafsir;
        this.divider = divider;
        this.loader = loader;
        this.text = text;
        this.verseInfo = verseInfo;
        this.votdBookmark = votdBookmark;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VotdContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VotdContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the inflated layout; the parent, if any, only
        // supplies layout params until addView below.
        View root = inflater.inflate(LayoutIds.lyt_votd_content, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VotdContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // For example, if btnTafsir, divider and loader are found but text is absent, id ends as
        // ResourceIds.text, and verseInfo and votdBookmark are never searched.
        missingId: {
            id = ResourceIds.btnTafsir;
            AppCompatImageView btnTafsir = ViewBindings.findChildViewById(rootView, id);
            if (btnTafsir == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.loader;
            RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = ResourceIds.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = ResourceIds.verseInfo;
            AppCompatTextView verseInfo = ViewBindings.findChildViewById(rootView, id);
            if (verseInfo == null) {
                break missingId;
            }

            id = ResourceIds.votdBookmark;
            AppCompatImageView votdBookmark = ViewBindings.findChildViewById(rootView, id);
            if (votdBookmark == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new VotdContentBinding((ConstraintLayout) rootView, btnTafsir, divider, loader,
                    text, verseInfo, votdBookmark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
