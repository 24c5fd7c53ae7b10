/*
 * Inflates or binds a page header layout rooted in a LinearLayout, with three text views for
 * chapter, juz and page number. The inflate overloads create the view tree from the layout
 * resource and then hand its root to bind. bind resolves the three children or throws, naming the
 * first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PageHeadBinding {
    private final LinearLayout root;

    public final AppCompatTextView chapter;

    public final AppCompatTextView juz;

    public final AppCompatTextView pageNo;

    private PageHeadBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView chapter,
            @NonNull AppCompatTextView juz, @NonNull AppCompatTextView pageNo) {
        this.root = root;
        this.chapter = chapter;
        this.juz = juz;
        this.pageNo = pageNo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PageHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when a parent is given. The parent only supplies
        // layout params, and attaching is done separately below, so the returned view is the
        // inflated layout itself rather than the parent.
        View root = inflater.inflate(LayoutIds.lyt_quran_page_head, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResourceIds.chapter;
            AppCompatTextView chapter = ViewBindings.findChildViewById(rootView, id);
            if (chapter == null) {
                break missingId;
            }

            id = ResourceIds.juz;
            AppCompatTextView juz = ViewBindings.findChildViewById(rootView, id);
            if (juz == null) {
                break missingId;
            }

            id = ResourceIds.pageNo;
            AppCompatTextView pageNo = ViewBindings.findChildViewById(rootView, id);
            if (pageNo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new PageHeadBinding((LinearLayout) rootView, chapter, juz, pageNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
