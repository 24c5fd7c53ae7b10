/*
 * Binds a RelativeLayout root and nine required descendants. bind searches them one by one in
 * declaration order, each search nested inside the success of the one before. It builds the
 * binding only when all nine were found. The private constructor just stores them, and no accessor
 * for the root is declared here, so callers use the public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.IconedTextView;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;

public final class SearchHeaderBinding {

	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final AppCompatImageView back;

	@NonNull
	public final PeaceCheckBox btnQuickLinks;

	@NonNull
	public final IconedTextView btnSelectTransl;

	@NonNull
	public final AppCompatImageView filter;

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final AppBarLayout header;

	@NonNull
	public final AppCompatEditText search;

	@NonNull
	public final ConstraintLayout searchContainer;

	@NonNull
	public final AppCompatImageView voiceSearch;

	private SearchHeaderBinding(
			@NonNull RelativeLayout root,
			@NonNull AppCompatImageView back,
			@NonNull PeaceCheckBox btnQuickLinks,
			@NonNull IconedTextView btnSelectTransl,
			@NonNull AppCompatImageView filter,
			@NonNull FrameLayout frameLayout,
			@NonNull AppBarLayout header,
			@NonNull AppCompatEditText search,
			@NonNull ConstraintLayout searchContainer,
			@NonNull AppCompatImageView voiceSearch
	) {
		this.root = root;
		this.back = back;
		this.btnQuickLinks = btnQuickLinks;
		this.btnSelectTransl = btnSelectTransl;
		this.filter = filter;
		this.frameLayout = frameLayout;
		this.header = header;
		this.search = search;
		this.searchContainer = searchContainer;
		this.voiceSearch = voiceSearch;
	}

	@NonNull
	public static SearchHeaderBinding bind(
			@NonNull View rootView
	) {
		// id tracks the current search step and is left at that step's id on a miss. The message
		// therefore names exactly one missing view, even when several are absent.
		int id;
		id = ResourceIds.back;
		// Each lookup scans the children of rootView in order and returns the first match among
		// their descendants. A duplicated id binds to the earliest subtree that contains it.
		AppCompatImageView back = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
		if (back != null) {
			id = ResourceIds.btnQuickLinks;
			// If the view found under an id is of a different class, the cast throws
			// ClassCastException instead of the missing-view message.
			PeaceCheckBox btnQuickLinks = (PeaceCheckBox)ViewBindings.findChildViewById(rootView, id);
			if (btnQuickLinks != null) {
				id = ResourceIds.btnSelectTransl;
				IconedTextView btnSelectTransl = (IconedTextView)ViewBindings.findChildViewById(rootView, id);
				if (btnSelectTransl != null) {
					id = ResourceIds.filter;
					AppCompatImageView filter = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
					if (filter != null) {
						id = ResourceIds.frameLayout;
						FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
						if (frameLayout != null) {
							// header is searched sixth. For example, if back, btnQuickLinks,
							// btnSelectTransl, filter and frameLayout are all present but header
							// is not, the exception names ResourceIds.header, and search,
							// searchContainer and voiceSearch are never looked up.
							id = ResourceIds.header;
							AppBarLayout header = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
							if (header != null) {
								id = ResourceIds.search;
								AppCompatEditText search = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
								if (search != null) {
									id = ResourceIds.searchContainer;
									ConstraintLayout searchContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
									if (searchContainer != null) {
										id = ResourceIds.voiceSearch;
										AppCompatImageView voiceSearch = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
										if (voiceSearch != null) {
											// The RelativeLayout cast comes last, so a root of
											// another type fails with ClassCastException only
											// after every child was found.
											return new SearchHeaderBinding((RelativeLayout)rootView, back, btnQuickLinks, btnSelectTransl, filter, frameLayout, header, search, searchContainer, voiceSearch);
										}
									}
								}
							}
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
