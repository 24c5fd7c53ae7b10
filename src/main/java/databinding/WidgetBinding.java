/*
 * Resolves the 30 views of pt_widget into final fields, five for each of the groups fajr, sunRise,
 * dhuhr, asr, maghrib and ishaa, so callers skip repeated lookups. A caller gets an instance from
 * one of the two inflate overloads or by passing an existing root to bind, and every path ends in
 * bind, which either fills all fields or throws. The @NonNull annotations on the fields and the
 * constructor are backed by bind's checks, because no field receives a value that failed its null
 * test.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_widget, resolved once in bind.
 */
public final class WidgetBinding {
  /**
   * bind does not check this; it holds whatever view was passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the six groups has the same five members in the same order: reminder TextView, switch,
   * time TextView, layout View and name TextView. bind and the constructor follow that order too.
   */
  @NonNull
  public final TextView fajrReminder;

  /**
   * CompoundButton accepts any checkable button subclass under fajrSwitch; a widget of another
   * type fails with ClassCastException in bind.
   */
  @NonNull
  public final CompoundButton fajrSwitch;

  @NonNull
  public final TextView fajrTime;

  /**
   * Typed only as View, so any widget, including a ViewGroup, may carry this ID; the same holds
   * for the other five layout fields.
   */
  @NonNull
  public final View fajrLayout;

  @NonNull
  public final TextView fajrName;

  @NonNull
  public final TextView sunRiseReminder;

  @NonNull
  public final CompoundButton sunRiseSwitch;

  @NonNull
  public final TextView sunRiseTime;

  @NonNull
  public final View sunRiseLayout;

  @NonNull
  public final TextView sunRiseName;

  @NonNull
  public final TextView dhuhrReminder;

  @NonNull
  public final CompoundButton dhuhrSwitch;

  @NonNull
  public final TextView dhuhrTime;

  @NonNull
  public final View dhuhrLayout;

  @NonNull
  public final TextView dhuhrName;

  @NonNull
  public final TextView asrReminder;

  @NonNull
  public final CompoundButton asrSwitch;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final View asrLayout;

  @NonNull
  public final TextView asrName;

  @NonNull
  public final TextView maghribReminder;

  @NonNull
  public final CompoundButton maghribSwitch;

  @NonNull
  public final TextView maghribTime;

  @NonNull
  public final View maghribLayout;

  @NonNull
  public final TextView maghribName;

  @NonNull
  public final TextView ishaaReminder;

  @NonNull
  public final CompoundButton ishaaSwitch;

  @NonNull
  public final TextView ishaaTime;

  @NonNull
  public final View ishaaLayout;

  @NonNull
  public final TextView ishaaName;

  private WidgetBinding(@NonNull View rootView, @NonNull TextView fajrReminder, @NonNull CompoundButton fajrSwitch, @NonNull TextView fajrTime, @NonNull View fajrLayout, @NonNull TextView fajrName, @NonNull TextView sunRiseReminder, @NonNull CompoundButton sunRiseSwitch, @NonNull TextView sunRiseTime, @NonNull View sunRiseLayout, @NonNull TextView sunRiseName, @NonNull TextView dhuhrReminder, @NonNull CompoundButton dhuhrSwitch, @NonNull TextView dhuhrTime, @NonNull View dhuhrLayout, @NonNull TextView dhuhrName, @NonNull TextView asrReminder, @NonNull CompoundButton asrSwitch, @NonNull TextView asrTime, @NonNull View asrLayout, @NonNull TextView asrName, @NonNull TextView maghribReminder, @NonNull CompoundButton maghribSwitch, @NonNull TextView maghribTime, @NonNull View maghribLayout, @NonNull TextView maghribName, @NonNull TextView ishaaReminder, @NonNull CompoundButton ishaaSwitch, @NonNull TextView ishaaTime, @NonNull View ishaaLayout, @NonNull TextView ishaaName) {
    this.rootView = rootView;
    this.fajrReminder = fajrReminder;
    this.fajrSwitch = fajrSwitch;
    this.fajrTime = fajrTime;
    this.fajrLayout = fajrLayout;
    this.fajrName = fajrName;
    this.sunRiseReminder = sunRiseReminder;
    this.sunRiseSwitch = sunRiseSwitch;
    this.sunRiseTime = sunRiseTime;
    this.sunRiseLayout = sunRiseLayout;
    this.sunRiseName = sunRiseName;
    this.dhuhrReminder = dhuhrReminder;
    this.dhuhrSwitch = dhuhrSwitch;
    this.dhuhrTime = dhuhrTime;
    this.dhuhrLayout = dhuhrLayout;
    this.dhuhrName = dhuhrName;
    this.asrReminder = asrReminder;
    this.asrSwitch = asrSwitch;
    this.asrTime = asrTime;
    this.asrLayout = asrLayout;
    this.asrName = asrName;
    this.maghribReminder = maghribReminder;
    this.maghribSwitch = maghribSwitch;
    this.maghribTime = maghribTime;
    this.maghribLayout = maghribLayout;
    this.maghribName = maghribName;
    this.ishaaReminder = ishaaReminder;
    this.ishaaSwitch = ishaaSwitch;
    this.ishaaTime = ishaaTime;
    this.ishaaLayout = ishaaLayout;
    this.ishaaName = ishaaName;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, the inflater has nothing to generate
   * layout params from, so the root's layout_ attributes in pt_widget are not turned into layout
   * params.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only while attachToParent is false. With true, addView is called on it
   * directly, so a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent and bind searches the right hierarchy.
    View root = inflater.inflate(R.layout.pt_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the 30 IDs group by group in field order and stops at the first null. For example, if
   * every fajr view is found but sunRiseSwitch is absent, id is left at R.id.sunRiseSwitch after
   * six successful lookups, and the sunRiseName lookup never runs.
   */
  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it names the first ID that was not found.
    int id;
    // Breaking out of this block bypasses the return, leaving the throw below as the only
    // remaining path.
    missingId: {
      id = R.id.fajrReminder;
      TextView fajrReminder = ViewBindings.findChildViewById(rootView, id);
      if (fajrReminder == null) {
        break missingId;
      }

      id = R.id.fajrSwitch;
      CompoundButton fajrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fajrSwitch == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.fajrLayout;
      View fajrLayout = ViewBindings.findChildViewById(rootView, id);
      if (fajrLayout == null) {
        break missingId;
      }

      id = R.id.fajrName;
      TextView fajrName = ViewBindings.findChildViewById(rootView, id);
      if (fajrName == null) {
        break missingId;
      }

      id = R.id.sunRiseReminder;
      TextView sunRiseReminder = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseReminder == null) {
        break missingId;
      }

      id = R.id.sunRiseSwitch;
      CompoundButton sunRiseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseSwitch == null) {
        break missingId;
      }

      id = R.id.sunRiseTime;
      TextView sunRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseTime == null) {
        break missingId;
      }

