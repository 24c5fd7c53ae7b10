package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.model.City2
import app.repository.CityRepository
import entity.PrayerTimeEntry
import entity.ReminderEntity
import model.NextPrayerInfo
import model.PrayerTimeItem
import org.greenrobot.prayertimes.database.PtDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The prayer home's data, shared by the activity's fragments: the current city, its days from today
 * on, the reminder settings, and today's times and the next prayer as the card works them out.
 */
class HomeViewModel2(application: Application) : AndroidViewModel(application) {
    private val database = PtDatabase.getInstance(application, viewModelScope)

    val city: LiveData<City2?> = CityRepository(database).currentCity

    val timesList: LiveData<List<PrayerTimeItem>> = database.prayerTimeDao()
        .observeCurrentPrayerTimes(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        .map { rows -> rows.map { it.toPrayerTimeItem() } }

    /** True once there are times to show, so the card's showcase has something to point at. */
    val showcaseReady: LiveData<Boolean> = timesList.map { it.isNotEmpty() }

    val reminderConfig: LiveData<ReminderEntity?> = database.reminderDao().observeReminder()

    private val today = MutableLiveData<PrayerTimeItem?>()
    val prayerTimes: LiveData<PrayerTimeItem?> = today

    private val next = MutableLiveData<NextPrayerInfo>()
    val nextPrayer: LiveData<NextPrayerInfo> = next

    fun setTodayPrayers(item: PrayerTimeItem) {
        if (today.value != item) today.value = item
    }

    fun setNextPrayer(info: NextPrayerInfo) {
        if (next.value != info) next.value = info
    }

    private fun PrayerTimeEntry.toPrayerTimeItem() = PrayerTimeItem(
        date, fajr, sunrise, dhuhr, asr, maghrib, isha, fajrMin, sunriseMin, dhuhrMin, asrMin, maghribMin, ishaMin,
    )
}
