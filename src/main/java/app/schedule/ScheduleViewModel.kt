/*
 * Fetches prayer times for a city and calculation method on the IO dispatcher and publishes them
 * as a flat list of month headers and day rows for ScheduleAdapter. loadPrayerTimes first signals
 * loading and then calls the API service. A missing argument, an unsuccessful response or any
 * exception posts a localized error message instead of a list. From the first result's HANAFI
 * entries it keeps those that isTodayOrFuture accepts and inserts a header whenever the month
 * changes. Every path ends by posting false to loading.
 */
package app.schedule

import android.app.Application
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.R
import app.api.RamadanCalendarApiServiceProvider
import app.event.MutableEvent
import app.model.ScheduleItem
import app.ramadan.calendar.RamadanCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.ramadancalendar.api.RamadanCalendarApiService
import java.util.Locale

class ScheduleViewModel(app: Application) : AndroidViewModel(app) {

    private val application = app
    private val apiService: RamadanCalendarApiService = RamadanCalendarApiServiceProvider.get()

    private val _prayerTimes = MutableLiveData<List<ScheduleItem>>()
    val prayerTimes: LiveData<List<ScheduleItem>> = _prayerTimes
    private val _errorMessage = MutableEvent<String>()
    val errorMessageLive: LiveData<String> = _errorMessage
    private val _loading = MutableEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * All callers pass no argument, so the connection error string is the one posted.
     */
    private fun showError(@StringRes messageRes: Int = R.string.rm_cl_error_connection) {
        _errorMessage.postValue(application.getString(messageRes))
    }

    fun loadPrayerTimes(city: String?, method: String?) {
        // Values are posted with postValue because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _loading.postValue(true)
                val myScheduleItems = mutableListOf<ScheduleItem>()

                // No request is made without both values, and the early return still runs finally,
                // which resets loading.
                if (city == null || method == null) {
                    Log.e("ScheduleViewModel", "Could not get city or calculate method")
                    showError()
                    return@launch
                }
                // The city goes in a one-element list, together with the device language code, for
                // example "en".
                val postData = listOf(city)
                val language = Locale.getDefault().language
                val response = apiService.getPrayerTimes(method, postData, language)

                if (!response.isSuccessful) {
                    Log.e("ScheduleViewModel", "response not successfull. Error: ${response.errorBody()?.string()}")
                    showError()
                    return@launch
                }

                // get the timedata list from the HANAFI source
                response.body()?.firstOrNull()?.let { times ->
                    var previousDay = times.timeData.HANAFI.firstOrNull { RamadanCalendar.isTodayOrFuture(it.date) }
                    // The first accepted day seeds the first header and is the reference for
                    // detecting month changes.
                    if (previousDay != null) {
                        var hijriDateInfo = RamadanCalendar.getHijriDateInfo(previousDay.date)
                        // Display the month and year for the first section
                        myScheduleItems.add(ScheduleItem(isHeader = true, label = hijriDateInfo?.label))
                        times.timeData.HANAFI.filter { RamadanCalendar.isTodayOrFuture(it.date) }.forEach {
                            // Start a new section when the month changes
                            if (RamadanCalendar.isDifferentMonth(previousDay!!.date, it.date)) {
                                previousDay = it
                                // Display the month and year for future months
                                hijriDateInfo = RamadanCalendar.getHijriDateInfo(it.date)
                                myScheduleItems.add(ScheduleItem(isHeader = true, label = hijriDateInfo?.label))
                            }
                            // Add each prayer time item
                            myScheduleItems.add(it.let { it1 ->
                                ScheduleItem(date = it1.date, fajr = it1.fajr, sunrise = it1.sunrise, dhuhr = it1.dhuhr, asr = it1.asr, maghrib = it1.maghrib, isha = it1.isha, label = hijriDateInfo?.label)
                            })
                        }
                    }
                }
                _prayerTimes.postValue(myScheduleItems)
            } catch (e: Exception) {
                // Any failure of the call or the parsing ends here with the same generic error and
                // no list posted.
                showError()
            } finally {
                _loading.postValue(false)
            }
        }
    }
}
