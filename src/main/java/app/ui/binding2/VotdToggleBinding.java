/*
 * Inflates a PeaceRadioGroup layout and binds its two required PeaceRadioButton descendants, off
 * and on. Both inflate overloads end in bind, which searches off first and then on, and throws for
 * the first one absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

public final class VotdToggleBinding {

	@NonNull
	private final PeaceRadioGroup root;

	@NonNull
	public final PeaceRadioButton off;

	@NonNull
	public final PeaceRadioButton on;

	private VotdToggleBinding(
			@NonNull PeaceRadioGroup root,
			@NonNull PeaceRadioButton off,
			@NonNull PeaceRadioButton on
	) {
		this.root = root;
		this.off = off;
		this.on = on;
	}

	@NonNull
	public PeaceRadioGroup getRoot() {
		return root;
	}

	@NonNull
	public static VotdToggleBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static VotdToggleBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// The view is inflated without attaching, so it is attached only when asked. A true
		// attachToParent needs a non-null parent.
		View root = inflater.inflate(LayoutIds.lyt_settings_votd_toggle, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static VotdToggleBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.off;
		// off is searched before on, so if both are missing the message names off.
		PeaceRadioButton off = (PeaceRadioButton)ViewBindings.findChildViewById(rootView, id);
		if (off != null) {
			id = ResourceIds.on;
			PeaceRadioButton on = (PeaceRadioButton)ViewBindings.findChildViewById(rootView, id);
			if (on != null) {
				// off and on are found among the group's descendants, never the group itself. The
				// group cast happens only after both were found.
				return new VotdToggleBinding((PeaceRadioGroup)rootView, off, on);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
