/*
 * Binds a LinearLayout root to its required FragmentContainerView and BoldHeader descendants, and
 * getRoot exposes that root. bind throws if either descendant is missing, and the constructor only
 * stores what bind found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class FragmentHeaderBinding {

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final FragmentContainerView fragmentsContainer;

	@NonNull
	public final BoldHeader header;

	private FragmentHeaderBinding(
			@NonNull LinearLayout root,
			@NonNull FragmentContainerView fragmentsContainer,
			@NonNull BoldHeader header
	) {
		this.root = root;
		this.fragmentsContainer = fragmentsContainer;
		this.header = header;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static FragmentHeaderBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.frags_container;
		// A miss on this first lookup leaves id at frags_container, so the message names that id
		// and the header lookup is skipped.
		FragmentContainerView fragmentsContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
		if (fragmentsContainer != null) {
			id = ResourceIds.header;
			BoldHeader header = (BoldHeader)ViewBindings.findChildViewById(rootView, id);
			if (header != null) {
				// The root cast happens only after both lookups succeed. A root of another type
				// therefore fails with ClassCastException, not with the missing-view exception.
				return new FragmentHeaderBinding((LinearLayout)rootView, fragmentsContainer, header);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
