/*
 * Inflates or wraps the mn_pwg_fragment_home layout and resolves its two required children,
 * btnSalah and btnWudu, into public final fields. Both paths end in bind. bind looks the ids up in
 * order and throws before any instance exists if one is missing, so a binding never holds a null
 * child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_fragment_home. */
public final class MnPwgFragmentHomeBinding {
  private final View rootView;

  public final View btnSalah;
  public final View btnWudu;

  private MnPwgFragmentHomeBinding(View rootView, View btnSalah, View btnWudu) {
    this.rootView = rootView;
    this.btnSalah = btnSalah;
    this.btnWudu = btnWudu;
  }

  public View getRoot() {
    return rootView;
  }

  public static MnPwgFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which getRoot depends
    // on. The optional addView then attaches it by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_pwg_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MnPwgFragmentHomeBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first missing id, for
    // example R.id.btnWudu when only that one is absent.
    missingId: {
      id = R.id.btnSalah;
      View btnSalah = ViewBindings.findChildViewById(rootView, id);
      if (btnSalah == null) {
        break missingId;
      }

      id = R.id.btnWudu;
      View btnWudu = ViewBindings.findChildViewById(rootView, id);
      if (btnWudu == null) {
        break missingId;
      }

      return new MnPwgFragmentHomeBinding(rootView, btnSalah, btnWudu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
