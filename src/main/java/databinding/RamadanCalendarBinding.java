/*
 * Inflates rm_cl_ramadan_calendar and requires one child, closeButton, held as a plain View. The
 * one-argument inflate forwards a null parent and no attach, so it returns the root detached. bind
 * throws NullPointerException naming closeButton when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of rm_cl_ramadan_calendar. */
public final class RamadanCalendarBinding {
  private final View rootView;

  public final View closeButton;

  private RamadanCalendarBinding(View rootView, View closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  public View getRoot() {
    return rootView;
  }

  public static RamadanCalendarBinding inflate(LayoutInflater inflater) {
    // With false the null parent is never passed to addView, so this overload cannot fail on it.
    return inflate(inflater, null, false);
  }

  public static RamadanCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rm_cl_ramadan_calendar, parent, false);
    // A true flag with a null parent would throw NullPointerException here, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RamadanCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new RamadanCalendarBinding(rootView, closeButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
