/*
 * Pairs a ConstraintLayout root with its required FragmentContainerView and BoldHeader
 * descendants. bind looks both up, throws if either is missing, and otherwise hands them to the
 * private constructor. No accessor for the root is declared here, so callers work through the two
 * public fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class ConstraintFragmentHeaderBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final FragmentContainerView fragmentsContainer;

	@NonNull
	public final BoldHeader header;

	private ConstraintFragmentHeaderBinding(
			@NonNull ConstraintLayout root,
			@NonNull FragmentContainerView fragmentsContainer,
			@NonNull BoldHeader header
	) {
		this.root = root;
		this.fragmentsContainer = fragmentsContainer;
		this.header = header;
	}

	@NonNull
	public static ConstraintFragmentHeaderBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.frags_container;
		// findChildViewById searches only the descendants of rootView, so the root itself never
		// matches. A miss here leaves id at frags_container, and header is not searched.
		FragmentContainerView fragmentsContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
		if (fragmentsContainer != null) {
			id = ResourceIds.header;
			BoldHeader header = (BoldHeader)ViewBindings.findChildViewById(rootView, id);
			if (header != null) {
				return new ConstraintFragmentHeaderBinding((ConstraintLayout)rootView, fragmentsContainer, header);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
