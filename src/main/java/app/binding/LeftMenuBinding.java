/*
 * Wraps an already inflated root and exposes fourteen of its children as plain Views. bind
 * resolves btnPro first and settingsNav last, stopping at the first id it cannot find and throwing
 * with that id's resource name. A holder is only built when all fourteen views are present.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Holds final, non-null references to the views of the layout its caller inflates, resolved once in bind. */
public final class LeftMenuBinding {
  /**
   * This field is private, so only getRoot exposes it.
   */
  @NonNull
  private final View rootView;

  /**
   * Every child field here is typed as View, so click listeners and visibility can be set, but
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View btnPro;

  @NonNull
  public final View prayerTimesNav;

  @NonNull
  public final View islamicCallScreenNav;

  @NonNull
  public final View tasbeehCounterNav;

  @NonNull
  public final View qiblaFinderNav;

  @NonNull
  public final View quranMajeedNav;

  @NonNull
  public final View ramadanCalendarNav;

  @NonNull
  public final View islamicGuideNav;

  @NonNull
  public final View ayatNav;

  @NonNull
  public final View hadithNav;

  @NonNull
  public final View elifbaNav;

  @NonNull
  public final View shareNav;

  @NonNull
  public final View rateNav;

  @NonNull
  public final View settingsNav;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes all
   * fourteen views after checking each for null.
   */
  private LeftMenuBinding(@NonNull View rootView, @NonNull View btnPro, @NonNull View prayerTimesNav, @NonNull View islamicCallScreenNav, @NonNull View tasbeehCounterNav, @NonNull View qiblaFinderNav, @NonNull View quranMajeedNav, @NonNull View ramadanCalendarNav, @NonNull View islamicGuideNav, @NonNull View ayatNav, @NonNull View hadithNav, @NonNull View elifbaNav, @NonNull View shareNav, @NonNull View rateNav, @NonNull View settingsNav) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.prayerTimesNav = prayerTimesNav;
    this.islamicCallScreenNav = islamicCallScreenNav;
    this.tasbeehCounterNav = tasbeehCounterNav;
    this.qiblaFinderNav = qiblaFinderNav;
    this.quranMajeedNav = quranMajeedNav;
    this.ramadanCalendarNav = ramadanCalendarNav;
    this.islamicGuideNav = islamicGuideNav;
    this.ayatNav = ayatNav;
    this.hadithNav = hadithNav;
    this.elifbaNav = elifbaNav;
    this.shareNav = shareNav;
    this.rateNav = rateNav;
    this.settingsNav = settingsNav;
  }

  /**
   * Returns the view passed to bind, not one of its children.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // btnPro is checked first, so a root lacking it fails here before any nav view is looked up.
      id = R.id.btnPro;
      View btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.prayerTimesNav;
      View prayerTimesNav = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimesNav == null) {
        break missingId;
      }

      // A missing view stops the search, so the views after it are never looked up, even if they
      // are present.
      id = R.id.islamicCallScreenNav;
      View islamicCallScreenNav = ViewBindings.findChildViewById(rootView, id);
      if (islamicCallScreenNav == null) {
        break missingId;
      }

      id = R.id.tasbeehCounterNav;
      View tasbeehCounterNav = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehCounterNav == null) {
        break missingId;
      }

      id = R.id.qiblaFinderNav;
      View qiblaFinderNav = ViewBindings.findChildViewById(rootView, id);
      if (qiblaFinderNav == null) {
        break missingId;
      }

      id = R.id.quranMajeedNav;
      View quranMajeedNav = ViewBindings.findChildViewById(rootView, id);
      if (quranMajeedNav == null) {
        break missingId;
      }

      id = R.id.ramadanCalendarNav;
      View ramadanCalendarNav = ViewBindings.findChildViewById(rootView, id);
      if (ramadanCalendarNav == null) {
        break missingId;
      }

      id = R.id.islamicGuideNav;
      View islamicGuideNav = ViewBindings.findChildViewById(rootView, id);
      if (islamicGuideNav == null) {
        break missingId;
      }

      id = R.id.ayatNav;
      View ayatNav = ViewBindings.findChildViewById(rootView, id);
      if (ayatNav == null) {
        break missingId;
      }

      id = R.id.hadithNav;
      View hadithNav = ViewBindings.findChildViewById(rootView, id);
      if (hadithNav == null) {
        break missingId;
      }

      id = R.id.elifbaNav;
      View elifbaNav = ViewBindings.findChildViewById(rootView, id);
      if (elifbaNav == null) {
        break missingId;
      }

      id = R.id.shareNav;
      View shareNav = ViewBindings.findChildViewById(rootView, id);
      if (shareNav == null) {
        break missingId;
      }

      id = R.id.rateNav;
      View rateNav = ViewBindings.findChildViewById(rootView, id);
      if (rateNav == null) {
        break missingId;
      }

      // settingsNav is the last lookup, and only when it is found does control reach the return.
      id = R.id.settingsNav;
      View settingsNav = ViewBindings.findChildViewById(rootView, id);
      if (settingsNav == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters, which is also the lookup order.
      return new LeftMenuBinding(rootView, btnPro, prayerTimesNav, islamicCallScreenNav, tasbeehCounterNav, qiblaFinderNav, quranMajeedNav, ramadanCalendarNav, islamicGuideNav, ayatNav, hadithNav, elifbaNav, shareNav, rateNav, settingsNav);
    }
    // For example, a root lacking only rateNav passes the first twelve lookups and breaks at the
    // thirteenth, so the message carries rateNav's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
