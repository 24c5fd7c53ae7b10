/*
 * Wraps a layout whose root is itself a single text view, so there are no children to look up and
 * the binding only casts and stores the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;

public final class ReferenceDescriptionBinding {
    private final AppCompatTextView root;

    private ReferenceDescriptionBinding(@NonNull AppCompatTextView root) {
        this.root = root;
    }

    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static ReferenceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the inflated text view; attaching, if asked for,
        // is done with addView below.
        View root = inflater.inflate(LayoutIds.lyt_activity_reference_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferenceDescriptionBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is rootView, before the
        // cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatTextView.
        return new ReferenceDescriptionBinding((AppCompatTextView) rootView);
    }
}
