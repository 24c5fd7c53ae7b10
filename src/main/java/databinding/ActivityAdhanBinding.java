/*
 * Resolves the seven views of the pt_activity_adhan layout in one pass and keeps them as typed
 * fields. Callers either inflate the layout through this class or bind a root they already
 * inflated. Both paths end in bind, which returns a full binding or throws, so no field is ever
 * null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.greenrobot.prayertimes.widget.SwipeButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/**
 * Holds final, non-null references to the views of pt_activity_adhan, resolved once in bind.
 */
public final class ActivityAdhanBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrayerName;

  @NonNull
  public final SwipeButton swipeButton;

  @NonNull
  public final View btnDismiss;

  @NonNull
  public final View btnOpenModules;

  @NonNull
  public final LinearLayout llOpenModules;

  /**
   * Private: only bind creates an instance, after every lookup has succeeded.
   */
  private ActivityAdhanBinding(@NonNull View rootView, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvPrayerName, @NonNull SwipeButton swipeButton, @NonNull View btnDismiss, @NonNull View btnOpenModules, @NonNull LinearLayout llOpenModules) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvPrayerName = tvPrayerName;
    this.swipeButton = swipeButton;
    this.btnDismiss = btnDismiss;
    this.btnOpenModules = btnOpenModules;
    this.llOpenModules = llOpenModules;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout params. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pt_activity_adhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdhanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was missing.
    missingId: {
      id = R.id.tvDate;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvPrayerName;
      TextView tvPrayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerName == null) {
        break missingId;
      }

      id = R.id.swipeButton;
      SwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnOpenModules;
      View btnOpenModules = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenModules == null) {
        break missingId;
      }

      id = R.id.llOpenModules;
      LinearLayout llOpenModules = ViewBindings.findChildViewById(rootView, id);
      if (llOpenModules == null) {
        break missingId;
      }

      return new ActivityAdhanBinding(rootView, tvDate, tvTime, tvPrayerName, swipeButton, btnDismiss, btnOpenModules, llOpenModules);
    }
    // Turns the id into its full resource name (package:type/entry) for the message. If
    // swipeButton is missing it is the one reported, though the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
