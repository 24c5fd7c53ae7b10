/*
 * Binds fragment_settings and holds each of its views in a final field: a ConstraintLayout root,
 * three TextViews with the ids btn_consent, btn_licences and btn_subscription_control, an
 * ImageView and the topBarLayout LinearLayout. inflate inflates the layout unattached and
 * delegates to bind. bind checks the five ids in order and either returns a complete binding or
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three btn_ ids are cast to TextView, so any view in the XML that extends TextView
   * satisfies the cast.
   */
  @NonNull
  public final TextView btnConsent;

  @NonNull
  public final TextView btnLicences;

  @NonNull
  public final TextView btnSubscriptionControl;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout topBarLayout;

  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConsent,
      @NonNull TextView btnLicences, @NonNull TextView btnSubscriptionControl,
      @NonNull ImageView icBack, @NonNull LinearLayout topBarLayout) {
    this.rootView = rootView;
    this.btnConsent = btnConsent;
    this.btnLicences = btnLicences;
    this.btnSubscriptionControl = btnSubscriptionControl;
    this.icBack = icBack;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own ConstraintLayout, which bind casts. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // With btn_licences absent, id holds R.id.btn_licences on exit, and the last three ids are not
    // searched.
    missingId: {
      id = R.id.btn_consent;
      TextView btnConsent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.btn_licences;
      TextView btnLicences = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLicences == null) {
        break missingId;
      }

      id = R.id.btn_subscription_control;
      TextView btnSubscriptionControl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionControl == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // All five views exist at this point. Only a root that is not a ConstraintLayout can still
      // fail, through ClassCastException.
      return new SettingsBinding((ConstraintLayout) rootView, btnConsent, btnLicences,
          btnSubscriptionControl, icBack, topBarLayout);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
