/*
 * Resolves the disclaimer screen's views from an already inflated CoordinatorLayout root: two
 * image views, an app bar, a title, a title container and a RecyclerView. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind, which returns a
 * binding only when all six children are present.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.ResourceIds;

public final class DisclaimerBinding {
    private final CoordinatorLayout rootView;

    public final AppCompatImageView back;
    public final AppCompatImageView disclaimer;
    public final AppBarLayout header;
    public final AppCompatTextView title;
    public final ConstraintLayout titleHeader;

    public final RecyclerView verses;

    private DisclaimerBinding(@NonNull CoordinatorLayout rootView, AppCompatImageView back,
                             AppCompatImageView disclaimer, AppBarLayout header,
                              AppCompatTextView title, ConstraintLayout titleHeader,
                              RecyclerView verses) {
        this.rootView = rootView;
        this.back = back;
        this.disclaimer = disclaimer;
        this.header = header;
        this.title = title;
        this.titleHeader = titleHeader;
        this.verses = verses;
    }

    @NonNull
    public static DisclaimerBinding bind(@NonNull View rootView) {
        // Each nested check runs only if the previous lookup succeeded, and id is reassigned
        // before each lookup, so when a lookup returns null id still holds that view's ID.
        // Example: back, disclaimer and header found but title missing leaves id at
        // ResourceIds.title, and the message names it.
        int id = ResourceIds.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = ResourceIds.disclaimer;
            AppCompatImageView disclaimer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimer != null) {
                id = ResourceIds.header;
                AppBarLayout header = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = ResourceIds.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ResourceIds.titleHeader;
                        ConstraintLayout titleHeader =
                                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleHeader != null) {
                            id = ResourceIds.verses;
                            RecyclerView verses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (verses != null){
                                // The root cast requires the layout's root to be a
                                // CoordinatorLayout.
                                return new DisclaimerBinding((CoordinatorLayout) rootView,
                                        back, disclaimer, header, title,
                                        titleHeader, verses);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
