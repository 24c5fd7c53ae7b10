/*
 * Holds typed references to the pieces of a RelativeLayout-rooted screen with a bottom tab strip,
 * a header and a ViewPager2. bind looks up the tab layout, the header and the pager in that order.
 * The header is not kept as a plain view but wrapped in its own AppBarBinding, so this binding
 * nests another.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.quranrepo.widgets.tablayout.BottomTabLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class BottomTabBinding {
    private final RelativeLayout root;

    public final BottomTabLayout bottomTabLayout;

    /**
     * A nested binding for the header subtree, built by AppBarBinding.bind rather than by a direct
     * cast.
     */
    public final AppBarBinding header;

    public final ViewPager2 viewPager;

    private BottomTabBinding(@NonNull RelativeLayout root,
            @NonNull BottomTabLayout bottomTabLayout, @NonNull AppBarBinding header,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.bottomTabLayout = bottomTabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResourceIds.bottomTabLayout;
            BottomTabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabLayout == null) {
                break missingId;
            }

            id = ResourceIds.header;
            // Fetched as a plain View because only its id is checked here; its own children are
            // resolved by AppBarBinding.bind.
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }
            // Any exception from AppBarBinding.bind propagates straight out of this method rather
            // than reaching the missing-id message below.
            AppBarBinding header = AppBarBinding.bind(_header);

            id = ResourceIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new BottomTabBinding((RelativeLayout) rootView, bottomTabLayout, header,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
