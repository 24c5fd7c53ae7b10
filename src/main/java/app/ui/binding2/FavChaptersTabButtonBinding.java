/*
 * Wraps a layout whose root is itself an AppCompatImageView, so no child lookups are needed and
 * bind only checks and casts the root. The inflate overloads create it from its layout, with or
 * without a parent, and then bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutIds;

public final class FavChaptersTabButtonBinding {
    private final AppCompatImageView rootView;
    private FavChaptersTabButtonBinding(AppCompatImageView rootView){
        this.rootView = rootView;
    }

    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    public static FavChaptersTabButtonBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this check makes a null root fail here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FavChaptersTabButtonBinding((AppCompatImageView) rootView);
    }

    public static FavChaptersTabButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FavChaptersTabButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.lyt_fav_chapters_tab_btn, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
