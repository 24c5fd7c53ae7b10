/*
 * Wraps the mn_elf_fragment_harakat_vowels_examples layout, exposing its RecyclerView
 * rvHarakatHarfExamples through a final field. inflate creates the view tree and delegates to
 * bind. bind resolves the list by id below the root, or throws naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_harakat_vowels_examples. */
public final class HarakatVowelsExamplesBinding {
  private final View rootView;

  public final RecyclerView rvHarakatHarfExamples;

  private HarakatVowelsExamplesBinding(View rootView, RecyclerView rvHarakatHarfExamples) {
    this.rootView = rootView;
    this.rvHarakatHarfExamples = rvHarakatHarfExamples;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater and calling addView afterwards attaches the root at most once;
   * attachToParent true requires a non-null parent.
   */
  public static HarakatVowelsExamplesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_harakat_vowels_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HarakatVowelsExamplesBinding bind(View rootView) {
    int id;
    // Only one view is required, so this block either returns a binding or leaves id set to
    // rvHarakatHarfExamples for the exception below.
    missingId: {
      id = R.id.rvHarakatHarfExamples;
      RecyclerView rvHarakatHarfExamples = ViewBindings.findChildViewById(rootView, id);
      if (rvHarakatHarfExamples == null) {
        break missingId;
      }

      return new HarakatVowelsExamplesBinding(rootView, rvHarakatHarfExamples);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
