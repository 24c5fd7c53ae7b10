package app.api

import app.net.ApiClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.greenrobot.ramadancalendar.api.RamadanCalendarApiService

/** The calendar's requests go through the app's ApiService, on the server address it is set up with. */
object RamadanCalendarApiServiceProvider {
    fun get(): RamadanCalendarApiService = object : RamadanCalendarApiService {
        override suspend fun getPrayerTimes(calculationMethod: String, cities: List<String>, locale: String) =
            suspendCoroutineUninterceptedOrReturn { ApiClient.apiService().getPrayerTimes(calculationMethod, cities, locale, it) }
    }
}
