/*
 * Binds a LinearLayout root with a RecyclerView2 list, an edit field and a title. bind looks up
 * list, search and title in that order and throws naming the first one missing. Otherwise it casts
 * the root and stores all four.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class SearchListBinding {

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final RecyclerView2 list;

	@NonNull
	public final AppCompatEditText search;

	@NonNull
	public final AppCompatTextView title;

	private SearchListBinding(
			@NonNull LinearLayout root,
			@NonNull RecyclerView2 list,
			@NonNull AppCompatEditText search,
			@NonNull AppCompatTextView title
	) {
		this.root = root;
		this.list = list;
		this.search = search;
		this.title = title;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static SearchListBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.list;
		// If the view found under this id is of another class, the cast to RecyclerView2 throws
		// ClassCastException rather than producing the missing-view message.
		RecyclerView2 list = (RecyclerView2)ViewBindings.findChildViewById(rootView, id);
		if (list != null) {
			id = ResourceIds.search;
			AppCompatEditText search = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
			if (search != null) {
				id = ResourceIds.title;
				AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
				if (title != null) {
					return new SearchListBinding((LinearLayout)rootView, list, search, title);
				}
			}
		}

		// getResourceName turns the numeric id into its resource name, so the message is readable.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
