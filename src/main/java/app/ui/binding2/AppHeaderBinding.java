/*
 * Holds typed references to a LinearLayout root and five required descendants of it. bind is the
 * only way to build an instance: it looks each descendant up by resource id, and the private
 * constructor just stores what bind found. As a result every field is non-null once an instance
 * exists. getRoot returns the view that was passed to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class AppHeaderBinding {

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final AppCompatTextView appName;

	@NonNull
	public final AppCompatImageView close;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final LinearLayout header;

	@NonNull
	public final AppCompatImageView menuIcon;

	private AppHeaderBinding(
			@NonNull LinearLayout root,
			@NonNull AppCompatTextView appName,
			@NonNull AppCompatImageView close,
			@NonNull LinearLayout container,
			@NonNull LinearLayout header,
			@NonNull AppCompatImageView menuIcon
	) {
		this.root = root;
		this.appName = appName;
		this.close = close;
		this.container = container;
		this.header = header;
		this.menuIcon = menuIcon;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static AppHeaderBinding bind(
			@NonNull View rootView
	) {
		// id always holds the last id searched, so the exception at the end can name the first
		// descendant that was missing.
		int id;
		id = ResourceIds.appName;
		// Lookups run in a fixed order and stop at the first miss. For example, if appName and
		// close are found but container is not, id is left at ResourceIds.container, and header
		// and menuIcon are never searched.
		AppCompatTextView appName = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
		if (appName != null) {
			id = ResourceIds.close;
			AppCompatImageView close = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
			if (close != null) {
				id = ResourceIds.container;
				LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
				if (container != null) {
					id = ResourceIds.header;
					LinearLayout header = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
					if (header != null) {
						id = ResourceIds.menuIcon;
						AppCompatImageView menuIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
						if (menuIcon != null) {
							// rootView itself must be a LinearLayout. Any other type fails this
							// cast with ClassCastException, and only after all five lookups have
							// succeeded.
							return new AppHeaderBinding((LinearLayout)rootView, appName, close, container, header, menuIcon);
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
