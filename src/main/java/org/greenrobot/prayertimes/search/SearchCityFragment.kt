/*
 * Lets the user find a city by typed name or by device location, and shows the saved cities.
 * Typing three or more characters calls searchCities; results arrive through selectedCityData and
 * are drawn as a list whose clicks go to selectCity. selectCity converts the city and stores it
 * through addCity. The cities LiveData fills savedCitiesAdapter, and currentCity sets which saved
 * row is highlighted. The location button asks for coarse location permission before
 * detectCurrentLocation, and its result also ends in selectCity or a toast.
 */
package org.greenrobot.prayertimes.search

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.model.City2
import app.citysearch.CityListAdapter
import app.citysearch.CityResultAdapter
import app.citysearch.CitySearchViewModel
import core.R
import databinding.SearchCityBinding
import app.mapper.toCityModel
import org.greenrobot.ramadancalendar.model.City
import app.ads.AlarmScheduler
import utils.onClick

class SearchCityFragment : Fragment() {
    lateinit var binding: SearchCityBinding

    private val viewModel: CitySearchViewModel by viewModels()

    private fun renderCities(list: List<City>) {
        // Each result set gets a fresh adapter instead of updating the previous one.
        val adapter = CityResultAdapter(list) { selectCity(it) }
        binding.searchResultsList.adapter = adapter
    }

    private fun selectCity(city: City) {
        // Read before addCity so the check sees the list as it was. Only the first saved city is
        // made current and gets a real lastUsed stamp; later ones get 0.
        val listWasEmpty = viewModel.cities.value.isNullOrEmpty()
        val cityModel = city.toCityModel().apply {
            isCurrent = listWasEmpty
            lastUsed = if (listWasEmpty) System.currentTimeMillis() else 0
        }
        viewModel.addCity(cityModel)
        // Clearing the field fires afterTextChanged with length 0, so the hint comes back and the
        // progress spinner is hidden.
        binding.cityNameET.setText("")
        KeyboardUtils.hideKeyboard(requireActivity(), binding.cityNameET)
    }

    private lateinit var savedCitiesAdapter: CityListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is hidden for any answer; a null or empty list shows the empty text instead
        // of the results list.
        viewModel.selectedCityData.observe(viewLifecycleOwner) { cities: List<City>? ->
            binding.searchProgress.visibility = View.GONE
            if (!cities.isNullOrEmpty()) {
                binding.searchResultsList.visibility = View.VISIBLE
                binding.searchEmptyText.visibility = View.GONE
                renderCities(cities)
            } else {
                binding.searchResultsList.visibility = View.GONE
                binding.searchEmptyText.visibility = View.VISIBLE
            }
        }

        // These observers reference savedCitiesAdapter before its assignment below. LiveData only
        // delivers once the view lifecycle is started, which comes after onViewCreated returns, so
        // the adapter already exists by then.
        viewModel.cities.observe(viewLifecycleOwner) { cities: List<City2>? ->
            if (!cities.isNullOrEmpty()) {
                binding.savedCitiesList.visibility = View.VISIBLE
                binding.savedCitiesEmptyText.visibility = View.GONE
                savedCitiesAdapter.submitList(cities)
            } else {
                binding.savedCitiesList.visibility = View.GONE
                binding.savedCitiesEmptyText.visibility = View.VISIBLE
            }
        }
        // Only the highlighted selection changes here, so every row is rebound to redraw it.
        viewModel.currentCity.observe(viewLifecycleOwner, {
            savedCitiesAdapter.selectedCity = it
            savedCitiesAdapter.notifyDataSetChanged()
        })

        // Starts with whatever currentCity holds at this moment; later changes arrive through the
        // currentCity observer above.
        savedCitiesAdapter = CityListAdapter(viewModel.currentCity.value,
            itemClickListener = {
                viewModel.selectCity(it)
            }, onDeleteClicked = {
                viewModel.updateCurrentCity(it)
            })
        binding.savedCitiesList.adapter = savedCitiesAdapter

        binding.cityNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // For example, "Be" only shows the hint, while "Ber" starts a search and swaps
                    // the hint for the spinner. A null editable changes nothing.
                    if (editable.length >= 3) {
                        viewModel.searchCities(editable.toString())
                        binding.searchHint.visibility = View.GONE
                        binding.searchProgress.visibility = View.VISIBLE
                    } else {
                        binding.searchHint.setVisibility(View.VISIBLE)
                        binding.searchProgress.setVisibility(View.GONE)
                    }
                }
            }
        })

        binding.btnGetMyLocation.onClick {
            // The lambda that starts location detection is handed to requestPermission together
            // with the string resource for a denied permission.
            AlarmScheduler.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.pt_location_permission_denied) {
                viewModel.detectCurrentLocation()
            }
        }

        viewModel.locationResultData.observe(viewLifecycleOwner) { r ->
            if (r == null) return@observe
            if (r.isSuccess) {
                val city: City? = r.getOrNull()
                if (city != null) {
                    selectCity(city)
                }
            } else {
                Toast.makeText(requireContext(), R.string.pt_no_city_found, Toast.LENGTH_LONG).show()
            }
        }
        // Initial state before any typing: hint shown, spinner hidden.
        binding.searchHint.setVisibility(View.VISIBLE)
        binding.searchProgress.setVisibility(View.GONE)
    }
}
