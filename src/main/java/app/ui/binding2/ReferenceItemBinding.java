/*
 * Binds a ConstraintLayout root with three image views and a title text view. bind searches the
 * image views first, then reuses the root itself as container, then searches title. The private
 * constructor stores the results, so root and container always refer to the same object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ReferenceItemBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView btnBookmark;

	@NonNull
	public final AppCompatImageView btnOpen;

	@NonNull
	public final AppCompatImageView closeReference;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatTextView title;

	private ReferenceItemBinding(
			@NonNull ConstraintLayout root,
			@NonNull AppCompatImageView btnBookmark,
			@NonNull AppCompatImageView btnOpen,
			@NonNull AppCompatImageView closeReference,
			@NonNull ConstraintLayout container,
			@NonNull AppCompatTextView title
	) {
		this.root = root;
		this.btnBookmark = btnBookmark;
		this.btnOpen = btnOpen;
		this.closeReference = closeReference;
		this.container = container;
		this.title = title;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ReferenceItemBinding bind(
			@NonNull View rootView
	) {
		int id;
		// The message names the first missing view among btnBookmark, btnOpen, closeReference and
		// title, in that order. Views after it are not searched.
		id = ResourceIds.btnBookmark;
		AppCompatImageView btnBookmark = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
		if (btnBookmark != null) {
			id = ResourceIds.btnOpen;
			AppCompatImageView btnOpen = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
			if (btnOpen != null) {
				id = ResourceIds.closeReference;
				AppCompatImageView closeReference = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
				if (closeReference != null) {
					// container is the root cast, not a lookup, so it can never be missing. A root
					// that is not a ConstraintLayout fails here with ClassCastException before
					// title is searched.
					ConstraintLayout container = (ConstraintLayout)rootView;
					id = ResourceIds.title;
					AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
					if (title != null) {
						// The same cast object is passed twice, once as root and once as
						// container.
						return new ReferenceItemBinding(container, btnBookmark, btnOpen, closeReference, container, title);
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
