/*
 * Inflates a LinearLayout layout and binds its required titleIcon, titleText and viewAll
 * descendants. The one-argument inflate delegates to the three-argument one with no parent. That
 * overload inflates, optionally attaches and then calls bind. bind can also be called on a view
 * inflated elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TitledItemTitleBinding {

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final AppCompatImageView titleIcon;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView viewAll;

	private TitledItemTitleBinding(
			@NonNull LinearLayout root,
			@NonNull AppCompatImageView titleIcon,
			@NonNull AppCompatTextView titleText,
			@NonNull AppCompatTextView viewAll
	) {
		this.root = root;
		this.titleIcon = titleIcon;
		this.titleText = titleText;
		this.viewAll = viewAll;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static TitledItemTitleBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TitledItemTitleBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Passing parent with attach set to false lets parent generate LayoutParams for the root,
		// while attaching stays under this method's control. A true attachToParent needs a
		// non-null parent.
		View root = inflater.inflate(LayoutIds.lyt_homepage_titled_item_title, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TitledItemTitleBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.titleIcon;
		// Searches go titleIcon, titleText, viewAll. For example, with titleIcon present and
		// titleText missing, id is left at titleText, the exception names it, and viewAll is not
		// searched.
		AppCompatImageView titleIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
		if (titleIcon != null) {
			id = ResourceIds.titleText;
			AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
			if (titleText != null) {
				id = ResourceIds.viewAll;
				AppCompatTextView viewAll = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
				if (viewAll != null) {
					// The root cast comes only after all three lookups, so a wrong root type
					// surfaces as ClassCastException.
					return new TitledItemTitleBinding((LinearLayout)rootView, titleIcon, titleText, viewAll);
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
