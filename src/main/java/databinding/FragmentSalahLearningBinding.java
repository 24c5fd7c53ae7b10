/*
 * Resolves the five views of the mn_pwg_fragment_salah_learning layout into final public fields,
 * so callers skip repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind on a root that is already inflated. The private
 * constructor is reached only from bind, after every lookup has succeeded.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_fragment_salah_learning. */
public final class FragmentSalahLearningBinding {
  /**
   * Root handed to bind, returned unchanged by getRoot.
   */
  private final View rootView;

  public final ViewPager2 vpSalahStepsContainer;
  public final View btnPrevious;
  public final View btnNext;
  public final TextView tvPageCounter;
  public final DotsIndicator dotsIndicator;

  private FragmentSalahLearningBinding(View rootView, ViewPager2 vpSalahStepsContainer, View btnPrevious, View btnNext, TextView tvPageCounter, DotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.vpSalahStepsContainer = vpSalahStepsContainer;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.tvPageCounter = tvPageCounter;
    this.dotsIndicator = dotsIndicator;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment off and adds the root itself only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  public static FragmentSalahLearningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_pwg_fragment_salah_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSalahLearningBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view, and the lookups after it never run. A view that exists under an id but has another
    // type fails with a ClassCastException at the assignment instead.
    missingId: {
      id = R.id.vpSalahStepsContainer;
      ViewPager2 vpSalahStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpSalahStepsContainer == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      View btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnNext;
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvPageCounter;
      TextView tvPageCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCounter == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      return new FragmentSalahLearningBinding(rootView, vpSalahStepsContainer, btnPrevious, btnNext, tvPageCounter, dotsIndicator);
    }
    // If btnNext is missing, this yields a full name such as <package>:id/btnNext for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
