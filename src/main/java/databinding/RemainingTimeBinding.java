/*
 * Inflates pt_remaining_time and resolves 20 required children. They are an open-module view, an
 * adhan-times layout, the city name, a reminder-settings button, a time and a label TextView for
 * each of six prayers, remaining minutes and seconds, a day title and a Hijri date. Both inflate
 * overloads end in bind; the one-argument form passes a null parent and no attach. bind searches
 * each id in a fixed order and throws NullPointerException naming the first one absent, so the
 * constructor only ever receives views that were found.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_remaining_time, resolved once in bind.
 */
public final class RemainingTimeBinding {
  @NonNull
  private final View rootView;

  /**
   * The first four children are looked up before any time or label view. A layout missing both
   * ivOpenModule and tvHijriDate is therefore reported as missing ivOpenModule.
   */
  @NonNull
  public final View ivOpenModule;

  @NonNull
  public final View adhanTimesLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final View btnReminderSettings;

  /**
   * The six prayer-time TextViews run Fajr, Sunrise, Dhuhr, Asr, Maghrib, Ishaa. The label
   * TextViews below follow the same order, and bind looks up all six times before any label.
   */
  @NonNull
  public final TextView tvFajrTime;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvDhuhrTime;

  @NonNull
  public final TextView tvAsrTime;

  @NonNull
  public final TextView tvMaghribTime;

  @NonNull
  public final TextView tvIshaaTime;

  @NonNull
  public final TextView tvFajrLabel;

  @NonNull
  public final TextView tvSunriseLabel;

  @NonNull
  public final TextView tvDhuhrLabel;

  @NonNull
  public final TextView tvAsrLabel;

  @NonNull
  public final TextView tvMaghribLabel;

  @NonNull
  public final TextView tvIshaaLabel;

  /**
   * Remaining minutes and seconds sit in two separate TextViews; this class only holds them and
   * formats nothing.
   */
  @NonNull
  public final TextView tvRemainingMinutes;

  @NonNull
  public final TextView tvRemainingSeconds;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvHijriDate;

  /**
   * The 20 child parameters follow bind's lookup order. Sixteen of them, from tvFajrTime to
   * tvHijriDate, are TextViews in a row, so swapping two, for example tvFajrTime and tvFajrLabel,
   * compiles and silently crosses the fields.
   */
  private RemainingTimeBinding(@NonNull View rootView, @NonNull View ivOpenModule, @NonNull View adhanTimesLayout, @NonNull TextView cityName, @NonNull View btnReminderSettings, @NonNull TextView tvFajrTime, @NonNull TextView tvSunriseTime, @NonNull TextView tvDhuhrTime, @NonNull TextView tvAsrTime, @NonNull TextView tvMaghribTime, @NonNull TextView tvIshaaTime, @NonNull TextView tvFajrLabel, @NonNull TextView tvSunriseLabel, @NonNull TextView tvDhuhrLabel, @NonNull TextView tvAsrLabel, @NonNull TextView tvMaghribLabel, @NonNull TextView tvIshaaLabel, @NonNull TextView tvRemainingMinutes, @NonNull TextView tvRemainingSeconds, @NonNull TextView tvDayTitle, @NonNull TextView tvHijriDate) {
    this.rootView = rootView;
    this.ivOpenModule = ivOpenModule;
    this.adhanTimesLayout = adhanTimesLayout;
    this.cityName = cityName;
    this.btnReminderSettings = btnReminderSettings;
    this.tvFajrTime = tvFajrTime;
    this.tvSunriseTime = tvSunriseTime;
    this.tvDhuhrTime = tvDhuhrTime;
    this.tvAsrTime = tvAsrTime;
    this.tvMaghribTime = tvMaghribTime;
    this.tvIshaaTime = tvIshaaTime;
    this.tvFajrLabel = tvFajrLabel;
    this.tvSunriseLabel = tvSunriseLabel;
    this.tvDhuhrLabel = tvDhuhrLabel;
    this.tvAsrLabel = tvAsrLabel;
    this.tvMaghribLabel = tvMaghribLabel;
    this.tvIshaaLabel = tvIshaaLabel;
    this.tvRemainingMinutes = tvRemainingMinutes;
    this.tvRemainingSeconds = tvRemainingSeconds;
    this.tvDayTitle = tvDayTitle;
    this.tvHijriDate = tvHijriDate;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemainingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.pt_remaining_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemainingTimeBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after a break, so it always holds the id of
    // the lookup that returned null.
    int id;
    missingId: {
      id = R.id.ivOpenModule;
      View ivOpenModule = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenModule == null) {
        break missingId;
      }

      id = R.id.adhanTimesLayout;
      View adhanTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhanTimesLayout == null) {
        break missingId;
      }

      id = R.id.cityName;
      // Cast to TextView on assignment, so a non-TextView with the cityName id throws
      // ClassCastException instead of breaking out.
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.btnReminderSettings;
      View btnReminderSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderSettings == null) {
        break missingId;
      }

      id = R.id.tvFajrTime;
      TextView tvFajrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrTime == null) {
        break missingId;
      }

      id = R.id.tvSunriseTime;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tvDhuhrTime;
      TextView tvDhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrTime == null) {
        break missingId;
      }

      id = R.id.tvAsrTime;
      TextView tvAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrTime == null) {
        break missingId;
      }

      id = R.id.tvMaghribTime;
      TextView tvMaghribTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribTime == null) {
        break missingId;
      }

      id = R.id.tvIshaaTime;
      TextView tvIshaaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaTime == null) {
        break missingId;
      }

      id = R.id.tvFajrLabel;
      TextView tvFajrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrLabel == null) {
        break missingId;
      }

      id = R.id.tvSunriseLabel;
      TextView tvSunriseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseLabel == null) {
        break missingId;
      }

      id = R.id.tvDhuhrLabel;
      TextView tvDhuhrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrLabel == null) {
        break missingId;
      }

      id = R.id.tvAsrLabel;
      TextView tvAsrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrLabel == null) {
        break missingId;
      }

      id = R.id.tvMaghribLabel;
      TextView tvMaghribLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribLabel == null) {
        break missingId;
      }

      id = R.id.tvIshaaLabel;
      TextView tvIshaaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaLabel == null) {
        break missingId;
      }

      id = R.id.tvRemainingMinutes;
      TextView tvRemainingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMinutes == null) {
        break missingId;
      }

      id = R.id.tvRemainingSeconds;
      TextView tvRemainingSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSeconds == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvHijriDate;
      TextView tvHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHijriDate == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeeded.
      return new RemainingTimeBinding(rootView, ivOpenModule, adhanTimesLayout, cityName, btnReminderSettings, tvFajrTime, tvSunriseTime, tvDhuhrTime, tvAsrTime, tvMaghribTime, tvIshaaTime, tvFajrLabel, tvSunriseLabel, tvDhuhrLabel, tvAsrLabel, tvMaghribLabel, tvIshaaLabel, tvRemainingMinutes, tvRemainingSeconds, tvDayTitle, tvHijriDate);
    }
    // getResourceName resolves the int id to its full package:id/name string, for example one
    // ending in id/tvHijriDate when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
