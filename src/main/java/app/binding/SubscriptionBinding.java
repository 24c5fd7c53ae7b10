package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the activity_subscription layout. Every public field is
 * non-null once an instance exists: the only constructor is private, and bind() throws before
 * constructing if any view is missing.
 */
public final class SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout continueOverlay;

  @NonNull
  public final FrameLayout firstOptionContainer;

  @NonNull
  public final FrameLayout secondOptionContainer;

  @NonNull
  public final FrameLayout subscriptionOption1Wrapper;

  @NonNull
  public final FrameLayout subscriptionOption2Wrapper;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivSubsClose;

  @NonNull
  public final LinearLayout llSubscriptionOption1Wrapper;

  @NonNull
  public final LinearLayout llSubscriptionOption2Wrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBtnSubscriptionContinue;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSubsAutoRenewalDesc;

  @NonNull
  public final TextView tvSubscriptionOption1Discount;

  @NonNull
  public final TextView tvSubscriptionOption1PerPeriod;

  @NonNull
  public final TextView tvSubscriptionOption1Period;

  @NonNull
  public final TextView tvSubscriptionOption1Price;

  @NonNull
  public final TextView tvSubscriptionOption2Discount;

  @NonNull
  public final TextView tvSubscriptionOption2PerPeriod;

  @NonNull
  public final TextView tvSubscriptionOption2Period;

  @NonNull
  public final TextView tvSubscriptionOption2Price;

  @NonNull
  public final LinearLayout unlockFeaturesLayout;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null. The arguments are positional and many share a type, so the order must match the call in
   * bind() exactly. A swap still compiles but binds the wrong view.
   */
  private SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout continueOverlay, @NonNull FrameLayout firstOptionContainer,
      @NonNull FrameLayout secondOptionContainer,
      @NonNull FrameLayout subscriptionOption1Wrapper,
      @NonNull FrameLayout subscriptionOption2Wrapper, @NonNull Guideline guideline4,
      @NonNull ImageView ivSubsClose,
      @NonNull LinearLayout llSubscriptionOption1Wrapper,
      @NonNull LinearLayout llSubscriptionOption2Wrapper, @NonNull ProgressBar progressBar,
      @NonNull TextView textView10, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvBtnSubscriptionContinue,
      @NonNull TextView tvRestore, @NonNull TextView tvSubsAutoRenewalDesc,
      @NonNull TextView tvSubscriptionOption1Discount,
      @NonNull TextView tvSubscriptionOption1PerPeriod,
      @NonNull TextView tvSubscriptionOption1Period,
      @NonNull TextView tvSubscriptionOption1Price,
      @NonNull TextView tvSubscriptionOption2Discount,
      @NonNull TextView tvSubscriptionOption2PerPeriod,
      @NonNull TextView tvSubscriptionOption2Period,
      @NonNull TextView tvSubscriptionOption2Price,
      @NonNull LinearLayout unlockFeaturesLayout) {
    this.rootView = rootView;
    this.continueOverlay = continueOverlay;
    this.firstOptionContainer = firstOptionContainer;
    this.secondOptionContainer = secondOptionContainer;
    this.subscriptionOption1Wrapper = subscriptionOption1Wrapper;
    this.subscriptionOption2Wrapper = subscriptionOption2Wrapper;
    this.guideline4 = guideline4;
    this.ivSubsClose = ivSubsClose;
    this.llSubscriptionOption1Wrapper = llSubscriptionOption1Wrapper;
    this.llSubscriptionOption2Wrapper = llSubscriptionOption2Wrapper;
    this.progressBar = progressBar;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvBtnSubscriptionContinue = tvBtnSubscriptionContinue;
    this.tvRestore = tvRestore;
    this.tvSubsAutoRenewalDesc = tvSubsAutoRenewalDesc;
    this.tvSubscriptionOption1Discount = tvSubscriptionOption1Discount;
    this.tvSubscriptionOption1PerPeriod = tvSubscriptionOption1PerPeriod;
    this.tvSubscriptionOption1Period = tvSubscriptionOption1Period;
    this.tvSubscriptionOption1Price = tvSubscriptionOption1Price;
    this.tvSubscriptionOption2Discount = tvSubscriptionOption2Discount;
    this.tvSubscriptionOption2PerPeriod = tvSubscriptionOption2PerPeriod;
    this.tvSubscriptionOption2Period = tvSubscriptionOption2Period;
    this.tvSubscriptionOption2Price = tvSubscriptionOption2Price;
    this.unlockFeaturesLayout = unlockFeaturesLayout;
  }

  /**
   * The root is the view passed to bind(), cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container. The caller attaches the returned root itself.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_subscription and binds it. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and the view
    // is added separately below, so this call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding. Throws
   * NullPointerException naming the first missing id. If rootView is not a ConstraintLayout, or a
   * view under a listed id has another type, a ClassCastException is thrown instead.
   */
  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw below. Falling off the
    // end of the block cannot happen, because it ends in a return.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. Lookups run in field order, so only the first missing view is reported even if
      // several are absent.
      id = R.id.flContinueOverlay;
      FrameLayout continueOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueOverlay == null) {
        break missingId;
      }

      id = R.id.flPbFirstOptionContainer;
      FrameLayout firstOptionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstOptionContainer == null) {
        break missingId;
      }

      id = R.id.flPbSecondOptionContainer;
      FrameLayout secondOptionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondOptionContainer == null) {
        break missingId;
      }

      id = R.id.flSubscriptionOption1Wrapper;
      FrameLayout subscriptionOption1Wrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOption1Wrapper == null) {
        break missingId;
      }

      id = R.id.flSubscriptionOption2Wrapper;
      FrameLayout subscriptionOption2Wrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOption2Wrapper == null) {
        break missingId;
      }

      // The Guideline is required like any other view; removing it from the layout makes bind()
      // fail just as a missing text view would.
      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivSubsClose;
      ImageView ivSubsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubsClose == null) {
        break missingId;
      }

      id = R.id.llSubscriptionOption1Wrapper;
      LinearLayout llSubscriptionOption1Wrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionOption1Wrapper == null) {
        break missingId;
      }

      id = R.id.llSubscriptionOption2Wrapper;
      LinearLayout llSubscriptionOption2Wrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionOption2Wrapper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvBtnSubscriptionContinue;
      TextView tvBtnSubscriptionContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubscriptionContinue == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSubsAutoRenewalDesc;
      TextView tvSubsAutoRenewalDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubsAutoRenewalDesc == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption1Discount;
      TextView tvSubscriptionOption1Discount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption1Discount == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption1PerPeriod;
      TextView tvSubscriptionOption1PerPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption1PerPeriod == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption1Period;
      TextView tvSubscriptionOption1Period = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption1Period == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption1Price;
      TextView tvSubscriptionOption1Price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption1Price == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption2Discount;
      TextView tvSubscriptionOption2Discount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption2Discount == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption2PerPeriod;
      TextView tvSubscriptionOption2PerPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption2PerPeriod == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption2Period;
      TextView tvSubscriptionOption2Period = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption2Period == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOption2Price;
      TextView tvSubscriptionOption2Price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOption2Price == null) {
        break missingId;
      }

      id = R.id.unlock_features_layout;
      LinearLayout unlockFeaturesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockFeaturesLayout == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a missing child is reported
      // before a wrong root type.
      return new SubscriptionBinding((ConstraintLayout) rootView, continueOverlay,
          firstOptionContainer, secondOptionContainer, subscriptionOption1Wrapper,
          subscriptionOption2Wrapper, guideline4, ivSubsClose, llSubscriptionOption1Wrapper,
          llSubscriptionOption2Wrapper, progressBar, textView10, textView5, textView6, textView7,
          tvBtnSubscriptionContinue, tvRestore, tvSubsAutoRenewalDesc, tvSubscriptionOption1Discount,
          tvSubscriptionOption1PerPeriod, tvSubscriptionOption1Period, tvSubscriptionOption1Price,
          tvSubscriptionOption2Discount, tvSubscriptionOption2PerPeriod, tvSubscriptionOption2Period,
          tvSubscriptionOption2Price, unlockFeaturesLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
