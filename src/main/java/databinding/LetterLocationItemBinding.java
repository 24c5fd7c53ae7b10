/*
 * Holds the four TextViews of the mn_elf_item_letter_location layout, named finalLetter,
 * medialLetter, initialLetter and letter. inflate inflates the layout and calls bind. bind
 * resolves the four ids below the root and returns a binding, or throws naming the first id
 * without a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_item_letter_location. */
public final class LetterLocationItemBinding {
  private final View rootView;

  public final TextView finalLetter;
  public final TextView medialLetter;
  public final TextView initialLetter;
  public final TextView letter;

  private LetterLocationItemBinding(View rootView, TextView finalLetter, TextView medialLetter, TextView initialLetter, TextView letter) {
    this.rootView = rootView;
    this.finalLetter = finalLetter;
    this.medialLetter = medialLetter;
    this.initialLetter = initialLetter;
    this.letter = letter;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * The root joins parent only when attachToParent is true; otherwise the caller must attach it,
   * and parent only supplies layout parameters.
   */
  public static LetterLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_item_letter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LetterLocationItemBinding bind(View rootView) {
    int id;
    // Lookups run finalLetter, medialLetter, initialLetter, letter, which is not the order of the
    // constructor's assignments but matches its parameter list. If medialLetter and letter are
    // both absent, medialLetter is the one reported.
    missingId: {
      id = R.id.finalLetter;
      TextView finalLetter = ViewBindings.findChildViewById(rootView, id);
      if (finalLetter == null) {
        break missingId;
      }

      id = R.id.medialLetter;
      TextView medialLetter = ViewBindings.findChildViewById(rootView, id);
      if (medialLetter == null) {
        break missingId;
      }

      id = R.id.initialLetter;
      TextView initialLetter = ViewBindings.findChildViewById(rootView, id);
      if (initialLetter == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      return new LetterLocationItemBinding(rootView, finalLetter, medialLetter, initialLetter, letter);
    }
    // Uses the id left by the failing step to build the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
