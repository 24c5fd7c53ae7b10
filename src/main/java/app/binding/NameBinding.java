/*
 * Inflates mn_pwg_item_salah_step_name and binds its single nameText child. inflate always goes
 * through bind, which throws when nameText is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_item_salah_step_name. */
public final class NameBinding {
  private final View rootView;

  public final TextView nameText;

  private NameBinding(View rootView, TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  /**
   * Returns the inflated or passed-in root, not nameText.
   */
  public View getRoot() {
    return rootView;
  }

  public static NameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attaching kept off, inflate returns this item's
    // root.
    View root = inflater.inflate(R.layout.mn_pwg_item_salah_step_name, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new NameBinding(rootView, nameText);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
