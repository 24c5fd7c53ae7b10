/*
 * Binds a small ConstraintLayout with an icon image view and a txt text view. inflate creates it
 * from its layout, attaches it to parent only on request, and then binds it; bind requires both
 * children and otherwise throws naming the first missing one.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class VotdBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView txt;

    private VotdBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView txt) {
        this.rootView = rootView;
        this.icon = icon;
        this.txt = txt;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VotdBinding bind(@NonNull View rootView) {
        // If icon is present and txt is not, id has been moved to txt, so the message names txt.
        int id = ResourceIds.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null){
            id = ResourceIds.txt;
            AppCompatTextView txt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txt != null){
                return new VotdBinding((ConstraintLayout) rootView, icon, txt);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    public static VotdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // false keeps the inflater's return value this layout's root, which bind casts to
        // ConstraintLayout; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.lyt_reader_is_votd, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
