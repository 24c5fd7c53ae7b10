/*
 * Looks up eight views of pt_activity_prayer_times: three text views and five plain views, among
 * them btnBack, btnHeaderBack and two toolbar layouts. Both inflate overloads end in bind, which
 * returns a complete binding or throws, so every field is non-null once the object exists.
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
 * Holds final, non-null references to the views of pt_activity_prayer_times, resolved once in bind.
 */
public final class ActivityPrayerTimesBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMortysTitle;

  /**
   * Typed as plain View, so callers can set listeners or visibility but need a cast for anything
   * more specific.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnHeaderBack;

  @NonNull
  public final View btnReminder;

  @NonNull
  public final View layoutToolbar;

  @NonNull
  public final View layoutMortysToolbar;

  /**
   * Private: instances come only from bind, after all eight lookups.
   */
  private ActivityPrayerTimesBinding(@NonNull View rootView, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvMortysTitle, @NonNull View btnBack, @NonNull View btnHeaderBack, @NonNull View btnReminder, @NonNull View layoutToolbar, @NonNull View layoutMortysToolbar) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvMortysTitle = tvMortysTitle;
    this.btnBack = btnBack;
    this.btnHeaderBack = btnHeaderBack;
    this.btnReminder = btnReminder;
    this.layoutToolbar = layoutToolbar;
    this.layoutMortysToolbar = layoutMortysToolbar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with the parent, when given, only supplying layout params. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pt_activity_prayer_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerTimesBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: any null lookup breaks out with id still holding that
    // view's id.
    missingId: {
      // Lookups run in field order, so the first missing one wins: with tvTitle and btnReminder
      // both absent, the error names tvTitle.
      id = R.id.tvDate;
      // Searches the root's descendants only and returns null on no match.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMortysTitle;
      TextView tvMortysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMortysTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHeaderBack;
      View btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.btnReminder;
      View btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutMortysToolbar;
      View layoutMortysToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMortysToolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivityPrayerTimesBinding(rootView, tvDate, tvTitle, tvMortysTitle, btnBack, btnHeaderBack, btnReminder, layoutToolbar, layoutMortysToolbar);
    }
    // getResourceName gives the full name, package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
