/*
 * Inflates or binds the search suggestions screen: a LinearLayout with a clear button text view
 * and a RecyclerView2 of suggestions. bind looks up btnClear and then suggs, and either returns
 * both or throws with the resource name of the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class SearchSuggestionsBinding {
    private final LinearLayout root;

    public final AppCompatTextView btnClear;

    public final RecyclerView2 suggs;

    private SearchSuggestionsBinding(LinearLayout root, AppCompatTextView btnClear,
                                     RecyclerView2 suggs) {
        this.root = root;
        this.btnClear = btnClear;
        this.suggs = suggs;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Only the three-argument inflate exists, so callers always choose the parent and whether it
     * receives the view.
     */
    public static SearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.frag_search_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchSuggestionsBinding bind(View rootView) {
        int id;

        id = ResourceIds.btnClear;

        // btnClear is expected to be an AppCompatTextView here, while the spinner popup binds the
        // same ID as an AppCompatImageView. Each layout must therefore declare the matching widget
        // class, or the lookup throws ClassCastException.
        AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
        if (btnClear != null) {

            id = ResourceIds.suggs;

            RecyclerView2 suggs = ViewBindings.findChildViewById(rootView, id);
            if (suggs != null) {
                return new SearchSuggestionsBinding((LinearLayout) rootView, btnClear, suggs);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
