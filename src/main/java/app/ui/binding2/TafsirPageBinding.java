/*
 * Binds a ConstraintLayout root with an app bar, back and settings image views, container and
 * loader layouts, a FloatingActionButton, a nested header and a WebView. bind searches each in
 * order and stops at the first miss. The nested header is found as a plain View and passed to
 * TafsirNavBinding.bind, and that result is stored instead of the view. No accessor for the root
 * is declared here, so callers use the public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TafsirPageBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final AppCompatImageView back;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final FloatingActionButton fontSize;

	@NonNull
	public final RelativeLayout loader;

	@NonNull
	public final AppCompatImageView settings;

	@NonNull
	public final TafsirNavBinding tafsirHeader;

	@NonNull
	public final WebView webView;

	private TafsirPageBinding(
			@NonNull ConstraintLayout root,
			@NonNull AppBarLayout appBar,
			@NonNull AppCompatImageView back,
			@NonNull RelativeLayout container,
			@NonNull FloatingActionButton fontSize,
			@NonNull RelativeLayout loader,
			@NonNull AppCompatImageView settings,
			@NonNull TafsirNavBinding tafsirHeader,
			@NonNull WebView webView
	) {
		this.root = root;
		this.appBar = appBar;
		this.back = back;
		this.container = container;
		this.fontSize = fontSize;
		this.loader = loader;
		this.settings = settings;
		this.tafsirHeader = tafsirHeader;
		this.webView = webView;
	}

	@NonNull
	public static TafsirPageBinding bind(
			@NonNull View rootView
	) {
		// id is reassigned before every search and left unchanged on a miss. That is what lets the
		// final exception name the view that was absent.
		int id;
		id = ResourceIds.appBar;
		AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
		if (appBar != null) {
			id = ResourceIds.back;
			AppCompatImageView back = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
			if (back != null) {
				id = ResourceIds.container;
				RelativeLayout container = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
				if (container != null) {
					id = ResourceIds.fontSize;
					FloatingActionButton fontSize = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
					if (fontSize != null) {
						id = ResourceIds.loader;
						RelativeLayout loader = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
						if (loader != null) {
							id = ResourceIds.settings;
							AppCompatImageView settings = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
							if (settings != null) {
								id = ResourceIds.tafsirHeader;
								// tafsirHeader is fetched untyped because it is handed whole to
								// TafsirNavBinding.bind. That call runs before webView is
								// searched, so anything it throws surfaces first.
								View tafsirHeader = ViewBindings.findChildViewById(rootView, id);
								if (tafsirHeader != null) {
									TafsirNavBinding binding_tafsirHeader = TafsirNavBinding.bind(tafsirHeader);
									id = ResourceIds.webView;
									WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
									if (webView != null) {
										// The root is cast to ConstraintLayout only after all
										// eight children are found. A root of another type
										// therefore throws ClassCastException rather than the
										// missing-view message.
										return new TafsirPageBinding((ConstraintLayout)rootView, appBar, back, container, fontSize, loader, settings, binding_tafsirHeader, webView);
									}
								}
							}
						}
					}
				}
			}
		}

		// Resources.getResourceName maps the id back to its package:type/entry name, which gives a
		// readable message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
