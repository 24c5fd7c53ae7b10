/*
 * Collects the 26 views of pt_fragment_remaining_time_mortys into final fields. These are three
 * header views (backButton, cityName, btnReminderSettings), a minutes and seconds TextView pair,
 * two date TextViews and a background ImageView. For each of six named times there is also a time
 * TextView, a label TextView and a LinearLayout row. inflate creates the tree, optionally attaches
 * it, then calls bind, which looks up every id in a fixed order and constructs the holder only
 * when all are present. A single absent id stops binding with a NullPointerException naming it, so
 * a partially filled holder is never returned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_fragment_remaining_time_mortys, resolved once in bind.
 */
public final class FragmentRemainingTimeMortysBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed plain View, so any view class may carry this id.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final View btnReminderSettings;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final TextView gregorianDate;

  @NonNull
  public final TextView hijriDate;

  /**
   * Must be an ImageView in the layout, because bind casts the lookup result to this type.
   */
  @NonNull
  public final ImageView homeBackground;

  /**
   * Each of the six TextViews from here to tvIshaaTime pairs by name with a label TextView and a
   * LinearLayout further down, giving three parallel sets of six.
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
   * The LinearLayout type means each row must be a LinearLayout or a subclass. Any other container
   * class with this id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout fajrLayout;

  @NonNull
  public final LinearLayout sunriseLayout;

  @NonNull
  public final LinearLayout dhuhrLayout;

  @NonNull
  public final LinearLayout asrLayout;

  @NonNull
  public final LinearLayout maghribLayout;

  @NonNull
  public final LinearLayout ishaaLayout;

  /**
   * Takes 27 parameters in the same order as the fields. Many adjacent parameters share the
   * TextView type, so a swapped argument in bind compiles but binds the wrong view.
   */
  private FragmentRemainingTimeMortysBinding(@NonNull View rootView, @NonNull View backButton, @NonNull TextView cityName, @NonNull View btnReminderSettings, @NonNull TextView minutesText, @NonNull TextView secondsText, @NonNull TextView gregorianDate, @NonNull TextView hijriDate, @NonNull ImageView homeBackground, @NonNull TextView tvFajrTime, @NonNull TextView tvSunriseTime, @NonNull TextView tvDhuhrTime, @NonNull TextView tvAsrTime, @NonNull TextView tvMaghribTime, @NonNull TextView tvIshaaTime, @NonNull TextView tvFajrLabel, @NonNull TextView tvSunriseLabel, @NonNull TextView tvDhuhrLabel, @NonNull TextView tvAsrLabel, @NonNull TextView tvMaghribLabel, @NonNull TextView tvIshaaLabel, @NonNull LinearLayout fajrLayout, @NonNull LinearLayout sunriseLayout, @NonNull LinearLayout dhuhrLayout, @NonNull LinearLayout asrLayout, @NonNull LinearLayout maghribLayout, @NonNull LinearLayout ishaaLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cityName = cityName;
    this.btnReminderSettings = btnReminderSettings;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.gregorianDate = gregorianDate;
    this.hijriDate = hijriDate;
    this.homeBackground = homeBackground;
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
    this.fajrLayout = fajrLayout;
    this.sunriseLayout = sunriseLayout;
    this.dhuhrLayout = dhuhrLayout;
    this.asrLayout = asrLayout;
    this.maghribLayout = maghribLayout;
    this.ishaaLayout = ishaaLayout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemainingTimeMortysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a detached tree. Without a parent the inflater
    // creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemainingTimeMortysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so this call returns the layout root. When attachToParent is
    // true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pt_fragment_remaining_time_mortys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemainingTimeMortysBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so when a lookup returns null the break
    // leaves id naming that view for the exception after the block.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the root's children and deeper descendants, not the root
      // itself. If an id repeats, it returns the first match in child order.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.btnReminderSettings;
      View btnReminderSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderSettings == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.secondsText;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.gregorianDate;
      TextView gregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (gregorianDate == null) {
        break missingId;
      }

      id = R.id.hijriDate;
      TextView hijriDate = ViewBindings.findChildViewById(rootView, id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.homeBackground;
      ImageView homeBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeBackground == null) {
        break missingId;
      }

      // The time lookups run Fajr, Sunrise, Dhuhr, Asr, Maghrib, Ishaa, and the label and layout
      // groups repeat that order. With several views missing, the message names the earliest in
      // this sequence: if tvAsrTime and asrLayout are both absent, only tvAsrTime is reported.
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

      id = R.id.fajrLayout;
      // Rows are looked up last, so a layout lacking only fajrLayout passes all 20 earlier checks
      // before failing here.
      LinearLayout fajrLayout = ViewBindings.findChildViewById(rootView, id);
      if (fajrLayout == null) {
        break missingId;
      }

      id = R.id.sunriseLayout;
      LinearLayout sunriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseLayout == null) {
        break missingId;
      }

      id = R.id.dhuhrLayout;
      LinearLayout dhuhrLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrLayout == null) {
        break missingId;
      }

      id = R.id.asrLayout;
      LinearLayout asrLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrLayout == null) {
        break missingId;
      }

      id = R.id.maghribLayout;
      LinearLayout maghribLayout = ViewBindings.findChildViewById(rootView, id);
      if (maghribLayout == null) {
        break missingId;
      }

      id = R.id.ishaaLayout;
      LinearLayout ishaaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ishaaLayout == null) {
        break missingId;
      }

      // All 26 lookups returned non-null to reach here, which upholds the @NonNull contract on
      // every field.
      return new FragmentRemainingTimeMortysBinding(rootView, backButton, cityName, btnReminderSettings, minutesText, secondsText, gregorianDate, hijriDate, homeBackground, tvFajrTime, tvSunriseTime, tvDhuhrTime, tvAsrTime, tvMaghribTime, tvIshaaTime, tvFajrLabel, tvSunriseLabel, tvDhuhrLabel, tvAsrLabel, tvMaghribLabel, tvIshaaLabel, fajrLayout, sunriseLayout, dhuhrLayout, asrLayout, maghribLayout, ishaaLayout);
    }
    // getResourceName gives the package:type/name form of the failed id, and that text is
    // concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
