/*
 * Collects the onboarding screen's seven required views from an already inflated ConstraintLayout
 * root: a ViewPager2, a TabLayout2 indicator, title and description texts, next and skip texts and
 * a previous image. No inflate method exists here, so bind is the only way to build the binding,
 * and it either returns with every field non-null or throws.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class OnboardingBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final AppCompatTextView desc;
    public final AppCompatTextView next;
    public final TabLayout2 pagerIndicator;
    public final AppCompatImageView previous;
    public final AppCompatTextView skip;
    public final AppCompatTextView title;
    private OnboardingBinding(ConstraintLayout rootView, ViewPager2 viewPager, AppCompatTextView desc, AppCompatTextView next,
                              TabLayout2 pagerIndicator, AppCompatImageView previous,
                              AppCompatTextView skip, AppCompatTextView title){
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.desc = desc;
        this.next = next;
        this.pagerIndicator = pagerIndicator;
        this.previous = previous;
        this.skip = skip;
        this.title = title;
    }
    public static OnboardingBinding bind(View rootView){
        // The viewPager field is looked up under ResourceIds.board, not a viewPager ID, so the
        // layout must give the pager that ID.
        int id = ResourceIds.board;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        // Lookups run in a fixed order, viewPager, desc, next, pagerIndicator, previous, skip,
        // title, and each runs only if all before it succeeded; id is updated before each, so
        // after a failure it still names the missing view. With six found and title missing, id is
        // ResourceIds.title.
        if (viewPager != null){
            id = ResourceIds.desc;
            AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (desc != null) {
                id = ResourceIds.next;
                AppCompatTextView next = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (next != null){
                    id = ResourceIds.pagerIndicator;
                    TabLayout2 pagerIndicator = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
                    if (pagerIndicator != null){
                        id = ResourceIds.previous;
                        AppCompatImageView previous = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (previous != null) {
                            id = ResourceIds.skip;
                            AppCompatTextView skip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (skip != null) {
                                id = ResourceIds.title;
                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    return new OnboardingBinding((ConstraintLayout) rootView, viewPager,
                                            desc, next, pagerIndicator,
                                            previous, skip, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; the thrown NullPointerException carries the
        // resource name of that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
