/*
 * Saves two cities, runs a refresh that fetches their prayer times from the server, then checks
 * the stored rows, the selected calculation method and the exact alarm scheduled for the next
 * prayer. The default time zone is forced to Istanbul's so that today's date, the date-to-midnight
 * parsing and the stored times all agree. tearDown restores the original zone because TimeZone's
 * default is shared by the whole process.
 */
package app.repository

import android.app.AlarmManager
import android.content.Context
import app.model.City2
import entity.ReminderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

/** A saved city's times come from the stand-in server into the database, and the next alarm is set from them. */
@RunWith(RobolectricTestRunner::class)
class CityRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test object is built, before the test changes the default.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun refreshStoresTheServersTimesForSavedCitiesAndSetsTheNextAdhan() = runBlocking {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        PrayerTestData.startModule(app)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val db = PtDatabase.getInstance(app, GlobalScope)
        // Cleared first, on the IO dispatcher, so the counts below see only this test's rows.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        db.reminderDao().insert(ReminderEntity())
        val repository = CityRepository(db)
        repository.insertCity(City2("3", false, "TR", "Turkey", "Istanbul", "Istanbul", 28.97, 41.0, true, 151f, true, 1L))
        repository.insertCity(City2("1", false, "SA", "Saudi Arabia", "Makkah", "Makkah", 39.8, 21.4, true, 0f, false, 0L))

        repository.refreshCities(app)

        // The server's method, id "1", is stored as selected; the same "1" is passed as the second
        // key of getPrayerTimes below.
        val method = db.calculationMethodDao().getSelectedMethod()!!
        assertEquals("1", method.id)
        val today = LocalDate.now(ZoneId.of("Europe/Istanbul")).toString()
        val istanbul = db.prayerTimeDao().getPrayerTimes("3", "1", today)
        // the server's 30 days start the day before today
        assertEquals(29, istanbul.size)
        assertEquals(today, istanbul[0].date)
        // Makkah queried from 2000-01-01 returns all 30 stored days, so the query takes the given
        // date and later ones. Istanbul queried from today gets 29: the 30 days less the day
        // before today.
        assertEquals(30, db.prayerTimeDao().getPrayerTimes("1", "1", "2000-01-01").size)
        val first = istanbul[0]
        // Each time is kept both as minutes of the day and as HH:mm text. For example, dhuhrMin
        // 750 must read "12:30" (750 / 60 = 12, 750 % 60 = 30).
        assertEquals("%02d:%02d".format(first.dhuhrMin / 60, first.dhuhrMin % 60), first.dhuhr)
        assertTrue(first.fajrMin < first.sunriseMin && first.maghribMin < first.ishaMin)

        // the next adhan: the first stored time still ahead, sunrise's adhan being off by default
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val scheduled = shadowOf(alarmManager).nextScheduledAlarm!!
        val alarm = shadowOf(scheduled.operation).savedIntent
            .getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)!!
        val now = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Lists each day's five adhan prayers in order as epoch millis and takes the first one
        // after now. A day with fajrMin 300 gives midnight + 300 × 60 000 ms, which is 05:00 that
        // day.
        val expected = istanbul.flatMap { day ->
            val midnight = sdf.parse(day.date)!!.time
            listOf(PrayerTimeEnum.FAJR to day.fajrMin, PrayerTimeEnum.DHUHR to day.dhuhrMin, PrayerTimeEnum.ASR to day.asrMin,
                PrayerTimeEnum.MAGHRIB to day.maghribMin, PrayerTimeEnum.ISHAA to day.ishaMin)
                .map { (prayer, min) -> prayer to midnight + min * 60_000L }
        }.first { it.second > now }
        assertEquals(expected.first, alarm.prayerTimeEnum)
        assertEquals(expected.second, alarm.alarmTime)
        assertEquals(expected.second, scheduled.triggerAtTime)
        // Passes for any value but true, so the alarm must not be flagged as a notification.
        assertNotEquals(true, alarm.isNotification)
    }
}
