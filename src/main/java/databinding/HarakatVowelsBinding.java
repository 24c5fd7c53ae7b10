/*
 * Wraps the mn_elf_fragment_harakat_vowels layout, whose only required child is the RecyclerView
 * rvHarfFatha. inflate inflates the layout and passes the root to bind. bind looks the list up
 * once and stores it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_harakat_vowels. */
public final class HarakatVowelsBinding {
  private final View rootView;

  public final RecyclerView rvHarfFatha;

  private HarakatVowelsBinding(View rootView, RecyclerView rvHarfFatha) {
    this.rootView = rootView;
    this.rvHarfFatha = rvHarfFatha;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and then attaches manually if asked, which needs a non-null parent.
   */
  public static HarakatVowelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_harakat_vowels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HarakatVowelsBinding bind(View rootView) {
    int id;
    // With a single lookup, any break means rvHarfFatha was absent, and id still holds its value
    // for the message.
    missingId: {
      id = R.id.rvHarfFatha;
      RecyclerView rvHarfFatha = ViewBindings.findChildViewById(rootView, id);
      if (rvHarfFatha == null) {
        break missingId;
      }

      return new HarakatVowelsBinding(rootView, rvHarfFatha);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
