/*
 * Gives typed access to the reader screen's views inside an already inflated CoordinatorLayout
 * root: a floating footer, a navigation bar placeholder view, a ReaderHeader, the verse
 * RecyclerView and a SmoothRefreshLayout. bind checks the five in that order and either returns a
 * binding with all of them non-null or throws naming the first absent one; getRoot returns the
 * root it was given.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.reader.ReaderHeader;

public final class ReaderBinding {
    private final CoordinatorLayout rootView;
    public final LinearLayout floatingFooter;
    /**
     * Typed as plain View, so bind stores it without a cast and any view type with this ID is
     * accepted.
     */
    public final View navigationBarDummy;
    public final ReaderHeader readerHeader;
    public final RecyclerView readerVerses;
    public final SmoothRefreshLayout swipeLayout;
    private ReaderBinding(CoordinatorLayout rootView, LinearLayout floatingFooter, View navigationBarDummy,
                          ReaderHeader readerHeader, RecyclerView readerVerses, SmoothRefreshLayout swipeLayout){
        this.rootView = rootView;
        this.floatingFooter = floatingFooter;
        this.navigationBarDummy = navigationBarDummy;
        this.readerHeader = readerHeader;
        this.readerVerses = readerVerses;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ReaderBinding bind(@NonNull View rootView) {
        // Example: floatingFooter and navigationBarDummy found, readerHeader missing; id was set
        // to readerHeader just before its lookup, so the message names readerHeader and the last
        // two are never looked up.
        int id = ResourceIds.floatingFooter;
        LinearLayout floatingFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (floatingFooter != null){
            id = ResourceIds.navigationBarDummy;
            View navigationBarDummy = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarDummy != null) {
                id = ResourceIds.readerHeader;
                ReaderHeader readerHeader = (ReaderHeader) ViewBindings.findChildViewById(rootView, id);
                if (readerHeader != null) {
                    id = ResourceIds.readerVerses;
                    RecyclerView readerVerses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (readerVerses != null){
                        id = ResourceIds.swipeLayout;
                        SmoothRefreshLayout swipeLayout = (SmoothRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeLayout != null){
                            // Casting rootView needs the layout root to be a CoordinatorLayout;
                            // otherwise a ClassCastException escapes instead of the missing-view
                            // error.
                            return new ReaderBinding((CoordinatorLayout) rootView, floatingFooter,
                                    navigationBarDummy, readerHeader,
                                    readerVerses, swipeLayout);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
