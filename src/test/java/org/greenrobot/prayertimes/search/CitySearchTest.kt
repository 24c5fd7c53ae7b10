/*
 * Drives the city search in PrayerTimesActivity. Tapping the city name opens it, typed text lists
 * cities from the server, and picking a result or a saved city makes it current and stores its
 * prayer times in PtDatabase. The first test starts from emptied tables under a time zone chosen
 * so the phone's date is a day behind Istanbul's. The second checks that a download keeps going
 * after the screen is left. Both wait on database queries and views with waitFor, and the default
 * time zone is restored after each test.
 */
package org.greenrobot.prayertimes.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import entity.CityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.R
import org.greenrobot.prayertimes.database.PtDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The city search, reached from the home card's city name, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CitySearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun typedNameListsTheServersCitiesAndPickingOneMakesItCurrentWithItsTimes() {
        // the phone's date a day behind Istanbul's (UTC+3): the phone at 23:30 while Istanbul is past midnight
        val istanbulMinute = ((System.currentTimeMillis() / 60_000 + 180) % 1440).toInt()
        // istanbulMinute is Istanbul's minute of day, UTC plus 180 minutes, and an offset of 150
        // minus it sets the phone to 23:30: at 12:00 UTC, istanbulMinute is 900 (15:00) and the
        // offset is -750 minutes, so the phone reads 23:30 of the day before.
        TimeZone.setDefault(SimpleTimeZone((150 - istanbulMinute) * 60_000, "PT-Behind"))
        PrayerTestData.startModule(app)
        val db = PtDatabase.getInstance(app, GlobalScope)
        // Emptied on the IO dispatcher before opening, so no city is current and nothing is stored
        // yet.
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        PrayerTimesModule.open(app)
        val activity = Robolectric.buildActivity(PrayerTimesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        activity.requireViewById<View>(R.id.cityName).performClick()
        // The search screen appears after the click, so its field is looked up with findViewById
        // until it is present.
        waitFor { activity.findViewById<EditText>(R.id.cityNameET) != null }
        activity.requireViewById<EditText>(R.id.cityNameET).setText("ist")
        val results = activity.requireViewById<RecyclerView>(R.id.searchResultsList)
        // Waits for both adapter items and laid-out child rows, since the first row is read as a
        // view next.
        waitFor { (results.adapter?.itemCount ?: 0) > 0 && results.childCount > 0 }
        val row = results.getChildAt(0)
        assertEquals("Istanbul, Turkey", row.requireViewById<TextView>(R.id.cityName).text.toString())

        row.performClick()
        // Waits until some times for city "3" are stored; this query uses a fixed date key.
        waitFor { runBlocking { db.prayerTimeDao().getPrayerTimes("3", "1", "2000-01-01").isNotEmpty() } }
        runBlocking {
            assertEquals("3", db.cityDao().getCurrentCity()?.id)
            // City "3" is now current, and its times are found under PrayerTestData.dateKey(0)
            // even though the phone's and Istanbul's dates differ.
            assertEquals(PrayerTestData.dateKey(0), db.prayerTimeDao().getPrayerTimes("3", "1", PrayerTestData.dateKey(0)).first().date)
        }
        // the saved list shows it with the tick
        val saved = activity.requireViewById<RecyclerView>(R.id.savedCitiesList)
        waitFor { saved.childCount == 1 }
        // Only the current city's row is expected to carry the tick drawable.
        assertTrue(saved.getChildAt(0).requireViewById<ImageView>(R.id.selectedIcon).drawable != null)
    }

    @Test
    fun aSavedCityPickedJustBeforeLeavingTheScreenStillGetsItsTimes() {
        PrayerTestData.startModule(app)
        PrayerTestData.storeCityWithTimes(app)
        val db = PtDatabase.getInstance(app, GlobalScope)
        // A second saved city, Cairo with id "5", beside the stored Istanbul.
        runBlocking { db.cityDao().insertCity(CityEntity("5", false, "EG", "Egypt", "Cairo Governorate", "Cairo", 31.2357, 30.0444, false, 136f, false, 0L, 1L)) }
        PrayerTimesModule.open(app)
        val activity = Robolectric.buildActivity(PrayerTimesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.requireViewById<View>(R.id.cityName).performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.savedCitiesList)?.childCount == 2 }
        val saved = activity.requireViewById<RecyclerView>(R.id.savedCitiesList)
        (0..1).map { saved.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.cityName).text.contains("Cairo") }.performClick()

        // back as soon as Cairo is current, before its times are downloaded
        for (i in 1..5000) if (runBlocking { db.cityDao().getCurrentCity()?.id } == "5") break else shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // No saved list left in the activity means the search screen has been left.
        assertEquals(null, activity.findViewById<View>(R.id.savedCitiesList))
        // The download started before leaving must still store Cairo's times for dateKey(0).
        waitFor { runBlocking { db.prayerTimeDao().getPrayerTimes("5", "1", PrayerTestData.dateKey(0)).isNotEmpty() } }
    }
}
