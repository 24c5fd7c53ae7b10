/*
 * Binds a LinearLayout root holding a nested reference header, a ProgressBar and a RecyclerView.
 * The header child is found as a plain View and handed to ReferenceItemBinding.bind, so all of
 * that binding's required views must exist too. loader and referenceVerses are then looked up in
 * turn.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ReferenceVersesBinding {

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final ReferenceItemBinding header;

	@NonNull
	public final ProgressBar loader;

	@NonNull
	public final RecyclerView referenceVerses;

	private ReferenceVersesBinding(
			@NonNull LinearLayout root,
			@NonNull ReferenceItemBinding header,
			@NonNull ProgressBar loader,
			@NonNull RecyclerView referenceVerses
	) {
		this.root = root;
		this.header = header;
		this.loader = loader;
		this.referenceVerses = referenceVerses;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ReferenceVersesBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.header;
		View header = ViewBindings.findChildViewById(rootView, id);
		if (header != null) {
			// If the nested bind fails, its own exception names the missing view inside the
			// header, and loader is never searched. This method's own message covers only header,
			// loader and referenceVerses.
			ReferenceItemBinding binding_header = ReferenceItemBinding.bind(header);
			id = ResourceIds.loader;
			ProgressBar loader = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
			if (loader != null) {
				id = ResourceIds.referenceVerses;
				RecyclerView referenceVerses = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
				if (referenceVerses != null) {
					return new ReferenceVersesBinding((LinearLayout)rootView, binding_header, loader, referenceVerses);
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
