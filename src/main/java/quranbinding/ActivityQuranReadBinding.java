/*
 * Gives the Quran reading screen's layout typed, non-null access to its title and four buttons.
 * inflate inflates the layout without attaching it, adds it to the parent itself when asked, and
 * then hands the root to bind. bind looks up each required child by id and builds the binding only
 * when all five are found. If any is absent it throws a NullPointerException that names that
 * view's resource.
 */
package quranbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_activity_quran_read. */
public final class ActivityQuranReadBinding {
  /**
   * The view passed to bind. getRoot returns it unchanged, so callers can hand it to
   * setContentView or add it to a parent.
   */
  private final View rootView;

  public final TextView tvTitle;
  public final View btnNavigateUp;
  public final View btnLanguage;
  public final View btnBookmark;
  public final View btnSearch;

  private ActivityQuranReadBinding(View rootView, TextView tvTitle, View btnNavigateUp, View btnLanguage, View btnBookmark, View btnSearch) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnNavigateUp = btnNavigateUp;
    this.btnLanguage = btnLanguage;
    this.btnBookmark = btnBookmark;
    this.btnSearch = btnSearch;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityQuranReadBinding inflate(LayoutInflater inflater) {
    // There is no parent here, so the inflater cannot resolve the root's layout parameters against
    // one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityQuranReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. A true attachToParent
    // therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.mn_qr_activity_quran_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuranReadBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so when a null result breaks out of this labeled block, id
    // still holds the id of the first missing view. The lookup order is tvTitle, btnNavigateUp,
    // btnLanguage, btnBookmark, btnSearch.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnNavigateUp;
      View btnNavigateUp = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateUp == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      View btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      View btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      return new ActivityQuranReadBinding(rootView, tvTitle, btnNavigateUp, btnLanguage, btnBookmark, btnSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
