/*
 * Keeps the saved cities and fetches their prayer times. Cities are read from the database's city
 * DAO as LiveData and converted to City2 for observers, and City2 values are converted back to
 * entities for writes. refreshCities needs a selected calculation method and at least one saved
 * city. It fetches times for all saved cities in one request and stores them. Alarms are
 * rescheduled only once the times have been stored.
 */
package app.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.mapper.toCalculationEntity
import app.mapper.toPrayerTimeRows
import app.model.City2
import app.net.ApiClient
import app.prayer.support.AlarmScheduler
import entity.CityEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.greenrobot.prayertimes.database.PtDatabase
import java.io.IOException
import java.util.Locale

/** The saved cities and the download of their prayer times. */
class CityRepository(private val database: PtDatabase) {
    /**
     * Fetched once and shared by both LiveData fields and every write method below.
     */
    private val cityDao = database.cityDao()

    /**
     * Each list the DAO emits is converted entry by entry, so observers see a fresh List<City2> on
     * every emission.
     */
    val cities: LiveData<List<City2>> = cityDao.observeCities().map { list -> list.map { it.toCity2() } }
    /**
     * A null emission (no current city) stays null.
     */
    val currentCity: LiveData<City2?> = cityDao.observeCurrentCity().map { it?.toCity2() }

    suspend fun insertCity(city: City2) {
        cityDao.insertCity(city.toEntity())
    }

    suspend fun deleteCity(city: City2) {
        // Only the id is used, so the other fields of the City2 passed in do not matter.
        cityDao.delete(city.id)
    }

    suspend fun setCurrentCity(city: City2) {
        cityDao.setCurrent(city.id)
    }

    /**
     * Downloads the times of every saved city for the selected calculation method (the server's
     * methods are stored first if there is none yet), stores them and sets the next alarm.
     */
    suspend fun refreshCities(context: Context) {
        val api = ApiClient.apiService()
        // Only the language part of the default locale is sent, e.g. "en" for English (United
        // States), with both API calls.
        val locale = Locale.getDefault().language
        try {
            val methodDao = database.calculationMethodDao()
            // Methods are fetched only while none is selected; after they are stored the selected
            // method is read again, and the method returns if there still is none.
            if (methodDao.getSelectedMethod() == null) {
                // The coroutine's continuation is passed as the API call's last argument; the
                // value is either returned at once or delivered when the coroutine resumes.
                val methods = suspendCoroutineUninterceptedOrReturn { api.getCalculationMethods(locale, it) }
                // A failed response is skipped without logging; a null body inserts an empty list.
                if (methods.isSuccessful) methodDao.insertAll(methods.body().orEmpty().map { it.toCalculationEntity() })
            }
            val method = methodDao.getSelectedMethod() ?: return
            val cityIds = cityDao.getCities().map { it.id }
            // With no saved cities no request is made and the alarms are left as they are.
            if (cityIds.isEmpty()) return
            val times = suspendCoroutineUninterceptedOrReturn { api.getPrayerTimes(method.id, cityIds, locale, it) }
            // A failed response is logged with its HTTP code; the method returns before the alarms
            // are rescheduled.
            if (!times.isSuccessful) {
                Log.e("CityRepository", "Error loading prayer times: ${times.code()}")
                return
            }
            // Each item of the body can expand to several rows, so flatMap builds one flat list
            // for a single insertAll.
            database.prayerTimeDao().insertAll(times.body().orEmpty().flatMap { it.toPrayerTimeRows() })
        } catch (e: IOException) {
            Log.e("CityRepository", "Error loading prayer times", e)
            return
        }
        // Reached only after the times have been inserted; every early return skips it.
        rescheduleAlarms(context)
    }

    suspend fun rescheduleAlarms(context: Context) {
        AlarmScheduler.scheduleAlarms(context)
    }

    /**
     * The arguments are positional, so their order must match City2's constructor; the entity's
     * extra trailing field is dropped.
     */
    private fun CityEntity.toCity2() = City2(
        id, isAState, country, countryName, stateName, name, lng, lat, selected, qibladegree, isCurrent, lastUsed,
    )

    /**
     * The same field order as in toCity2, plus the current time in milliseconds as the last
     * argument, so each insert stamps its row.
     */
    private fun City2.toEntity() = CityEntity(
        id, isAState, country, countryName, stateName, name, lng, lat, selected, qibladegree, isCurrent, lastUsed,
        System.currentTimeMillis(),
    )
}
