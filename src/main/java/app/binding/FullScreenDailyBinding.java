/*
 * Binds the fragment_full_screen_daily layout: its ConstraintLayout root plus thirteen required
 * children, namely three Guidelines, five TextViews, three ImageViews, a LinearLayout and a nested
 * ConstraintLayout. inflate inflates the tree unattached and forwards the root to bind. bind runs
 * one lookup per id in declaration order and constructs the binding only if none of them returns
 * null. After construction the fields are final, so the tree is never searched again.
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
import androidx.constraintlayout.widget.Guideline;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class FullScreenDailyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicTv;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet bind still requires all three. Removing
   * one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView placeInSurahTv;

  @NonNull
  public final TextView sharePhotoTv;

  @NonNull
  public final TextView shareTextTv;

  /**
   * Typed ConstraintLayout despite its name, because bind casts the found view to that type. The
   * XML must therefore declare it as one.
   */
  @NonNull
  public final ConstraintLayout sharedLL;

  @NonNull
  public final TextView translatedTv;

  /**
   * Private. bind is the sole caller and passes only non-null views, one per parameter, in the
   * same order as the fields.
   */
  private FullScreenDailyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabicTv,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView icBack, @NonNull ImageView imageView10, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout3, @NonNull TextView placeInSurahTv,
      @NonNull TextView sharePhotoTv, @NonNull TextView shareTextTv,
      @NonNull ConstraintLayout sharedLL, @NonNull TextView translatedTv) {
    this.rootView = rootView;
    this.arabicTv = arabicTv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icBack = icBack;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.placeInSurahTv = placeInSurahTv;
    this.sharePhotoTv = sharePhotoTv;
    this.shareTextTv = shareTextTv;
    this.sharedLL = sharedLL;
    this.translatedTv = translatedTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of parent, so bind
    // gets the view it casts.
    View root = inflater.inflate(R.layout.fragment_full_screen_daily, parent, false);
    // addView is called directly on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenDailyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Thirteen checks run from arabicTv to translatedTv. When the first null appears, id keeps
    // that constant and every later id is skipped; for example, id stays R.id.guideline2 if only
    // that guideline is gone.
    missingId: {
      id = R.id.arabicTv;
      TextView arabicTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arabicTv == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.placeInSurahTv;
      TextView placeInSurahTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeInSurahTv == null) {
        break missingId;
      }

      id = R.id.sharePhotoTv;
      TextView sharePhotoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharePhotoTv == null) {
        break missingId;
      }

      id = R.id.shareTextTv;
      TextView shareTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextTv == null) {
        break missingId;
      }

      id = R.id.sharedLL;
      ConstraintLayout sharedLL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharedLL == null) {
        break missingId;
      }

      id = R.id.translatedTv;
      TextView translatedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translatedTv == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The only remaining failure is the root
      // cast, which throws ClassCastException for a root that is not a ConstraintLayout.
      return new FullScreenDailyBinding((ConstraintLayout) rootView, arabicTv, guideline1,
          guideline2, guideline3, icBack, imageView10, imageView9, linearLayout3, placeInSurahTv,
          sharePhotoTv, shareTextTv, sharedLL, translatedTv);
    }
    // getResourceName supplies the package:type/entry name of the failing id, so the message
    // identifies the view from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
