/*
 * Binds the two text views and the sound view of the mn_elf_item_harakat_examples layout to final
 * fields. inflate inflates the layout and delegates to bind, which checks the ids in order
 * arabicName, latinName, soundIv. It throws a NullPointerException naming the first id that has no
 * view below the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_item_harakat_examples. */
public final class HarakatExamplesItemBinding {
  private final View rootView;

  public final TextView arabicName;
  public final TextView latinName;
  public final View soundIv;

  private HarakatExamplesItemBinding(View rootView, TextView arabicName, TextView latinName, View soundIv) {
    this.rootView = rootView;
    this.arabicName = arabicName;
    this.latinName = latinName;
    this.soundIv = soundIv;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the root to parent only when attachToParent is true; with false, parent only supplies
   * layout parameters during inflation.
   */
  public static HarakatExamplesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_item_harakat_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HarakatExamplesItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.arabicName;
      TextView arabicName = ViewBindings.findChildViewById(rootView, id);
      if (arabicName == null) {
        break missingId;
      }

      id = R.id.latinName;
      TextView latinName = ViewBindings.findChildViewById(rootView, id);
      if (latinName == null) {
        break missingId;
      }

      id = R.id.soundIv;
      View soundIv = ViewBindings.findChildViewById(rootView, id);
      if (soundIv == null) {
        break missingId;
      }

      return new HarakatExamplesItemBinding(rootView, arabicName, latinName, soundIv);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
