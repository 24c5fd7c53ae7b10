/*
 * Wraps a reader-index tab: a RelativeLayout root with one required title text view. inflate
 * builds the tab from its layout, either standalone or attached to a parent, and bind resolves the
 * title or throws with its resource name.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ReaderIndexTabBinding {
    private final RelativeLayout rootView;
    public final AppCompatTextView tabTitle;

    private ReaderIndexTabBinding(RelativeLayout rootView, AppCompatTextView tabTitle) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderIndexTabBinding bind(@NonNull View rootView) {
        int id = ResourceIds.tabTitle;
        AppCompatTextView tabTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tabTitle != null) {
            return new ReaderIndexTabBinding((RelativeLayout) rootView, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    public static ReaderIndexTabBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ReaderIndexTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning this layout's RelativeLayout instead of parent; when
        // attachToParent is true parent must be non-null.
        View view = inflater.inflate(LayoutIds.lyt_reader_index_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
