/*
 * Wraps a layout whose root is a single PeaceCheckBox, exposed both as root and as checkBox.
 * inflate builds the view and passes it to bind, which checks for null and casts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;

import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;

public final class SettingsTranslItemBinding {

	@NonNull
	private final PeaceCheckBox root;

	@NonNull
	public final PeaceCheckBox checkBox;

	private SettingsTranslItemBinding(
			@NonNull PeaceCheckBox root,
			@NonNull PeaceCheckBox checkBox
	) {
		this.root = root;
		this.checkBox = checkBox;
	}

	@NonNull
	public PeaceCheckBox getRoot() {
		return root;
	}

	@NonNull
	public static SettingsTranslItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		View root = inflater.inflate(LayoutIds.lyt_settings_transl_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SettingsTranslItemBinding bind(
			@NonNull View rootView
	) {
		// Without this check, a null rootView would cast without error and produce a binding whose
		// fields are both null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// root and checkBox are one object, so state set through either one is the same state.
		PeaceCheckBox checkBox = (PeaceCheckBox)rootView;
		return new SettingsTranslItemBinding(checkBox, checkBox);
	}
}
