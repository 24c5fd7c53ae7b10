/*
 * Binds the nine views of mn_qr_arabic_read. These are tutorialLayout, a LottieAnimationView, a
 * TextView, contentLayout, a ViewPager2 and four button views. The one-argument inflate forwards
 * with a null parent and no attaching, and the three-argument one inflates and hands the root to
 * bind. bind resolves the ids in declaration order and returns the holder only when all nine were
 * found. Otherwise it throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_arabic_read. */
public final class ArabicReadBinding {
  private final View rootView;

  public final View tutorialLayout;
  public final LottieAnimationView tutorialAnim;
  public final TextView tutorialText;
  public final View contentLayout;
  public final ViewPager2 pager;
  public final View nextButton;
  public final View prevButton;
  public final View permissionButton;
  public final View translateButton;

  private ArabicReadBinding(View rootView, View tutorialLayout, LottieAnimationView tutorialAnim, TextView tutorialText, View contentLayout, ViewPager2 pager, View nextButton, View prevButton, View permissionButton, View translateButton) {
    this.rootView = rootView;
    this.tutorialLayout = tutorialLayout;
    this.tutorialAnim = tutorialAnim;
    this.tutorialText = tutorialText;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.permissionButton = permissionButton;
    this.translateButton = translateButton;
  }

  public View getRoot() {
    return rootView;
  }

  public static ArabicReadBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  public static ArabicReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_qr_arabic_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArabicReadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tutorialLayout;
      View tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.tutorialAnim;
      // The generic lookup casts to LottieAnimationView at this assignment, so the element with
      // this id must be that class or a subclass; the same holds for pager and ViewPager2.
      LottieAnimationView tutorialAnim = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnim == null) {
        break missingId;
      }

      id = R.id.tutorialText;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      View prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      View permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.translateButton;
      View translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every field of the holder is set.
      return new ArabicReadBinding(rootView, tutorialLayout, tutorialAnim, tutorialText, contentLayout, pager, nextButton, prevButton, permissionButton, translateButton);
    }
    // The variable reuses the label's name. Labels and local variables live in separate namespaces
    // in Java, so this compiles, and the variable only holds the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
