/*
 * Lets the user find a city by typing its name or by detecting their location, and keeps the list
 * of saved cities and the current city on screen. Typing three or more characters calls
 * viewModel.searchCities, and the results come back through selectedCityData into a new
 * CityResultAdapter. Adding a result, or a successful location lookup, goes through saveCity to
 * viewModel.addCity. The saved cities and current city LiveData both feed one CityListAdapter.
 */
package org.greenrobot.prayertimes.search

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.citysearch.CityListAdapter
import app.citysearch.CityResultAdapter
import app.citysearch.CitySearchViewModel
import databinding.CitySearchBinding
import app.mapper.toCityModel
import org.greenrobot.ramadancalendar.model.City
import app.ads.AlarmScheduler
import resources.StringIds
import utils.onClick

class MortysSearchCityFragment : Fragment() {

    lateinit var binding: CitySearchBinding
    private val viewModel by viewModels<CitySearchViewModel>()
    private lateinit var savedCitiesAdapter: CityListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CitySearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty result list shows the no-results view instead of an empty list.
        viewModel.selectedCityData.observe(viewLifecycleOwner) { cities ->
            if (cities.isNullOrEmpty()) {
                binding.searchResults.visibility = View.GONE
                binding.noSearchResults.visibility = View.VISIBLE
            } else {
                binding.searchResults.visibility = View.VISIBLE
                binding.noSearchResults.visibility = View.GONE
                showSearchResults(cities)
            }
        }

        // This observer and the next use savedCitiesAdapter, which is assigned further down. That
        // works because LiveData only delivers values once viewLifecycleOwner is started, which is
        // after this method returns.
        viewModel.cities.observe(viewLifecycleOwner) { cities ->
            if (cities.isNullOrEmpty()) {
                binding.savedCitiesList.visibility = View.GONE
                binding.noSavedCities.visibility = View.VISIBLE
            } else {
                binding.savedCitiesList.visibility = View.VISIBLE
                binding.noSavedCities.visibility = View.GONE
                savedCitiesAdapter.submitList(cities)
            }
        }

        viewModel.currentCity.observe(viewLifecycleOwner) { city ->
            savedCitiesAdapter.selectedCity = city
            // Changing the current city can change the highlight on any row, and the list itself
            // is unchanged, so every row is redrawn instead of resubmitting the list.
            savedCitiesAdapter.notifyDataSetChanged()
        }

        // The starting selection is taken from whatever currentCity holds right now. It may be
        // null until the observer above delivers a value.
        savedCitiesAdapter = CityListAdapter(
            selectedCity = viewModel.currentCity.value,
            itemClickListener = { id -> viewModel.selectCity(id) },
            onDeleteClicked = { id -> viewModel.updateCurrentCity(id) }
        )

        binding.savedCitiesList.adapter = savedCitiesAdapter

        binding.cityNameET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Show hint if less than 3 characters
                if (s != null) {
                    // For example, "Ka" shows the hint and hides results, while "Kai" starts a
                    // search. Each later keystroke starts a new search.
                    if (s.length >= 3) {
                        viewModel.searchCities(s.toString())
                        binding.searchHint.visibility = View.GONE
                        binding.searchResultsContainer.visibility = View.VISIBLE
                    } else {
                        binding.searchHint.visibility = View.VISIBLE
                        binding.searchResultsContainer.visibility = View.GONE
                    }
                }
            }
        })

        binding.btnGetMyLocation.onClick {
            // Location detection runs only in the callback passed to requestPermission.
            AlarmScheduler.requestPermission(ACCESS_COARSE_LOCATION, StringIds.pt_location_permission_denied) {
                viewModel.detectCurrentLocation()
            }
        }

        // The result is a Kotlin Result. A null value does nothing, success saves the city and
        // failure shows a toast.
        viewModel.locationResultData.observe(viewLifecycleOwner) { result ->
            result?.onSuccess { city ->
                saveCity(city)
            }?.onFailure {
                Toast.makeText(requireContext(), StringIds.pt_no_city_found, Toast.LENGTH_LONG).show()
            }
        }

        // The screen starts in the hint state, with no results showing.
        binding.searchHint.visibility = View.VISIBLE
        binding.searchResultsContainer.visibility = View.GONE
    }

    private fun saveCity(city: City) {
        val currentCities = viewModel.cities.value
        val shouldBeCurrent = currentCities.isNullOrEmpty() // True if list is empty

        // For example, with no saved cities the new city gets isCurrent true and lastUsed set to
        // now. With two saved cities it gets false and 0.
        val cityModel = city.toCityModel().apply {
            isCurrent = shouldBeCurrent
            // Only the first saved city becomes current; lastUsed is the current time only then,
            // otherwise 0.
            lastUsed = if (shouldBeCurrent) System.currentTimeMillis() else 0
        }
        viewModel.addCity(cityModel)
        // Clearing the text runs afterTextChanged with length 0, which shows the hint and hides
        // the results again.
        binding.cityNameET.setText("")
        KeyboardUtils.hideKeyboard(requireActivity(), binding.cityNameET)
    }

    private fun showSearchResults(cities: List<City>) {
        // A new adapter is built for every result list rather than updating the old one.
        val resultAdapter = CityResultAdapter(cities, onAddClicked = { city -> saveCity(city) })
        binding.searchResults.adapter = resultAdapter
    }
}
