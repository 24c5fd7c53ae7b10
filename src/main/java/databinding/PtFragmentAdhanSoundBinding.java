/*
 * Inflates pt_fragment_adhan_sound and requires a single RecyclerView with id recyclerView.
 * inflate passes the detached root to bind, which either returns the binding or throws
 * NullPointerException naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of pt_fragment_adhan_sound. */
public final class PtFragmentAdhanSoundBinding {
  private final View rootView;

  public final RecyclerView recyclerView;

  private PtFragmentAdhanSoundBinding(View rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  public static PtFragmentAdhanSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_fragment_adhan_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PtFragmentAdhanSoundBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The generic lookup is cast to RecyclerView on assignment, so a non-RecyclerView with this
      // id throws ClassCastException rather than reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PtFragmentAdhanSoundBinding(rootView, recyclerView);
    }
    // Only reached after the break, when id still equals R.id.recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
