/*
 * Resolves the views of the pt_reminder layout into typed public fields, so callers reach them
 * without repeated lookups. A caller either passes an already inflated root to bind, or calls
 * inflate, which builds the layout from R.layout.pt_reminder and then hands its root to bind. bind
 * looks up all 34 IDs in a fixed order and either returns a fully filled instance or throws, so a
 * constructed binding never holds a null view. The object holds nothing but these final
 * references, and nothing in it changes after construction.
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

/** Binding of pt_reminder. */
public final class ReminderBinding {
  /**
   * Root of the hierarchy, exactly as passed to bind. It is never looked up or null-checked, and
   * getRoot returns it as given.
   */
  private final View rootView;

  /**
   * Seven TextViews whose IDs run from tvSun to tvSat. bind looks them up first and in this order,
   * so a layout missing one of them fails before any later view is tried.
   */
  public final TextView tvSun;
  public final TextView tvMon;
  public final TextView tvTue;
  public final TextView tvWed;
  public final TextView tvThu;
  public final TextView tvFri;
  public final TextView tvSat;
  /**
   * The Fajr group is two TextViews followed by two CompoundButtons. The five groups after it
   * repeat the same four-view pattern for sunrise, Dhuhr, Asr, Maghrib and Ishaa, and the
   * constructor arguments and bind's lookups follow the same group order.
   */
  public final TextView tvFajrBefore;
  public final TextView tvFajrSound;
  public final CompoundButton switchFajrAdhan;
  public final CompoundButton switchFajrEnabled;
  public final TextView tvSunriseBefore;
  public final TextView tvSunriseSound;
  public final CompoundButton switchSunriseAdhan;
  public final CompoundButton switchSunriseEnabled;
  public final TextView tvDhuhrBefore;
  public final TextView tvDhuhrSound;
  public final CompoundButton switchDhuhrAdhan;
  public final CompoundButton switchDhuhrEnabled;
  public final TextView tvAsrBefore;
  public final TextView tvAsrSound;
  public final CompoundButton switchAsrAdhan;
  public final CompoundButton switchAsrEnabled;
  public final TextView tvMaghribBefore;
  public final TextView tvMaghribSound;
  public final CompoundButton switchMaghribAdhan;
  public final CompoundButton switchMaghribEnabled;
  public final TextView tvIshaaBefore;
  public final TextView tvIshaaSound;
  public final CompoundButton switchIshaaAdhan;
  public final CompoundButton switchIshaaEnabled;
  /**
   * Declared as SeekBar rather than a plain View. If the layout puts another widget type under
   * seekBarVolume, bind fails with a ClassCastException at the assignment, before its null check
   * runs.
   */
  public final SeekBar seekBarVolume;
  /**
   * Typed as CompoundButton, the common base of checkable buttons, so any checkable widget with
   * this ID is accepted.
   */
  public final CompoundButton switchVibrate;
  /**
   * Held only as View, so bind accepts any widget type under btnCalculationMethod. Callers can set
   * listeners on it but need a cast for type-specific methods.
   */
  public final View btnCalculationMethod;

