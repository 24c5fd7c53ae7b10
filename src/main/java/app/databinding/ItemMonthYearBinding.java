/*
 * Wraps the month-and-year header row of the calendar list, whose one required child is the
 * monthYear text. inflate builds the row unattached, optionally adds it to the parent, and passes
 * the root to bind. bind returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of rm_cl_item_month_year. */
public final class ItemMonthYearBinding {
  private final View rootView;

  public final TextView monthYear;

  private ItemMonthYearBinding(View rootView, TextView monthYear) {
    this.rootView = rootView;
    this.monthYear = monthYear;
  }

  public View getRoot() {
    return rootView;
  }

  public static ItemMonthYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the row root; with true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.rm_cl_item_month_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMonthYearBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      return new ItemMonthYearBinding(rootView, monthYear);
    }
    // Runs only after the labeled block was left through the break; getResourceName reports the id
    // as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
