/*
 * Binds the eight views of pt_city_search (an EditText, two RecyclerViews and five plain views) so
 * callers reach them through final fields instead of repeated lookups. inflate produces the
 * unattached root, optionally adds it to parent, and passes it to bind. bind either returns a
 * complete holder or throws a NullPointerException for the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of pt_city_search. */
public final class CitySearchBinding {
  private final View rootView;

  public final EditText cityNameET;
  public final View btnGetMyLocation;
  public final View searchHint;
  public final View searchResultsContainer;
  public final View noSearchResults;
  public final RecyclerView searchResults;
  public final View noSavedCities;
  public final RecyclerView savedCitiesList;

  private CitySearchBinding(View rootView, EditText cityNameET, View btnGetMyLocation, View searchHint, View searchResultsContainer, View noSearchResults, RecyclerView searchResults, View noSavedCities, RecyclerView savedCitiesList) {
    this.rootView = rootView;
    this.cityNameET = cityNameET;
    this.btnGetMyLocation = btnGetMyLocation;
    this.searchHint = searchHint;
    this.searchResultsContainer = searchResultsContainer;
    this.noSearchResults = noSearchResults;
    this.searchResults = searchResults;
    this.noSavedCities = noSavedCities;
    this.savedCitiesList = savedCitiesList;
  }

  public View getRoot() {
    return rootView;
  }

  public static CitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so that inflate returns the root of
    // pt_city_search itself. Attaching through addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.pt_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CitySearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cityNameET;
      // cityNameET must be an EditText or subclass. The generic lookup casts at this assignment
      // and throws ClassCastException for any other view class.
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

      id = R.id.searchResultsContainer;
      View searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.noSearchResults;
      View noSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResults == null) {
        break missingId;
      }

      id = R.id.searchResults;
      // Both list views are typed RecyclerView. The other result and empty-state views stay plain
      // View, so only View methods are available on them without a cast.
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.noSavedCities;
      View noSavedCities = ViewBindings.findChildViewById(rootView, id);
      if (noSavedCities == null) {
        break missingId;
      }

      id = R.id.savedCitiesList;
      RecyclerView savedCitiesList = ViewBindings.findChildViewById(rootView, id);
      if (savedCitiesList == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile but assign the wrong view.
      return new CitySearchBinding(rootView, cityNameET, btnGetMyLocation, searchHint, searchResultsContainer, noSearchResults, searchResults, noSavedCities, savedCitiesList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
