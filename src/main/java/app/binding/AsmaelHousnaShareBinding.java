/*
 * Turns the fragment_asmael_housna_share layout into an object that keeps its thirteen id-bearing
 * child views in typed, non-null final fields. inflate creates the view tree and hands its top
 * view to bind, and bind can also be called on a tree that already exists. bind resolves the ids
 * in a fixed order and builds the object only when every lookup succeeds; otherwise it throws. The
 * fields are set once in the constructor, and the tree is never searched again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class AsmaelHousnaShareBinding {
  /**
   * Holds the view handed to bind, cast to ConstraintLayout only at construction. A root of
   * another type therefore fails with ClassCastException after the child lookups have already run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout asmaLayout;

  @NonNull
  public final TextView btnSharePhoto;

  @NonNull
  public final TextView btnShareText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final RecyclerView rvAsmaelHousna;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvName;

  private AsmaelHousnaShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout asmaLayout, @NonNull TextView btnSharePhoto,
      @NonNull TextView btnShareText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView icBack, @NonNull ImageView imageSix,
      @NonNull ImageView imageEight, @NonNull LinearLayout linearLayoutThree,
      @NonNull RecyclerView rvAsmaelHousna, @NonNull TextView tvArabic, @NonNull TextView tvMeaning,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.asmaLayout = asmaLayout;
    this.btnSharePhoto = btnSharePhoto;
    this.btnShareText = btnShareText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icBack = icBack;
    this.imageSix = imageSix;
    this.imageEight = imageEight;
    this.linearLayoutThree = linearLayoutThree;
    this.rvAsmaelHousna = rvAsmaelHousna;
    this.tvArabic = tvArabic;
    this.tvMeaning = tvMeaning;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. The returned binding's root is the
   * new view, never parent.
   */
  @NonNull
  public static AsmaelHousnaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view rather than parent,
    // which bind needs for its cast. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_asmael_housna_share, parent, false);
    // Attaching is done by hand here, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in declaration order and stops at the first null, so later ids are never
   * searched. If tv_meaning and tv_name are both absent, the break at tv_meaning leaves id equal
   * to R.id.tv_meaning, and only that view is named.
   */
  @NonNull
  public static AsmaelHousnaShareBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every path out of this labeled block is either the return of a new binding or a break that
    // lands on the exception below.
    missingId: {
      id = R.id.asmaLayout;
      ConstraintLayout asmaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (asmaLayout == null) {
        break missingId;
      }

      id = R.id.btn_share_photo;
      TextView btnSharePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSharePhoto == null) {
        break missingId;
      }

      id = R.id.btn_share_text;
      TextView btnShareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayoutThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.rvAsmaelHousna;
      RecyclerView rvAsmaelHousna = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAsmaelHousna == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      TextView tvArabic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView tvMeaning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AsmaelHousnaShareBinding((ConstraintLayout) rootView, asmaLayout, btnSharePhoto,
          btnShareText, guidelineEnd, guidelineStart, icBack, imageSix, imageEight, linearLayoutThree,
          rvAsmaelHousna, tvArabic, tvMeaning, tvName);
    }
    // getResourceName turns the int into its package:type/entry name, so the message shows the XML
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
