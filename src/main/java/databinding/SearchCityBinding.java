/*
 * Binds the eight views of pt_search_city: an EditText, two RecyclerViews and five views held only
 * as View. inflate builds the layout detached, attaches it when asked and passes the root to bind.
 * bind checks the IDs one by one and returns a binding only when every one is present, so callers
 * can use each field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of pt_search_city. */
public final class SearchCityBinding {
  private final View rootView;

  public final EditText cityNameET;
  /**
   * This field, the three below it and savedCitiesEmptyText are plain View. Any widget type under
   * these IDs is accepted, and type-specific calls need a cast.
   */
  public final View btnGetMyLocation;
  public final View searchHint;
  public final View searchProgress;
  public final View searchEmptyText;
  public final RecyclerView searchResultsList;
  public final View savedCitiesEmptyText;
  public final RecyclerView savedCitiesList;

  private SearchCityBinding(View rootView, EditText cityNameET, View btnGetMyLocation, View searchHint, View searchProgress, View searchEmptyText, RecyclerView searchResultsList, View savedCitiesEmptyText, RecyclerView savedCitiesList) {
    this.rootView = rootView;
    this.cityNameET = cityNameET;
    this.btnGetMyLocation = btnGetMyLocation;
    this.searchHint = searchHint;
    this.searchProgress = searchProgress;
    this.searchEmptyText = searchEmptyText;
    this.searchResultsList = searchResultsList;
    this.savedCitiesEmptyText = savedCitiesEmptyText;
    this.savedCitiesList = savedCitiesList;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it before
   * bind runs.
   */
  public static SearchCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from cityNameET to savedCitiesList. A missing searchResultsList,
   * for example, is reported even if savedCitiesList is missing too, because the walk stops at the
   * first null.
   */
  public static SearchCityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cityNameET;
      // If the view under cityNameET is not an EditText, this assignment fails with
      // ClassCastException before the null check runs.
      EditText cityNameET = ViewBindings.findChildViewById(rootView, id);
      if (cityNameET == null) {
        break missingId;
      }

      id = R.id.btnGetMyLocation;
      View btnGetMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMyLocation == null) {
        break missingId;
      }

      id = R.id.searchHint;
      View searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      View searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchEmptyText;
      View searchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyText == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.savedCitiesEmptyText;
      View savedCitiesEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (savedCitiesEmptyText == null) {
        break missingId;
      }

      id = R.id.savedCitiesList;
      RecyclerView savedCitiesList = ViewBindings.findChildViewById(rootView, id);
      if (savedCitiesList == null) {
        break missingId;
      }

      return new SearchCityBinding(rootView, cityNameET, btnGetMyLocation, searchHint, searchProgress, searchEmptyText, searchResultsList, savedCitiesEmptyText, savedCitiesList);
    }
    // getResourceName turns the numeric ID left in id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
