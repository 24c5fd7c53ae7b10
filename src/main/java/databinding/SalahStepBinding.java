/*
 * Resolves the three views of mn_pwg_fragment_salah_learning_steps, two ImageViews and a
 * RecyclerView, into final fields. inflate builds the layout and hands its root to bind, which
 * returns an instance only when all three are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_fragment_salah_learning_steps. */
public final class SalahStepBinding {
  private final View rootView;

  public final ImageView stepImage;
  public final ImageView stepExtraImage;
  public final RecyclerView stepDescriptions;

  private SalahStepBinding(View rootView, ImageView stepImage, ImageView stepExtraImage, RecyclerView stepDescriptions) {
    this.rootView = rootView;
    this.stepImage = stepImage;
    this.stepExtraImage = stepExtraImage;
    this.stepDescriptions = stepDescriptions;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and attaches to parent only afterwards, so bind gets the layout root rather
   * than the parent; passing true for attachToParent requires a non-null parent.
   */
  public static SalahStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_pwg_fragment_salah_learning_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up stepImage, stepExtraImage and stepDescriptions in that order; a view of the wrong
   * type under one of these IDs fails with ClassCastException rather than the null check.
   */
  public static SalahStepBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.stepImage;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.stepExtraImage;
      ImageView stepExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (stepExtraImage == null) {
        break missingId;
      }

      id = R.id.stepDescriptions;
      RecyclerView stepDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptions == null) {
        break missingId;
      }

      return new SalahStepBinding(rootView, stepImage, stepExtraImage, stepDescriptions);
    }
    // The label above and this local are both named missingId without clashing, because Java keeps
    // statement labels in a separate namespace. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
