/*
 * Wraps a layout whose root is a single IconedTextView and needs no child lookups. inflate builds
 * the view and passes it to bind, which only checks for null and casts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class IndexMenuItemBinding {

	@NonNull
	private final IconedTextView root;

	private IndexMenuItemBinding(
			@NonNull IconedTextView root
	) {
		this.root = root;
	}

	@NonNull
	public IconedTextView getRoot() {
		return root;
	}

	@NonNull
	public static IndexMenuItemBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IndexMenuItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		View root = inflater.inflate(LayoutIds.lyt_index_menu_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IndexMenuItemBinding bind(
			@NonNull View rootView
	) {
		// Casting null would succeed and store a null root. This check instead throws a
		// NullPointerException naming rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new IndexMenuItemBinding((IconedTextView)rootView);
	}
}
