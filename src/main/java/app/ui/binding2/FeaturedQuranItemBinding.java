/*
 * Inflates a CardView layout and binds its two required text views, miniInfo and name. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. Every path
 * that returns yields non-null fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FeaturedQuranItemBinding {

	@NonNull
	private final CardView root;

	@NonNull
	public final AppCompatTextView miniInfo;

	@NonNull
	public final AppCompatTextView name;

	private FeaturedQuranItemBinding(
			@NonNull CardView root,
			@NonNull AppCompatTextView miniInfo,
			@NonNull AppCompatTextView name
	) {
		this.root = root;
		this.miniInfo = miniInfo;
		this.name = name;
	}

	@NonNull
	public CardView getRoot() {
		return root;
	}

	@NonNull
	public static FeaturedQuranItemBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		// Inflates with no parent, so the layout root gets no LayoutParams from a parent and is
		// attached to nothing.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FeaturedQuranItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Passing parent while attach is false lets the parent supply LayoutParams. Attaching is
		// then done explicitly below, so a true attachToParent requires a non-null parent.
		View root = inflater.inflate(LayoutIds.lyt_featured_quran_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FeaturedQuranItemBinding bind(
			@NonNull View rootView
	) {
		int id;
		id = ResourceIds.miniInfo;
		// miniInfo is looked up before name, so when both are absent the exception names miniInfo.
		AppCompatTextView miniInfo = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
		if (miniInfo != null) {
			id = ResourceIds.name;
			AppCompatTextView name = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
			if (name != null) {
				return new FeaturedQuranItemBinding((CardView)rootView, miniInfo, name);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