  /**
   * Private, so bind is the only way to build an instance. bind passes the arguments in field
   * declaration order, and every argument except rootView has already passed a null check.
   */
  private ReminderBinding(View rootView, TextView tvSun, TextView tvMon, TextView tvTue, TextView tvWed, TextView tvThu, TextView tvFri, TextView tvSat, TextView tvFajrBefore, TextView tvFajrSound, CompoundButton switchFajrAdhan, CompoundButton switchFajrEnabled, TextView tvSunriseBefore, TextView tvSunriseSound, CompoundButton switchSunriseAdhan, CompoundButton switchSunriseEnabled, TextView tvDhuhrBefore, TextView tvDhuhrSound, CompoundButton switchDhuhrAdhan, CompoundButton switchDhuhrEnabled, TextView tvAsrBefore, TextView tvAsrSound, CompoundButton switchAsrAdhan, CompoundButton switchAsrEnabled, TextView tvMaghribBefore, TextView tvMaghribSound, CompoundButton switchMaghribAdhan, CompoundButton switchMaghribEnabled, TextView tvIshaaBefore, TextView tvIshaaSound, CompoundButton switchIshaaAdhan, CompoundButton switchIshaaEnabled, SeekBar seekBarVolume, CompoundButton switchVibrate, View btnCalculationMethod) {
    this.rootView = rootView;
    this.tvSun = tvSun;
    this.tvMon = tvMon;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.tvThu = tvThu;
    this.tvFri = tvFri;
    this.tvSat = tvSat;
    this.tvFajrBefore = tvFajrBefore;
    this.tvFajrSound = tvFajrSound;
    this.switchFajrAdhan = switchFajrAdhan;
    this.switchFajrEnabled = switchFajrEnabled;
    this.tvSunriseBefore = tvSunriseBefore;
    this.tvSunriseSound = tvSunriseSound;
    this.switchSunriseAdhan = switchSunriseAdhan;
    this.switchSunriseEnabled = switchSunriseEnabled;
    this.tvDhuhrBefore = tvDhuhrBefore;
    this.tvDhuhrSound = tvDhuhrSound;
    this.switchDhuhrAdhan = switchDhuhrAdhan;
    this.switchDhuhrEnabled = switchDhuhrEnabled;
    this.tvAsrBefore = tvAsrBefore;
    this.tvAsrSound = tvAsrSound;
    this.switchAsrAdhan = switchAsrAdhan;
    this.switchAsrEnabled = switchAsrEnabled;
    this.tvMaghribBefore = tvMaghribBefore;
    this.tvMaghribSound = tvMaghribSound;
    this.switchMaghribAdhan = switchMaghribAdhan;
    this.switchMaghribEnabled = switchMaghribEnabled;
    this.tvIshaaBefore = tvIshaaBefore;
    this.tvIshaaSound = tvIshaaSound;
    this.switchIshaaAdhan = switchIshaaAdhan;
    this.switchIshaaEnabled = switchIshaaEnabled;
    this.seekBarVolume = seekBarVolume;
    this.switchVibrate = switchVibrate;
    this.btnCalculationMethod = btnCalculationMethod;
  }

  /**
   * Returns the view given to bind, unchanged; after inflate this is the freshly inflated layout
   * root.
   */
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot forced to false and attaches afterwards. The parent still supplies
   * layout params for the root, but bind always receives the layout's own root rather than the
   * parent. When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static ReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as bind's NullPointerException, and by then the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Checks each required ID in declaration order and stops at the first lookup that returns null;
   * the search covers the root's descendants, so rootView must be a ViewGroup that contains them.
   * For example, in a layout lacking switchFajrAdhan the nine checks from tvSun to tvFajrSound
   * pass, then id is set to R.id.switchFajrAdhan, the lookup returns null and control jumps out of
   * the block.
   */
  public static ReminderBinding bind(View rootView) {
    // Holds the most recently tried ID. After a break it still names the lookup that failed, which
    // is what the error message reports.
    int id;
    // Every break leaves this labeled block and skips the constructor call, so bind can only end
    // with a complete binding or the throw below.
    missingId: {
      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvFajrBefore;
      TextView tvFajrBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrBefore == null) {
        break missingId;
      }

      id = R.id.tvFajrSound;
      TextView tvFajrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrSound == null) {
        break missingId;
      }

      id = R.id.switchFajrAdhan;
      CompoundButton switchFajrAdhan = ViewBindings.findChildViewById(rootView, id);
      if (switchFajrAdhan == null) {
        break missingId;
      }

