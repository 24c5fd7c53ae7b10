package org.greenrobot.ramadancalendar.api

import org.greenrobot.ramadancalendar.model.PrayerTimes
import retrofit2.Response

/** The prayer-times request of the calendar: the days of the given cities for one calculation method. */
interface RamadanCalendarApiService {
    suspend fun getPrayerTimes(calculationMethod: String, cities: List<String>, locale: String): Response<List<PrayerTimes>>
}
