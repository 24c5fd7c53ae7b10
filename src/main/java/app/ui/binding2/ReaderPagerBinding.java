/*
 * Binds the reader pager screen from an inflated ConstraintLayout root: a nested top bar, a sort
 * floating action button and a ViewPager2. The header child is turned into its own
 * ReaderTopBarBinding, so its inner views are checked by that class before sort and viewPager are
 * looked up.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ResourceIds;

public final class ReaderPagerBinding {
    public final ReaderTopBarBinding header;
    public final FloatingActionButton sort;
    public final ViewPager2 viewPager;
    private final ConstraintLayout rootView;

    private ReaderPagerBinding(ConstraintLayout rootView, ReaderTopBarBinding header,
                               FloatingActionButton sort, ViewPager2 viewPager){
        this.rootView = rootView;
        this.header = header;
        this.sort = sort;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ReaderPagerBinding bind(@NonNull View rootView) {
        int id = ResourceIds.header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // ReaderTopBarBinding.bind throws its own missing-view error if back, readerTabLayout
            // or search is absent, so that error escapes before sort is checked.
            ReaderTopBarBinding header = ReaderTopBarBinding.bind(headerView);
            id = ResourceIds.sort;
            FloatingActionButton sort = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (sort != null){
                id = ResourceIds.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null){
                    return new ReaderPagerBinding((ConstraintLayout) rootView, header,
                            sort, viewPager);
                }
            }
        }
        // id holds whichever of header, sort or viewPager was missing when this line is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