      id = R.id.switchFajrEnabled;
      CompoundButton switchFajrEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchFajrEnabled == null) {
        break missingId;
      }

      id = R.id.tvSunriseBefore;
      TextView tvSunriseBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseBefore == null) {
        break missingId;
      }

      id = R.id.tvSunriseSound;
      TextView tvSunriseSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseSound == null) {
        break missingId;
      }

      id = R.id.switchSunriseAdhan;
      CompoundButton switchSunriseAdhan = ViewBindings.findChildViewById(rootView, id);
      if (switchSunriseAdhan == null) {
        break missingId;
      }

      id = R.id.switchSunriseEnabled;
      CompoundButton switchSunriseEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchSunriseEnabled == null) {
        break missingId;
      }

      id = R.id.tvDhuhrBefore;
      TextView tvDhuhrBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrBefore == null) {
        break missingId;
      }

      id = R.id.tvDhuhrSound;
      TextView tvDhuhrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrSound == null) {
        break missingId;
      }

      id = R.id.switchDhuhrAdhan;
      CompoundButton switchDhuhrAdhan = ViewBindings.findChildViewById(rootView, id);
      if (switchDhuhrAdhan == null) {
        break missingId;
      }

      id = R.id.switchDhuhrEnabled;
      CompoundButton switchDhuhrEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchDhuhrEnabled == null) {
        break missingId;
      }

      id = R.id.tvAsrBefore;
      TextView tvAsrBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrBefore == null) {
        break missingId;
      }

      id = R.id.tvAsrSound;
      TextView tvAsrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrSound == null) {
        break missingId;
      }

      id = R.id.switchAsrAdhan;
      CompoundButton switchAsrAdhan = ViewBindings.findChildViewById(rootView, id);
      if (switchAsrAdhan == null) {
        break missingId;
      }

      id = R.id.switchAsrEnabled;
      CompoundButton switchAsrEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchAsrEnabled == null) {
        break missingId;
      }

      id = R.id.tvMaghribBefore;
      TextView tvMaghribBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribBefore == null) {
        break missingId;
      }

      id = R.id.tvMaghribSound;
      TextView tvMaghribSound = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribSound == null) {
        break missingId;
      }

      id = R.id.switchMaghribAdhan;
      CompoundButton switchMaghribAdhan = ViewBindings.findChildViewById(rootView, id);
      if (switchMaghribAdhan == null) {
        break missingId;
      }

      id = R.id.switchMaghribEnabled;
      CompoundButton switchMaghribEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchMaghribEnabled == null) {
        break missingId;
      }

      id = R.id.tvIshaaBefore;
      TextView tvIshaaBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaBefore == null) {
        break missingId;
      }

      id = R.id.tvIshaaSound;
      TextView tvIshaaSound = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaSound == null) {
        break missingId;
      }

      id = R.id.switchIshaaAdhan;
      CompoundButton switchIshaaAdhan = ViewBindings.findChildViewById(rootView, id);
      if (switchIshaaAdhan == null) {
        break missingId;
      }

      id = R.id.switchIshaaEnabled;
      CompoundButton switchIshaaEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchIshaaEnabled == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      CompoundButton switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 34 views were found.
      id = R.id.btnCalculationMethod;
      View btnCalculationMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculationMethod == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Types do not catch a swap
      // between two TextViews or two CompoundButtons, such as tvFajrBefore and tvFajrSound.
      return new ReminderBinding(rootView, tvSun, tvMon, tvTue, tvWed, tvThu, tvFri, tvSat, tvFajrBefore, tvFajrSound, switchFajrAdhan, switchFajrEnabled, tvSunriseBefore, tvSunriseSound, switchSunriseAdhan, switchSunriseEnabled, tvDhuhrBefore, tvDhuhrSound, switchDhuhrAdhan, switchDhuhrEnabled, tvAsrBefore, tvAsrSound, switchAsrAdhan, switchAsrEnabled, tvMaghribBefore, tvMaghribSound, switchMaghribAdhan, switchMaghribEnabled, tvIshaaBefore, tvIshaaSound, switchIshaaAdhan, switchIshaaEnabled, seekBarVolume, switchVibrate, btnCalculationMethod);
    }
    // Converts the failed ID into its resource name in package:id/entry form, for example ending
    // in id/switchFajrAdhan. Only the first missing view is reported, since the later IDs were
    // never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
