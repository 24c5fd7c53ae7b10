/*
 * Inflates or binds a layout rooted in a RelativeLayout that holds a LinearLayout container and a
 * text view named read. Both inflate overloads route through bind, which looks up container and
 * then read. It returns a populated binding or throws with the name of the first id it could not
 * find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class VotdBinding2 {
    private final RelativeLayout root;

    public final LinearLayout container;

    public final AppCompatTextView read;

    private VotdBinding2(@NonNull RelativeLayout root, @NonNull LinearLayout container,
            @NonNull AppCompatTextView read) {
        this.root = root;
        this.container = container;
        this.read = read;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VotdBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VotdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the returned view is the inflated layout. Attaching is done below
        // only when requested, and then parent must be non-null.
        View root = inflater.inflate(LayoutIds.lyt_votd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VotdBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResourceIds.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.read;
            AppCompatTextView read = ViewBindings.findChildViewById(rootView, id);
            if (read == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new VotdBinding2((RelativeLayout) rootView, container, read);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
