/*
 * Wraps a layout made of one AppCompatTextView, which bind exposes both as root and as text. Only
 * the three-argument inflate is declared here, so callers always pass a parent and a flag.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;

public final class JuzSpinnerItemBinding {

	@NonNull
	private final AppCompatTextView root;

	@NonNull
	public final AppCompatTextView text;

	private JuzSpinnerItemBinding(
			@NonNull AppCompatTextView root,
			@NonNull AppCompatTextView text
	) {
		this.root = root;
		this.text = text;
	}

	@NonNull
	public AppCompatTextView getRoot() {
		return root;
	}

	@NonNull
	public static JuzSpinnerItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		View root = inflater.inflate(LayoutIds.lyt_reader_juz_spinner_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static JuzSpinnerItemBinding bind(
			@NonNull View rootView
	) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root is the text view itself, so root and text refer to the same object. A change
		// made through one shows through the other.
		AppCompatTextView text = (AppCompatTextView)rootView;
		return new JuzSpinnerItemBinding(text, text);
	}
}
