/*
 * Wraps the mn_elf_fragment_all_letters_with_harakat layout: inflate builds the view tree and
 * hands it to bind, which looks up the one required RecyclerView and either returns a holder with
 * both references or throws an exception naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_all_letters_with_harakat. */
public final class AllLettersWithHarakatBinding {
  private final View rootView;

  public final RecyclerView recyclerView;

  private AllLettersWithHarakatBinding(View rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public View getRoot() {
    return rootView;
  }

  public static AllLettersWithHarakatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return this layout's own root rather than parent.
    // When attachToParent is true the root is added below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_elf_fragment_all_letters_with_harakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllLettersWithHarakatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AllLettersWithHarakatBinding(rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
