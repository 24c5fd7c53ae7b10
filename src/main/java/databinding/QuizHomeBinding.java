/*
 * Inflates mn_elf_fragment_quiz_home and resolves six required children: three level text views
 * and three level item views. inflate inflates detached, attaches only when asked, then calls
 * bind. bind checks the text views before the items and throws NullPointerException naming the
 * first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_quiz_home. */
public final class QuizHomeBinding {
  private final View rootView;

  /**
   * Text views for levels 1 to 3. The matching level items below are plain Views, so only View
   * methods such as click listeners apply to them without a cast.
   */
  public final TextView level1Tv;
  public final TextView level2Tv;
  public final TextView level3Tv;
  public final View level1Item;
  public final View level2Item;
  public final View level3Item;

  private QuizHomeBinding(View rootView, TextView level1Tv, TextView level2Tv, TextView level3Tv, View level1Item, View level2Item, View level3Item) {
    this.rootView = rootView;
    this.level1Tv = level1Tv;
    this.level2Tv = level2Tv;
    this.level3Tv = level3Tv;
    this.level1Item = level1Item;
    this.level2Item = level2Item;
    this.level3Item = level3Item;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * false keeps the returned view as the layout root; a true flag with a null parent makes addView
   * throw before bind runs.
   */
  public static QuizHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_quiz_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is level1Tv, level2Tv, level3Tv, then level1Item to level3Item, so a root
   * holding none of the six ids fails at level1Tv.
   */
  public static QuizHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.level1Tv;
      TextView level1Tv = ViewBindings.findChildViewById(rootView, id);
      if (level1Tv == null) {
        break missingId;
      }

      id = R.id.level2Tv;
      TextView level2Tv = ViewBindings.findChildViewById(rootView, id);
      if (level2Tv == null) {
        break missingId;
      }

      id = R.id.level3Tv;
      TextView level3Tv = ViewBindings.findChildViewById(rootView, id);
      if (level3Tv == null) {
        break missingId;
      }

      id = R.id.level1Item;
      View level1Item = ViewBindings.findChildViewById(rootView, id);
      if (level1Item == null) {
        break missingId;
      }

      id = R.id.level2Item;
      View level2Item = ViewBindings.findChildViewById(rootView, id);
      if (level2Item == null) {
        break missingId;
      }

      id = R.id.level3Item;
      View level3Item = ViewBindings.findChildViewById(rootView, id);
      if (level3Item == null) {
        break missingId;
      }

      // Only reached with all six views found, so no field of the new binding is null.
      return new QuizHomeBinding(rootView, level1Tv, level2Tv, level3Tv, level1Item, level2Item, level3Item);
    }
    // getResourceName turns the int into a package:id/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
