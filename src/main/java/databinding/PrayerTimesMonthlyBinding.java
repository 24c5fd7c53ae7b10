/*
 * Inflates rm_cl_prayer_times_monthly and wraps its root. No child view is looked up, so bind
 * accepts any View and cannot fail, and a missing child in the layout goes unnoticed here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of rm_cl_prayer_times_monthly. */
public final class PrayerTimesMonthlyBinding {
  private final View rootView;

  private PrayerTimesMonthlyBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static PrayerTimesMonthlyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrayerTimesMonthlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root itself;
    // attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.rm_cl_prayer_times_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrayerTimesMonthlyBinding bind(View rootView) {
    return new PrayerTimesMonthlyBinding(rootView);
  }
}
