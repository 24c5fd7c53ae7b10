/*
 * Binds the two views of mn_pwg_activity_prayer_wudu_guide, a back view and a title text. Unlike
 * the other bindings it has a single inflate, which never takes a parent or attaches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_activity_prayer_wudu_guide. */
public final class ActivityPrayerWuduGuideBinding {
  private final View rootView;

  public final View btnBack;
  public final TextView tvTitle;

  /**
   * Private; only bind creates it, after both lookups succeed.
   */
  private ActivityPrayerWuduGuideBinding(View rootView, View btnBack, TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityPrayerWuduGuideBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML; whoever adds it later
    // supplies them.
    return bind(inflater.inflate(R.layout.mn_pwg_activity_prayer_wudu_guide, null, false));
  }

  public static ActivityPrayerWuduGuideBinding bind(View rootView) {
    int id;
    // id holds the view being looked up, so a break reports btnBack or tvTitle, whichever is
    // missing first.
    missingId: {
      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPrayerWuduGuideBinding(rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
