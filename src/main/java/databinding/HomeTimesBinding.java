/*
 * Maps the six rows of the pt_home_times layout (fajr, sunrise, dhuhr, asr, maghrib, isha) to
 * eighteen final views plus the root. Each row has a name TextView, a time TextView and an
 * ImageView. The one-argument inflate forwards to the three-argument form with no parent. That
 * form inflates the layout and hands the root to bind, which resolves all eighteen ids in row
 * order and throws on the first missing one. The fields are assigned once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_home_times, resolved once in bind.
 */
public final class HomeTimesBinding {
  /**
   * Root passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final View rootView;

  /**
   * First of the fajr triple. Each row declares its name, time and image fields in that order, and
   * bind and the constructor follow the same order.
   */
  @NonNull
  public final TextView fajrName;

  @NonNull
  public final TextView fajrTime;

  @NonNull
  public final ImageView fajrAlarm;

  @NonNull
  public final TextView sunriseName;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final ImageView sunriseAlarm;

  @NonNull
  public final TextView dhuhrName;

  @NonNull
  public final TextView dhuhrTime;

  @NonNull
  public final ImageView dhuhrAlarm;

  @NonNull
  public final TextView asrName;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final ImageView asrAlarm;

  @NonNull
  public final TextView maghribName;

  @NonNull
  public final TextView maghribTime;

  @NonNull
  public final ImageView maghribAlarm;

  @NonNull
  public final TextView ishaName;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final ImageView ishaAlarm;

  /**
   * Argument order must match the return statement in bind exactly. All parameters are views of
   * the same few types, so a swapped pair would still compile but fill the wrong field.
   */
  private HomeTimesBinding(@NonNull View rootView, @NonNull TextView fajrName, @NonNull TextView fajrTime, @NonNull ImageView fajrAlarm, @NonNull TextView sunriseName, @NonNull TextView sunriseTime, @NonNull ImageView sunriseAlarm, @NonNull TextView dhuhrName, @NonNull TextView dhuhrTime, @NonNull ImageView dhuhrAlarm, @NonNull TextView asrName, @NonNull TextView asrTime, @NonNull ImageView asrAlarm, @NonNull TextView maghribName, @NonNull TextView maghribTime, @NonNull ImageView maghribAlarm, @NonNull TextView ishaName, @NonNull TextView ishaTime, @NonNull ImageView ishaAlarm) {
    this.rootView = rootView;
    this.fajrName = fajrName;
    this.fajrTime = fajrTime;
    this.fajrAlarm = fajrAlarm;
    this.sunriseName = sunriseName;
    this.sunriseTime = sunriseTime;
    this.sunriseAlarm = sunriseAlarm;
    this.dhuhrName = dhuhrName;
    this.dhuhrTime = dhuhrTime;
    this.dhuhrAlarm = dhuhrAlarm;
    this.asrName = asrName;
    this.asrTime = asrTime;
    this.asrAlarm = asrAlarm;
    this.maghribName = maghribName;
    this.maghribTime = maghribTime;
    this.maghribAlarm = maghribAlarm;
    this.ishaName = ishaName;
    this.ishaTime = ishaTime;
    this.ishaAlarm = ishaAlarm;
  }

  /**
   * Returns the root the binding was created with, for the caller to use as its content.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachment off, so the inflated root has no parent to supply layout
   * parameters and is not added anywhere.
   */
  @NonNull
  public static HomeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, the addView call needs a
   * real parent.
   */
  @NonNull
  public static HomeTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_home_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTimesBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the id of that view is written to id, so a break exits with the first
    // absent view recorded. With eighteen lookups in fixed row order, a layout missing both
    // dhuhrTime and ishaAlarm reports only dhuhrTime.
    missingId: {
      id = R.id.fajrName;
      TextView fajrName = ViewBindings.findChildViewById(rootView, id);
      if (fajrName == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
      if (fajrTime == null) {
        break missingId;
      }

      // The image lookups assign to ImageView, so a view of another type under one of these ids
      // fails with a ClassCastException, not the missing-view exception.
      id = R.id.fajrAlarm;
      ImageView fajrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (fajrAlarm == null) {
        break missingId;
      }

      id = R.id.sunriseName;
      TextView sunriseName = ViewBindings.findChildViewById(rootView, id);
      if (sunriseName == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      TextView sunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.sunriseAlarm;
      ImageView sunriseAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sunriseAlarm == null) {
        break missingId;
      }

      id = R.id.dhuhrName;
      TextView dhuhrName = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrName == null) {
        break missingId;
      }

      id = R.id.dhuhrTime;
      TextView dhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTime == null) {
        break missingId;
      }

      id = R.id.dhuhrAlarm;
      ImageView dhuhrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrAlarm == null) {
        break missingId;
      }

      id = R.id.asrName;
      TextView asrName = ViewBindings.findChildViewById(rootView, id);
      if (asrName == null) {
        break missingId;
      }

      id = R.id.asrTime;
      TextView asrTime = ViewBindings.findChildViewById(rootView, id);
      if (asrTime == null) {
        break missingId;
      }

      id = R.id.asrAlarm;
      ImageView asrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (asrAlarm == null) {
        break missingId;
      }

      id = R.id.maghribName;
      TextView maghribName = ViewBindings.findChildViewById(rootView, id);
      if (maghribName == null) {
        break missingId;
      }

      id = R.id.maghribTime;
      TextView maghribTime = ViewBindings.findChildViewById(rootView, id);
      if (maghribTime == null) {
        break missingId;
      }

      id = R.id.maghribAlarm;
      ImageView maghribAlarm = ViewBindings.findChildViewById(rootView, id);
      if (maghribAlarm == null) {
        break missingId;
      }

      id = R.id.ishaName;
      TextView ishaName = ViewBindings.findChildViewById(rootView, id);
      if (ishaName == null) {
        break missingId;
      }

      id = R.id.ishaTime;
      TextView ishaTime = ViewBindings.findChildViewById(rootView, id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.ishaAlarm;
      ImageView ishaAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ishaAlarm == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new HomeTimesBinding(rootView, fajrName, fajrTime, fajrAlarm, sunriseName, sunriseTime, sunriseAlarm, dhuhrName, dhuhrTime, dhuhrAlarm, asrName, asrTime, asrAlarm, maghribName, maghribTime, maghribAlarm, ishaName, ishaTime, ishaAlarm);
    }
    // For example, a missing sunriseAlarm gives a message ending in <package>:id/sunriseAlarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
