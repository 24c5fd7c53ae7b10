/*
 * Binds a progress layout with a ConstraintLayout root containing a title, a subtitle, a count
 * text and a Material LinearProgressIndicator. The one-argument inflate builds a detached view,
 * the three-argument inflate can attach it to a parent, and both end in bind. bind resolves the
 * four children and stores them in final public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ScriptDownloadProgressBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView countText;

  public final LinearProgressIndicator progressIndicator;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  private ScriptDownloadProgressBinding(ConstraintLayout rootView,
      AppCompatTextView countText, LinearProgressIndicator progressIndicator,
      AppCompatTextView subtitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.countText = countText;
    this.progressIndicator = progressIndicator;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is unattached and has no parent-derived
   * layout params.
   */
  public static ScriptDownloadProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScriptDownloadProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; if attachToParent is true the view is added
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.lyt_script_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScriptDownloadProgressBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.countText;
      AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The view at this id is cast to the Material LinearProgressIndicator, so the layout must
      // use that class or a subclass there.
      id = ResourceIds.progressIndicator;
      LinearProgressIndicator progressIndicator =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScriptDownloadProgressBinding((ConstraintLayout) rootView, countText,
          progressIndicator, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
