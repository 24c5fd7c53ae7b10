/*
 * Resolves the four entry views of the mn_elf_fragment_home layout, which are learnLettersButton,
 * harakatVowelsButton, letterLocationButton and quizButton, into final fields. inflate inflates
 * the layout and calls bind. bind checks the ids in declaration order and builds the binding only
 * when all four are found below the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_home. */
public final class HomeBinding {
  private final View rootView;

  /**
   * Typed as plain View, so any widget class may carry these ids without a type mismatch in bind.
   */
  public final View learnLettersButton;
  public final View harakatVowelsButton;
  public final View letterLocationButton;
  public final View quizButton;

  private HomeBinding(View rootView, View learnLettersButton, View harakatVowelsButton, View letterLocationButton, View quizButton) {
    this.rootView = rootView;
    this.learnLettersButton = learnLettersButton;
    this.harakatVowelsButton = harakatVowelsButton;
    this.letterLocationButton = letterLocationButton;
    this.quizButton = quizButton;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * parent receives the root only when attachToParent is true, and must not be null then.
   */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBinding bind(View rootView) {
    int id;
    // The first lookup that returns null breaks out with id naming that view. For example, a
    // missing letterLocationButton stops here before quizButton is looked up.
    missingId: {
      id = R.id.learnLettersButton;
      View learnLettersButton = ViewBindings.findChildViewById(rootView, id);
      if (learnLettersButton == null) {
        break missingId;
      }

      id = R.id.harakatVowelsButton;
      View harakatVowelsButton = ViewBindings.findChildViewById(rootView, id);
      if (harakatVowelsButton == null) {
        break missingId;
      }

      id = R.id.letterLocationButton;
      View letterLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (letterLocationButton == null) {
        break missingId;
      }

      id = R.id.quizButton;
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      return new HomeBinding(rootView, learnLettersButton, harakatVowelsButton, letterLocationButton, quizButton);
    }
    // The message is built from the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
