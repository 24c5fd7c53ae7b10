/*
 * Turns an already inflated root view into a typed holder. bind looks up the four required
 * children in a fixed order and passes them to the private constructor only when all are found.
 * Otherwise it throws at the first missing one. getRoot hands back the same view that was bound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Holds final, non-null references to the views of the layout its caller inflates, resolved once in bind. */
public final class ActivityOnboardingBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * This field is typed only as View, so callers get just View methods such as visibility unless
   * they cast it.
   */
  @NonNull
  public final View nextButtonProgressBar;

  private ActivityOnboardingBinding(@NonNull View rootView, @NonNull TextView nextButton, @NonNull ImageView backgroundImage, @NonNull DotsIndicator dotsIndicator, @NonNull View nextButtonProgressBar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.backgroundImage = backgroundImage;
    this.dotsIndicator = dotsIndicator;
    this.nextButtonProgressBar = nextButtonProgressBar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.nextButtonProgressBar;
      View nextButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonProgressBar == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding(rootView, nextButton, backgroundImage, dotsIndicator, nextButtonProgressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing nextButton is
    // reported by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
