/*
 * Wraps a single search-result row whose only required child is cityName. inflate builds the row
 * unattached, optionally adds it to the parent, and binds it. bind throws a NullPointerException
 * naming cityName's resource if the row lacks that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.R;

/** Binding of pt_city_result_item. */
public final class CityResultItemBinding {
  private final View rootView;

  public final TextView cityName;

  private CityResultItemBinding(View rootView, TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  public View getRoot() {
    return rootView;
  }

  public static CityResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root is returned for bind; it is added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pt_city_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CityResultItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      return new CityResultItemBinding(rootView, cityName);
    }
    // Reached only when the lookup returned null; the message carries the full resource name of
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
