/*
 * Holds the item view, background image and name text of the mn_elf_item_harakat_vowel layout.
 * bind resolves the three ids below the given root in a fixed order and fails fast on the first
 * one missing. inflate is a convenience that inflates the layout and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_item_harakat_vowel. */
public final class HarakatVowelItemBinding {
  private final View rootView;

  /**
   * Found by id below rootView, so it is a descendant view and not the root itself.
   */
  public final View harakatVowelItem;
  public final ImageView harakatBg;
  public final TextView harakatName;

  private HarakatVowelItemBinding(View rootView, View harakatVowelItem, ImageView harakatBg, TextView harakatName) {
    this.rootView = rootView;
    this.harakatVowelItem = harakatVowelItem;
    this.harakatBg = harakatBg;
    this.harakatName = harakatName;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Attachment is done by addView after inflation, not by the inflater, and only when
   * attachToParent is true; parent must then be non-null.
   */
  public static HarakatVowelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_item_harakat_vowel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HarakatVowelItemBinding bind(View rootView) {
    int id;
    // The order here sets which id is reported: if both harakatBg and harakatName are missing,
    // only harakatBg appears in the exception.
    missingId: {
      id = R.id.harakatVowelItem;
      View harakatVowelItem = ViewBindings.findChildViewById(rootView, id);
      if (harakatVowelItem == null) {
        break missingId;
      }

      id = R.id.harakatBg;
      ImageView harakatBg = ViewBindings.findChildViewById(rootView, id);
      if (harakatBg == null) {
        break missingId;
      }

      id = R.id.harakatName;
      TextView harakatName = ViewBindings.findChildViewById(rootView, id);
      if (harakatName == null) {
        break missingId;
      }

      return new HarakatVowelItemBinding(rootView, harakatVowelItem, harakatBg, harakatName);
    }
    // The thrown message carries the resource name of the id left in id by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
