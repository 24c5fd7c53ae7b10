/*
 * Wraps the inflated wudu learning layout and finds its step pager, dots indicator and step
 * counter by id. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, then hands the root to bind. bind either returns a binding that holds all three
 * views or throws, naming the first id it could not find.
 */
package wudubinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_fragment_wudu_learning. */
public final class WuduLearningBinding {
  private final View rootView;

  public final ViewPager2 vpWuduStepsContainer;
  public final DotsIndicator dotsIndicator;
  public final TextView stepCounter;

  private WuduLearningBinding(View rootView, ViewPager2 vpWuduStepsContainer, DotsIndicator dotsIndicator, TextView stepCounter) {
    this.rootView = rootView;
    this.vpWuduStepsContainer = vpWuduStepsContainer;
    this.dotsIndicator = dotsIndicator;
    this.stepCounter = stepCounter;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must not be null, since addView is called on it directly.
   */
  public static WuduLearningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_pwg_fragment_wudu_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WuduLearningBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before it searches, so when a break leaves the block, id names the
    // view that was missing.
    missingId: {
      id = R.id.vpWuduStepsContainer;
      ViewPager2 vpWuduStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpWuduStepsContainer == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      return new WuduLearningBinding(rootView, vpWuduStepsContainer, dotsIndicator, stepCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
