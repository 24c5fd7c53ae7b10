/*
 * Wraps one row of the city list. inflate builds the row without attaching it and optionally adds
 * it to the parent; bind then resolves cityName, selectedIcon and deleteButton by id. It throws a
 * NullPointerException naming the first id it cannot find, so a layout missing any of the three
 * fails when the row is created instead of later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.R;

/** Binding of pt_city_item. */
public final class CityItemBinding {
  private final View rootView;

  public final TextView cityName;
  public final ImageView selectedIcon;
  public final View deleteButton;

  private CityItemBinding(View rootView, TextView cityName, ImageView selectedIcon, View deleteButton) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.selectedIcon = selectedIcon;
    this.deleteButton = deleteButton;
  }

  public View getRoot() {
    return rootView;
  }

  public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the row root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.pt_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CityItemBinding bind(View rootView) {
    int id;
    // The three lookups run in field order; id is reassigned before each one, so the throw below
    // reports the first absent view.
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      View deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new CityItemBinding(rootView, cityName, selectedIcon, deleteButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
