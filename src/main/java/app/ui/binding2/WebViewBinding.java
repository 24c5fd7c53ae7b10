/*
 * Binds a screen with a LinearLayout root holding a back image, a title text, two RelativeLayouts
 * named container and loader, and a WebView. It has only bind, so the layout is inflated
 * elsewhere. The root is held in a private field with no getter, leaving the five public fields as
 * the way to reach the views.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView back;

  public final RelativeLayout container;

  public final RelativeLayout loader;

  public final AppCompatTextView title;

  public final WebView webView;

  private WebViewBinding(LinearLayout rootView, AppCompatImageView back,
      RelativeLayout container, RelativeLayout loader,
      AppCompatTextView title, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.loader = loader;
    this.title = title;
    this.webView = webView;
  }

  public static WebViewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run back, container, loader, title, webView; if loader and webView are both absent,
    // the exception names ResourceIds.loader and the later ids are not searched.
    missingId: {
      id = ResourceIds.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      // The cast needs an android.webkit.WebView or a subclass at this id.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WebViewBinding((LinearLayout) rootView, back, container, loader, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
