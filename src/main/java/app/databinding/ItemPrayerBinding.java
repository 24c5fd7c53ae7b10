/*
 * Wraps one day row of the calendar list: a hijriDay and a hijriDate text followed by one text per
 * time column, from fajr to isha. inflate builds the row unattached, optionally adds it to the
 * parent, and binds it. bind finds the eight TextViews in field order and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first one missing.
 * Callers fill the texts directly through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of rm_cl_item_prayer. */
public final class ItemPrayerBinding {
  private final View rootView;

  /**
   * Eight fields in all, every one required by bind; none can be null in a built binding.
   */
  public final TextView hijriDay;
  public final TextView hijriDate;
  public final TextView fajr;
  public final TextView sunrise;
  public final TextView dhuhr;
  public final TextView asr;
  public final TextView maghrib;
  public final TextView isha;

  private ItemPrayerBinding(View rootView, TextView hijriDay, TextView hijriDate, TextView fajr, TextView sunrise, TextView dhuhr, TextView asr, TextView maghrib, TextView isha) {
    this.rootView = rootView;
    this.hijriDay = hijriDay;
    this.hijriDate = hijriDate;
    this.fajr = fajr;
    this.sunrise = sunrise;
    this.dhuhr = dhuhr;
    this.asr = asr;
    this.maghrib = maghrib;
    this.isha = isha;
  }

  public View getRoot() {
    return rootView;
  }

  public static ItemPrayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the row root; with attachToParent true the row is added to
    // the parent afterward, which then must be non-null.
    View root = inflater.inflate(R.layout.rm_cl_item_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrayerBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so later ids are not looked up and the throw
    // reports the earliest missing view.
    missingId: {
      id = R.id.hijriDay;
      TextView hijriDay = ViewBindings.findChildViewById(rootView, id);
      if (hijriDay == null) {
        break missingId;
      }

      id = R.id.hijriDate;
      TextView hijriDate = ViewBindings.findChildViewById(rootView, id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.fajr;
      // findChildViewById is generic, so the result is cast to TextView at this assignment; a view
      // of another type under this id fails with a ClassCastException, not with the
      // NullPointerException below.
      TextView fajr = ViewBindings.findChildViewById(rootView, id);
      if (fajr == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.dhuhr;
      TextView dhuhr = ViewBindings.findChildViewById(rootView, id);
      if (dhuhr == null) {
        break missingId;
      }

      id = R.id.asr;
      TextView asr = ViewBindings.findChildViewById(rootView, id);
      if (asr == null) {
        break missingId;
      }

      id = R.id.maghrib;
      TextView maghrib = ViewBindings.findChildViewById(rootView, id);
      if (maghrib == null) {
        break missingId;
      }

      id = R.id.isha;
      TextView isha = ViewBindings.findChildViewById(rootView, id);
      if (isha == null) {
        break missingId;
      }

      return new ItemPrayerBinding(rootView, hijriDay, hijriDate, fajr, sunrise, dhuhr, asr, maghrib, isha);
    }
    // Reached only through a break; id still holds the failed lookup's value, which
    // getResourceName turns into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
