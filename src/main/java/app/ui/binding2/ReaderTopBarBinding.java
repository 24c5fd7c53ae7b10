/*
 * Binds the reader top bar from a ConstraintLayout root, where back, readerTabLayout and search
 * are required and quranTitle and titleAr are optional. ReaderPagerBinding uses bind for its
 * header child, so a missing required view here stops that binding too.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class ReaderTopBarBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView back;
    /**
     * Can be null: bind stores whatever the lookup returns without checking it, so callers must
     * test it before use.
     */
    @Nullable
    public final LinearLayout quranTitle;

    public final TabLayout2 readerTabLayout;
    public final AppCompatImageView search;
    /**
     * Like quranTitle, stored without a null check, so it may be null when the layout lacks this
     * ID.
     */
    public final AppCompatImageView titleAr;
    private ReaderTopBarBinding(ConstraintLayout rootView, AppCompatImageView back, LinearLayout quranTitle,
                                TabLayout2 readerTabLayout, AppCompatImageView search, AppCompatImageView titleAr){
        this.rootView = rootView;
        this.back = back;
        this.quranTitle = quranTitle;
        this.readerTabLayout = readerTabLayout;
        this.search = search;
        this.titleAr = titleAr;
    }

    @NonNull
    public static ReaderTopBarBinding bind(@NonNull View rootView) {
        int id = ResourceIds.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null){
            // Looked up without touching id, so a missing quranTitle is never reported and a later
            // failure still names the right view.
            LinearLayout quranTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.quranTitle);
            id = ResourceIds.readerTabLayout;
            TabLayout2 readerTabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
            if (readerTabLayout != null){
                id = ResourceIds.search;
                AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (search != null){
                    AppCompatImageView titleAr = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds.titleAr);
                    return new ReaderTopBarBinding((ConstraintLayout) rootView, back, quranTitle,
                            readerTabLayout, search, titleAr);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