      id = R.id.sunRiseLayout;
      View sunRiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseLayout == null) {
        break missingId;
      }

      id = R.id.sunRiseName;
      TextView sunRiseName = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseName == null) {
        break missingId;
      }

      id = R.id.dhuhrReminder;
      TextView dhuhrReminder = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrReminder == null) {
        break missingId;
      }

      id = R.id.dhuhrSwitch;
      CompoundButton dhuhrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrSwitch == null) {
        break missingId;
      }

      id = R.id.dhuhrTime;
      TextView dhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTime == null) {
        break missingId;
      }

      id = R.id.dhuhrLayout;
      View dhuhrLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrLayout == null) {
        break missingId;
      }

      id = R.id.dhuhrName;
      TextView dhuhrName = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrName == null) {
        break missingId;
      }

      id = R.id.asrReminder;
      TextView asrReminder = ViewBindings.findChildViewById(rootView, id);
      if (asrReminder == null) {
        break missingId;
      }

      id = R.id.asrSwitch;
      CompoundButton asrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (asrSwitch == null) {
        break missingId;
      }

      id = R.id.asrTime;
      TextView asrTime = ViewBindings.findChildViewById(rootView, id);
      if (asrTime == null) {
        break missingId;
      }

      id = R.id.asrLayout;
      View asrLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrLayout == null) {
        break missingId;
      }

      id = R.id.asrName;
      TextView asrName = ViewBindings.findChildViewById(rootView, id);
      if (asrName == null) {
        break missingId;
      }

      id = R.id.maghribReminder;
      TextView maghribReminder = ViewBindings.findChildViewById(rootView, id);
      if (maghribReminder == null) {
        break missingId;
      }

      id = R.id.maghribSwitch;
      CompoundButton maghribSwitch = ViewBindings.findChildViewById(rootView, id);
      if (maghribSwitch == null) {
        break missingId;
      }

      id = R.id.maghribTime;
      TextView maghribTime = ViewBindings.findChildViewById(rootView, id);
      if (maghribTime == null) {
        break missingId;
      }

      id = R.id.maghribLayout;
      View maghribLayout = ViewBindings.findChildViewById(rootView, id);
      if (maghribLayout == null) {
        break missingId;
      }

      id = R.id.maghribName;
      TextView maghribName = ViewBindings.findChildViewById(rootView, id);
      if (maghribName == null) {
        break missingId;
      }

      id = R.id.ishaaReminder;
      TextView ishaaReminder = ViewBindings.findChildViewById(rootView, id);
      if (ishaaReminder == null) {
        break missingId;
      }

      id = R.id.ishaaSwitch;
      CompoundButton ishaaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ishaaSwitch == null) {
        break missingId;
      }

      id = R.id.ishaaTime;
      TextView ishaaTime = ViewBindings.findChildViewById(rootView, id);
      if (ishaaTime == null) {
        break missingId;
      }

      id = R.id.ishaaLayout;
      View ishaaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ishaaLayout == null) {
        break missingId;
      }

      // This is the last of the 30 lookups; getting past it means every field can be filled.
      id = R.id.ishaaName;
      TextView ishaaName = ViewBindings.findChildViewById(rootView, id);
      if (ishaaName == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Two TextViews of one group, such as fajrTime
      // and fajrName, could be swapped without any compiler error.
      return new WidgetBinding(rootView, fajrReminder, fajrSwitch, fajrTime, fajrLayout, fajrName, sunRiseReminder, sunRiseSwitch, sunRiseTime, sunRiseLayout, sunRiseName, dhuhrReminder, dhuhrSwitch, dhuhrTime, dhuhrLayout, dhuhrName, asrReminder, asrSwitch, asrTime, asrLayout, asrName, maghribReminder, maghribSwitch, maghribTime, maghribLayout, maghribName, ishaaReminder, ishaaSwitch, ishaaTime, ishaaLayout, ishaaName);
    }
    // Shares its name with the block label without conflict, since labels live in their own
    // namespace. getResourceName gives the failed ID in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
