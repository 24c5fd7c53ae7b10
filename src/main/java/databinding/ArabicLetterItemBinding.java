/*
 * Resolves the four views of one mn_elf_item_arabic_letter row, one plain view and three
 * TextViews, into final fields. inflate keeps the inflated tree detached unless attaching is
 * requested, then bind checks every id and throws on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_item_arabic_letter. */
public final class ArabicLetterItemBinding {
  private final View rootView;

  public final View letterItem;
  public final TextView arabicLetter;
  public final TextView translatedLetter;
  public final TextView pronunciationLetter;

  private ArabicLetterItemBinding(View rootView, View letterItem, TextView arabicLetter, TextView translatedLetter, TextView pronunciationLetter) {
    this.rootView = rootView;
    this.letterItem = letterItem;
    this.arabicLetter = arabicLetter;
    this.translatedLetter = translatedLetter;
    this.pronunciationLetter = pronunciationLetter;
  }

  public View getRoot() {
    return rootView;
  }

  public static ArabicLetterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the item's own root. With
    // attachToParent true it is added to parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_elf_item_arabic_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArabicLetterItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.letterItem;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself, so an id placed on the root element is not found here.
      View letterItem = ViewBindings.findChildViewById(rootView, id);
      if (letterItem == null) {
        break missingId;
      }

      id = R.id.arabicLetter;
      TextView arabicLetter = ViewBindings.findChildViewById(rootView, id);
      if (arabicLetter == null) {
        break missingId;
      }

      id = R.id.translatedLetter;
      TextView translatedLetter = ViewBindings.findChildViewById(rootView, id);
      if (translatedLetter == null) {
        break missingId;
      }

      id = R.id.pronunciationLetter;
      TextView pronunciationLetter = ViewBindings.findChildViewById(rootView, id);
      if (pronunciationLetter == null) {
        break missingId;
      }

      return new ArabicLetterItemBinding(rootView, letterItem, arabicLetter, translatedLetter, pronunciationLetter);
    }
    // id holds the lookup that failed, so the resource name in the message identifies exactly that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
