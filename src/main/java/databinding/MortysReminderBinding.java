/*
 * Inflates pt_mortys_reminder and resolves 23 required children. These are a location view, seven
 * weekday labels, a sound label and a switch for each of six prayers, a volume seek bar, a vibrate
 * switch and a calculation-method button. inflate always inflates detached, attaches the root
 * itself only when asked, then hands it to bind. bind looks the ids up one by one in a fixed
 * order. It either returns a binding with every field set or throws NullPointerException naming
 * the first missing id, so callers never receive a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of pt_mortys_reminder. */
public final class MortysReminderBinding {
  /**
   * Kept private and reached through getRoot; typed as plain View because bind never casts or
   * checks the root's class.
   */
  private final View rootView;

  public final View changeLocaitonTv;
  /**
   * The seven weekday labels run Monday to Sunday both in field order and in bind's lookup order.
   */
  public final TextView tvMonday;
  public final TextView tvTuesday;
  public final TextView tvWednesday;
  public final TextView tvThursday;
  public final TextView tvFriday;
  public final TextView tvSaturday;
  public final TextView tvSunday;
  /**
   * Each prayer has a sound TextView followed by a CompoundButton switch, in the order Fajr,
   * Sunrise, Dhuhr, Asr, Maghrib, Ishaa; the constructor and bind keep the same alternating order.
   */
  public final TextView tvFajrSound;
  /**
   * Typed as CompoundButton, so any checkable view with this id, such as a Switch or a CheckBox,
   * passes the cast in bind.
   */
  public final CompoundButton fajrSwitch;
  public final TextView tvSunriseSound;
  public final CompoundButton sunriseSwitch;
  public final TextView tvDhuhrSound;
  public final CompoundButton dhuhrSwitch;
  public final TextView tvAsrSound;
  public final CompoundButton asrSwitch;
  public final TextView tvMaghribSound;
  public final CompoundButton maghribSwitch;
  public final TextView tvIshaaSound;
  public final CompoundButton ishaaSwitch;
  /**
   * Cast to SeekBar in bind, so a view with this id of another type fails with ClassCastException
   * there, not later when a listener is set.
   */
  public final SeekBar volumeSeekBar;
  public final CompoundButton vibrateSwitch;
  public final View btnCalculationMethod;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and bind reaches it only
   * after all 23 lookups returned non-null views. Argument order must match the assignments:
   * swapping two same-typed arguments such as tvMonday and tvTuesday would compile and silently
   * cross the fields.
   */
  private MortysReminderBinding(View rootView, View changeLocaitonTv, TextView tvMonday, TextView tvTuesday, TextView tvWednesday, TextView tvThursday, TextView tvFriday, TextView tvSaturday, TextView tvSunday, TextView tvFajrSound, CompoundButton fajrSwitch, TextView tvSunriseSound, CompoundButton sunriseSwitch, TextView tvDhuhrSound, CompoundButton dhuhrSwitch, TextView tvAsrSound, CompoundButton asrSwitch, TextView tvMaghribSound, CompoundButton maghribSwitch, TextView tvIshaaSound, CompoundButton ishaaSwitch, SeekBar volumeSeekBar, CompoundButton vibrateSwitch, View btnCalculationMethod) {
    this.rootView = rootView;
    this.changeLocaitonTv = changeLocaitonTv;
    this.tvMonday = tvMonday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.tvThursday = tvThursday;
    this.tvFriday = tvFriday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvFajrSound = tvFajrSound;
    this.fajrSwitch = fajrSwitch;
    this.tvSunriseSound = tvSunriseSound;
    this.sunriseSwitch = sunriseSwitch;
    this.tvDhuhrSound = tvDhuhrSound;
    this.dhuhrSwitch = dhuhrSwitch;
    this.tvAsrSound = tvAsrSound;
    this.asrSwitch = asrSwitch;
    this.tvMaghribSound = tvMaghribSound;
    this.maghribSwitch = maghribSwitch;
    this.tvIshaaSound = tvIshaaSound;
    this.ishaaSwitch = ishaaSwitch;
    this.volumeSeekBar = volumeSeekBar;
    this.vibrateSwitch = vibrateSwitch;
    this.btnCalculationMethod = btnCalculationMethod;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * false keeps the returned view as the layout root. If attachToParent is true with a null
   * parent, parent.addView throws NullPointerException before bind runs.
   */
  public static MortysReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_mortys_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MortysReminderBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned just before each lookup, it names the view that was absent. For example, if
    // tvAsrSound and asrSwitch are both missing, the break happens at tvAsrSound and asrSwitch is
    // never searched.
    missingId: {
      id = R.id.changeLocaitonTv;
      View changeLocaitonTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLocaitonTv == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvFajrSound;
      TextView tvFajrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrSound == null) {
        break missingId;
      }

      id = R.id.fajrSwitch;
      CompoundButton fajrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fajrSwitch == null) {
        break missingId;
      }

      id = R.id.tvSunriseSound;
      TextView tvSunriseSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseSound == null) {
        break missingId;
      }

      id = R.id.sunriseSwitch;
      CompoundButton sunriseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSwitch == null) {
        break missingId;
      }

      id = R.id.tvDhuhrSound;
      TextView tvDhuhrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrSound == null) {
        break missingId;
      }

      id = R.id.dhuhrSwitch;
      CompoundButton dhuhrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrSwitch == null) {
        break missingId;
      }

      id = R.id.tvAsrSound;
      TextView tvAsrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrSound == null) {
        break missingId;
      }

      id = R.id.asrSwitch;
      CompoundButton asrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (asrSwitch == null) {
        break missingId;
      }

      id = R.id.tvMaghribSound;
      TextView tvMaghribSound = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribSound == null) {
        break missingId;
      }

      id = R.id.maghribSwitch;
      CompoundButton maghribSwitch = ViewBindings.findChildViewById(rootView, id);
      if (maghribSwitch == null) {
        break missingId;
      }

      id = R.id.tvIshaaSound;
      TextView tvIshaaSound = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaSound == null) {
        break missingId;
      }

      id = R.id.ishaaSwitch;
      CompoundButton ishaaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ishaaSwitch == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.vibrateSwitch;
      CompoundButton vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitch == null) {
        break missingId;
      }

      id = R.id.btnCalculationMethod;
      View btnCalculationMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculationMethod == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each of the 23 fields is non-null.
      return new MortysReminderBinding(rootView, changeLocaitonTv, tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday, tvSaturday, tvSunday, tvFajrSound, fajrSwitch, tvSunriseSound, sunriseSwitch, tvDhuhrSound, dhuhrSwitch, tvAsrSound, asrSwitch, tvMaghribSound, maghribSwitch, tvIshaaSound, ishaaSwitch, volumeSeekBar, vibrateSwitch, btnCalculationMethod);
    }
    // The exception type is NullPointerException even though nothing was dereferenced;
    // getResourceName supplies the full package:id/name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
