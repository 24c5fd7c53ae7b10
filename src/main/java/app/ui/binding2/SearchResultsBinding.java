/*
 * Inflates or binds the search results screen, a RelativeLayout holding a loader, a no-results
 * message and a RecyclerView of results. inflate always creates the layout unattached, then
 * optionally adds it to parent before calling bind. bind resolves loader, noResultsFound and
 * results in that order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class SearchResultsBinding {
    private final RelativeLayout root;

    public final RelativeLayout loader;

    public final AppCompatTextView noResultsFound;

    public final RecyclerView results;

    private SearchResultsBinding(RelativeLayout root, RelativeLayout loader,
                                 AppCompatTextView noResultsFound, RecyclerView results) {
        this.root = root;
        this.loader = loader;
        this.noResultsFound = noResultsFound;
        this.results = results;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // When parent is passed with attachToRoot false, the inflater builds layout params from
        // the parent without adding the view. A true attachToParent therefore needs a non-null
        // parent for addView.
        View root = inflater.inflate(LayoutIds.frag_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultsBinding bind(View rootView) {
        int id;

        id = ResourceIds.loader;

        // Here the results list is a plain RecyclerView, while the other list bindings in this
        // package use RecyclerView2.
        RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
        if (loader != null) {

            id = ResourceIds.noResultsFound;

            AppCompatTextView noResultsFound = ViewBindings.findChildViewById(rootView, id);
            if (noResultsFound != null) {

                id = ResourceIds.results;

                RecyclerView results = ViewBindings.findChildViewById(rootView, id);
                if (results != null) {
                    return new SearchResultsBinding((RelativeLayout) rootView, loader,
                            noResultsFound, results);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
