/*
 * Holds asmael_item's four text views. The inflate overloads create the layout and hand its root
 * to bind. bind fetches arabicText, meaningText, nameText and numberText in that order and throws
 * on the first one that is absent, so a built holder never has a null field.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Holds final, non-null references to the views of asmael_item, resolved once in bind. */
public final class AsmaelItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  private AsmaelItemBinding(@NonNull View rootView, @NonNull TextView arabicText, @NonNull TextView meaningText, @NonNull TextView nameText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.arabicText = arabicText;
    this.meaningText = meaningText;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AsmaelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsmaelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view as the layout root. Adding the root to parent is left to the next step.
    View root = inflater.inflate(R.layout.asmael_item, parent, false);
    if (attachToParent) {
      // This line is reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsmaelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabicText;
      TextView arabicText = ViewBindings.findChildViewById(rootView, id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.meaningText;
      TextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new AsmaelItemBinding(rootView, arabicText, meaningText, nameText, numberText);
    }
    // The message uses the resource name of the id that failed; for example, it names meaningText
    // when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
