/*
 * Backs the city search screen, exposing the stored cities and the current city from a
 * CityRepository, plus LiveData for search results and for location lookups. Selecting, adding and
 * deleting cities write through the repository in viewModelScope, and some paths then start
 * refreshCities. detectCurrentLocation tries the last known location, then a fresh balanced-power
 * fix, and asks the API which city lies at those coordinates. searchCities queries the API in the
 * device language and publishes the list, or null.
 */
package app.citysearch

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.City2
import app.net.ApiClient
import app.repository.CityRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.ramadancalendar.model.City
import org.greenrobot.prayertimes.database.PtDatabase
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CitySearchViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: CityRepository =
        CityRepository(PtDatabase.getInstance(application, viewModelScope))
    val cities: LiveData<List<City2>> = repository.cities
    val currentCity: LiveData<City2?> = repository.currentCity

    /**
     * Null means no results to show: an empty query, an unsuccessful response or an IOException.
     */
    private val mutableSelectedCity = MutableLiveData<List<City>?>()
    val selectedCityData: LiveData<List<City>?> = mutableSelectedCity

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * A failure holds an IllegalStateException with no message, both when no location was found
     * and when no city matched it.
     */
    private val mutableLocationResult = MutableLiveData<Result<City>>()
    val locationResultData: LiveData<Result<City>> = mutableLocationResult

    /**
     * The steps run in order in one coroutine, so refreshCities starts only after the city has
     * been stored and made current, with lastUsed set to the time of the call.
     */
    fun selectCity(city: City2): Job {
        return viewModelScope.launch {
            city.lastUsed = System.currentTimeMillis()
            repository.insertCity(city)
            repository.setCurrentCity(city)

            refreshCities()
        }
    }

    fun updateCurrentCity(city: City2): Job {
        return viewModelScope.launch {
            // Only refresh when the deleted city is the current one
            val refreshPrayers = currentCity.value?.id == city.id
            repository.deleteCity(city)
            if (refreshPrayers) {
                refreshCities()
            }
        }
    }

    fun detectCurrentLocation() {
        // Tasks.await blocks the thread and must not run on the main thread, hence Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns any exception from the location call into null, and so does a
            // missing cached fix; either way the code falls back to asking for a fresh fix.
            var location = runCatching { Tasks.await(locationClient.lastLocation) }.getOrNull()
            if (location == null) {
                val tokenSource = CancellationTokenSource()
                location = runCatching { Tasks.await(
                    locationClient.getCurrentLocation(
                        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                        tokenSource.token
                    )
                ) }.getOrNull()
            }
            if (location == null) {
                // postValue is used because this coroutine runs on an IO thread, not on the main
                // thread.
                mutableLocationResult.postValue(Result.failure(IllegalStateException()))
                return@launch
            }
            val city = try {
                val cityResponse = suspendCoroutineUninterceptedOrReturn { ApiClient.apiService()
                    .findCityByLocation(location.latitude, location.longitude, Locale.getDefault().language, it) }
                if (cityResponse.isSuccessful) {
                    // Only the first city is kept; an empty or null body gives null and so a
                    // failure result.
                    cityResponse.body()?.firstOrNull()
                } else {
                    Log.e("SearchViewModel", "Error finding city by location: ${cityResponse.errorBody()?.string()}")
                    null
                }
            } catch (e : Exception) {
                Log.e("SearchViewModel", "Failure finding city by location", e)
                null
            }
            mutableLocationResult.postValue(
                if (city != null) Result.success(city) else Result.failure(IllegalStateException())
            )
        }
    }

    /**
     * The duplicate check uses the list LiveData currently holds; before it has loaded, the list
     * counts as empty and every city is inserted.
     */
    fun addCity(city: City2) = viewModelScope.launch {
        val cities = cities.value ?: emptyList()
        if (cities.any { it.id == city.id }) return@launch

        repository.insertCity(city)
        // A city with lastUsed of 0 or less is stored without starting a refresh.
        if (city.lastUsed > 0) {
            refreshCities()
        }
    }

    // beyond the screen's view: leaving the screen at once does not cancel the download
    private fun refreshCities() = GlobalScope.launch { repository.refreshCities(getApplication()) }

    /**
     * Runs on the main dispatcher, so the result is set with value rather than postValue. Only
     * IOException is caught; other exceptions from the call are not. For example, an empty query
     * sets null without any network call.
     */
    fun searchCities(query: String) = viewModelScope.launch {
        val result = if (query.isNotEmpty()) {
            try {
                val citiesResponse = suspendCoroutineUninterceptedOrReturn { ApiClient.apiService()
                    .searchCity(query, Locale.getDefault().language, it) }

                if (citiesResponse.isSuccessful) {
                    citiesResponse.body()
                } else {
                    Log.e(
                        "SearchViewModel",
                        "Error searching city: " + citiesResponse.errorBody()?.string()
                    )
                    null
                }
            } catch (e: IOException) {
                Log.e("SearchViewModel", "Error searching city", e)
                null
            }
        } else null
        mutableSelectedCity.value = result
    }
}
