/*
 * Binds an existing app bar whose root is an AppBarLayout and collects a back icon, a filter
 * spinner, a search text view, a nested search box, a title header and a topic title. bind
 * resolves these six children in declaration order, handing the searchContainer child to
 * SearchBoxBinding.bind before it continues, and returns only when all are found. A missing child
 * ends the chain with a NullPointerException naming that child's resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.quranrepo.views.helper.Spinner2;

import app.resources.ResourceIds;

public final class SearchToolbarBinding {
    private final AppBarLayout root;

    public final AppCompatImageView back;

    public final Spinner2 filter;

    /**
     * search and topicTitle are typed as plain TextView, so any TextView subclass with these IDs
     * binds.
     */
    public final TextView search;

    public final SearchBoxBinding searchContainer;

    public final LinearLayoutCompat titleHeader;

    public final TextView topicTitle;

    private SearchToolbarBinding(AppBarLayout root, AppCompatImageView back, Spinner2 filter,
                                 TextView search, SearchBoxBinding searchContainer,
                                 LinearLayoutCompat titleHeader, TextView topicTitle) {
        this.root = root;
        this.back = back;
        this.filter = filter;
        this.search = search;
        this.searchContainer = searchContainer;
        this.titleHeader = titleHeader;
        this.topicTitle = topicTitle;
    }

    public static SearchToolbarBinding bind(View rootView) {
        int id;

        id = ResourceIds.back;

        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {

            id = ResourceIds.filter;

            Spinner2 filter = ViewBindings.findChildViewById(rootView, id);
            if (filter != null) {

                id = ResourceIds.search;

                TextView search = ViewBindings.findChildViewById(rootView, id);
                if (search != null) {

                    id = ResourceIds.searchContainer;

                    View _searchContainer = ViewBindings.findChildViewById(rootView, id);
                    if (_searchContainer != null) {
                        // The nested binding is built before titleHeader and topicTitle are
                        // checked. If SearchBoxBinding.bind throws, later missing views are never
                        // reported.
                        SearchBoxBinding searchContainer = SearchBoxBinding.bind(_searchContainer);

                        id = ResourceIds.titleHeader;

                        LinearLayoutCompat titleHeader = ViewBindings.findChildViewById(rootView, id);
                        if (titleHeader != null) {

                            id = ResourceIds.topicTitle;

                            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
                            if (topicTitle != null) {
                                // The root must be an AppBarLayout, or this cast throws
                                // ClassCastException.
                                return new SearchToolbarBinding((AppBarLayout) rootView, back, filter, search, searchContainer, titleHeader, topicTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
