/*
 * Binds fragment_onboarding: a LinearLayout root with an ImageView, a LottieAnimationView and two
 * TextViews, all of them required. inflate inflates the layout unattached, optionally adds the
 * view to parent and hands it to bind. bind resolves the four ids in order and throws on the first
 * one that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnboardingContent;

  /**
   * A LottieAnimationView from the Lottie library. bind casts the found view to this class, so the
   * XML element must be of that class.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView tvTutInfo;

  @NonNull
  public final TextView tvTutTitle;

  private OnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnboardingContent, @NonNull LottieAnimationView loadingLottie,
      @NonNull TextView tvTutInfo, @NonNull TextView tvTutTitle) {
    this.rootView = rootView;
    this.ivOnboardingContent = ivOnboardingContent;
    this.loadingLottie = loadingLottie;
    this.tvTutInfo = tvTutInfo;
    this.tvTutTitle = tvTutTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated LinearLayout rather than parent, which the cast in bind
    // relies on. attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If loading_lottie is absent, id holds R.id.loading_lottie when the block exits, and
    // tvTutInfo and tvTutTitle are never looked up.
    missingId: {
      id = R.id.ivOnboardingContent;
      ImageView ivOnboardingContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingContent == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.tvTutInfo;
      TextView tvTutInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTutInfo == null) {
        break missingId;
      }

      id = R.id.tvTutTitle;
      TextView tvTutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTutTitle == null) {
        break missingId;
      }

      return new OnboardingBinding((LinearLayout) rootView, ivOnboardingContent, loadingLottie,
          tvTutInfo, tvTutTitle);
    }
    // The resource name, in package:type/entry form, replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
