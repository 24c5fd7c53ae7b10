/*
 * Binds mn_pwg_item_salah_step's four text views. inflate creates the layout and hands it to bind.
 * bind looks up arabicText, descriptionText, pronunciationText and translationText in that order
 * and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_item_salah_step. */
public final class StepDescriptionBinding {
  private final View rootView;

  /**
   * These fields carry no nullness annotations, but bind sets them only after null checks, so each
   * one is non-null.
   */
  public final TextView arabicText;
  public final TextView descriptionText;
  public final TextView pronunciationText;
  public final TextView translationText;

  private StepDescriptionBinding(View rootView, TextView arabicText, TextView descriptionText, TextView pronunciationText, TextView translationText) {
    this.rootView = rootView;
    this.arabicText = arabicText;
    this.descriptionText = descriptionText;
    this.pronunciationText = pronunciationText;
    this.translationText = translationText;
  }

  public View getRoot() {
    return rootView;
  }

  public static StepDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, while attaching stays off so inflate
    // returns the step's root rather than the parent.
    View root = inflater.inflate(R.layout.mn_pwg_item_salah_step, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static StepDescriptionBinding bind(View rootView) {
    int id;
    // A break out of this block skips the constructor call, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.arabicText;
      TextView arabicText = ViewBindings.findChildViewById(rootView, id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.pronunciationText;
      TextView pronunciationText = ViewBindings.findChildViewById(rootView, id);
      if (pronunciationText == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      return new StepDescriptionBinding(rootView, arabicText, descriptionText, pronunciationText, translationText);
    }
    // For example, if only pronunciationText is missing, two lookups pass and the third fails, so
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
