/*
 * Inflates a CardView layout and binds its single required IconedTextView, launcher. Both inflate
 * overloads end in bind, which throws if launcher is not found below the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class LauncherCardBinding {

	@NonNull
	private final CardView root;

	@NonNull
	public final IconedTextView launcher;

	private LauncherCardBinding(
			@NonNull CardView root,
			@NonNull IconedTextView launcher
	) {
		this.root = root;
		this.launcher = launcher;
	}

	@NonNull
	public CardView getRoot() {
		return root;
	}

	@NonNull
	public static LauncherCardBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LauncherCardBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// bind below expects the root of this layout to be a CardView holding a descendant with
		// the launcher id.
		View root = inflater.inflate(LayoutIds.lyt_reader_settings_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LauncherCardBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.launcher;
		IconedTextView launcher = (IconedTextView)ViewBindings.findChildViewById(rootView, id);
		// With only one lookup there is no chain of checks, so the miss throws here directly. The
		// cast to CardView runs only after launcher was found.
		if (launcher == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		return new LauncherCardBinding((CardView)rootView, launcher);
	}
}
