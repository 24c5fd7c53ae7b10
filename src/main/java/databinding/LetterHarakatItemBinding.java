/*
 * Resolves the three letter text views and the sound view of the mn_elf_item_letter_harakat
 * layout. inflate inflates the layout and delegates to bind. bind looks the ids up in the order
 * firstLetter, secondLetter, thirdLetter, soundIv, and constructs the binding only when all four
 * are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_item_letter_harakat. */
public final class LetterHarakatItemBinding {
  private final View rootView;

  public final TextView firstLetter;
  public final TextView secondLetter;
  public final TextView thirdLetter;
  /**
   * Typed as View, so the layout can use any view class for this id.
   */
  public final View soundIv;

  private LetterHarakatItemBinding(View rootView, TextView firstLetter, TextView secondLetter, TextView thirdLetter, View soundIv) {
    this.rootView = rootView;
    this.firstLetter = firstLetter;
    this.secondLetter = secondLetter;
    this.thirdLetter = thirdLetter;
    this.soundIv = soundIv;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Manual addView after a detached inflate attaches the root only when attachToParent is true,
   * which needs a non-null parent.
   */
  public static LetterHarakatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_item_letter_harakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LetterHarakatItemBinding bind(View rootView) {
    int id;
    // id keeps the most recent lookup target, so after a break it names the missing view. For
    // example, if thirdLetter is missing, soundIv is never searched.
    missingId: {
      id = R.id.firstLetter;
      TextView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.secondLetter;
      TextView secondLetter = ViewBindings.findChildViewById(rootView, id);
      if (secondLetter == null) {
        break missingId;
      }

      id = R.id.thirdLetter;
      TextView thirdLetter = ViewBindings.findChildViewById(rootView, id);
      if (thirdLetter == null) {
        break missingId;
      }

      id = R.id.soundIv;
      View soundIv = ViewBindings.findChildViewById(rootView, id);
      if (soundIv == null) {
        break missingId;
      }

      return new LetterHarakatItemBinding(rootView, firstLetter, secondLetter, thirdLetter, soundIv);
    }
    // getResourceName expands the numeric id into package:id/name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
