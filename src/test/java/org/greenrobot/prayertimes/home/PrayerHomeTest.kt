/*
 * Drives the prayer home screens in Robolectric against times stored by PrayerTestData, checking
 * the time rows, their colours, the next-prayer countdown, the share text and the first-run
 * showcase. Each test sets a local time and stores a city with its times. It then opens
 * PrayerTimesActivity through PrayerTimesModule.open, so the activity starts from the Intent the
 * module launches. Because the times view fills asynchronously, the test polls the main looper
 * until it has text. The next prayer is read from the activity's own HomeViewModel2, and the
 * default time zone and locale are put back after each test because a test may change them.
 */
package org.greenrobot.prayertimes.home

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.home.HomeViewModel2
import app.prayer.support.PrayerCache
import model.PrayerTimeItem
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.R
import org.greenrobot.prayertimes.widget.HomeTimesView
import org.greenrobot.prayertimes.widget.MortysHomeTimesView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The prayer home and its card, opened as the app opens them, on stored times. */
@RunWith(RobolectricTestRunner::class)
class PrayerHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is created, before any test body changes the defaults;
     * tearDown restores both.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        PrayerTestData.startModule(app)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * Lets PrayerTimesModule start the screen, takes the Intent Robolectric recorded for that
     * start and builds PrayerTimesActivity from it with setup(), so the activity gets the same
     * extras as a real launch; passing null is how these tests reach the home with HomeTimesView.
     */
    private fun open(destination: String?): PrayerTimesActivity {
        PrayerTimesModule.open(app, destination)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PrayerTimesActivity::class.java, intent).setup().get()
        return activity
    }

    /**
     * Polls up to 200 times: each round drains the main looper, checks the condition and otherwise
     * sleeps 20 ms so background work can finish, giving roughly four seconds before the test
     * fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Today's date in the default zone at the given hour and minute, with seconds and milliseconds
     * zeroed so it can equal a prayer time exactly; today(15, 45) is the stored Asr of the current
     * day.
     */
    private fun today(hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The countdown shows hours:minutes; the test's own run time takes a minute or two off. */
    private fun assertRemaining(minutes: IntRange, view: TextView) {
        // Splits the "h:m" text into two numbers and compares total minutes; at 14:00 with Asr at
        // 15:45 the text is about 1:45, giving 105, while a slow run may show 1:43 (103), hence a
        // range rather than one value.
        val (h, m) = view.text.split(":").map { it.toInt() }
        assertTrue(view.text.toString(), h * 60 + m in minutes)
    }

    @Test
    fun homeShowsTodaysTimesAndCardCountsDownToTheNextPrayer() {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        val activity = open(null)
        val times = activity.requireViewById<HomeTimesView>(R.id.timesView)
        // Rows are filled asynchronously, so nothing is read until the Fajr time has text.
        waitFor { times.binding.fajrTime.text.isNotEmpty() }

        assertEquals(listOf("05:00", "06:30", "12:30", "15:45", "18:20", "19:50"),
            with(times.binding) { listOf(fajrTime, sunriseTime, dhuhrTime, asrTime, maghribTime, ishaTime).map { it.text.toString() } })
        val arrived = ContextCompat.getColor(app, R.color.pt_time_arrived)
        // At 14:00 the Asr row is expected in the pt_time_arrived colour.
        assertEquals(arrived, times.binding.asrTime.currentTextColor)
        assertEquals("Istanbul, Turkey", activity.requireViewById<TextView>(R.id.cityName).text.toString())

        // ViewModelProvider on the activity returns the instance the activity already holds, so
        // this is the same next prayer the card shows.
        val next = ViewModelProvider(activity)[HomeViewModel2::class.java].nextPrayer.value!!
        assertEquals(R.string.pt_asr, next.nameRes)
        assertEquals(today(15, 45), next.time.time)
        // 105 minutes from 14:00 to 15:45, less whatever the run takes.
        assertRemaining(100..105, activity.requireViewById<TextView>(R.id.tvRemainingMinutes))

        // what the main screen shares
        runBlocking {
            // Both share values come from suspend functions, hence runBlocking; the body lists the
            // six times one per line, in row order.
            assertEquals("Istanbul, Turkey", PrayerTimesModule.fetchShareTitle())
            assertEquals("Fajr 05:00\nSunrise 06:30\nDhuhr 12:30\nAsr 15:45\nMaghrib 18:20\nIsha 19:50",
                PrayerTimesModule.fetchShareBody())
        }

        // the one-time showcase: three steps, then remembered
        val decor = activity.window.decorView as ViewGroup
        repeat(3) {
            // On each of the three rounds, the last GuideView among the decor's children, the most
            // recently added, is the one dismissed.
            val guide = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().last()
            guide.dismiss()
        }
        // After the third dismissal, PrayerCache reports the showcase as displayed.
        assertTrue(PrayerCache.isFeatureDemoDisplayed(app))
    }

    @Test
    fun homeShowsTodaysTimesAndTheCountdownInArabic() {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        // stored days keep their ASCII dates; the device then writes digits as ٠١٢…
        Locale.setDefault(Locale("ar"))
        val activity = open(null)
        val times = activity.requireViewById<HomeTimesView>(R.id.timesView)
        waitFor { times.binding.fajrTime.text.isNotEmpty() }

        // Under the Arabic default locale the row is still expected to read 15:45 in ASCII digits.
        assertEquals("15:45", times.binding.asrTime.text.toString())
        val next = ViewModelProvider(activity)[HomeViewModel2::class.java].nextPrayer.value!!
        assertEquals(R.string.pt_asr, next.nameRes)
        assertEquals(today(15, 45), next.time.time)
        assertRemaining(100..105, activity.requireViewById<TextView>(R.id.tvRemainingMinutes))
    }

    @Test
    fun afterIshaTheCardCountsDownToTomorrowsFajrAndTheHomeMarksFajr() {
        PrayerTestData.setLocalTime(23, 0)
        PrayerTestData.storeCityWithTimes(app)
        val activity = open(null)
        val times = activity.requireViewById<HomeTimesView>(R.id.timesView)
        waitFor { times.binding.fajrTime.text.isNotEmpty() }

        val next = ViewModelProvider(activity)[HomeViewModel2::class.java].nextPrayer.value!!
        assertEquals(R.string.pt_fajr, next.nameRes)
        // Tomorrow's Fajr is expected at 05:01, one day (86,400,000 ms) after today's 05:01; from
        // 23:00 that is 6 h 1 min, or 361 minutes, which is why the countdown range ends at 361.
        assertEquals(today(5, 1) + 86_400_000L, next.time.time)
        assertRemaining(355..361, activity.requireViewById<TextView>(R.id.tvRemainingMinutes))
        // After Isha the home marks Fajr as arrived, while Isha itself shows the pt_time_futuree
        // colour.
        assertEquals(ContextCompat.getColor(app, R.color.pt_time_arrived), times.binding.fajrTime.currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.pt_time_futuree), times.binding.ishaTime.currentTextColor)
    }

    @Test
    fun mortysHomeHighlightsOnlyTheCurrentRow() {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        // The Mortys destination swaps in MortysHomeTimesView and its own countdown view,
        // minutesText.
        val activity = open(PrayerTimesActivity.DESTINATION_MORTYS_HOME)
        val times = activity.requireViewById<MortysHomeTimesView>(R.id.timesView)
        waitFor { times.binding.fajrTime.text.isNotEmpty() }
        assertEquals("15:45", times.binding.asrTime.text.toString())
        assertRemaining(100..105, activity.requireViewById<TextView>(R.id.minutesText))

        val rows = with(times.binding) { listOf(fajrLayout, sunRiseLayout, dhuhrLayout, asrLayout, maghribLayout, ishaaLayout) }
        // A row counts as highlighted when it has a background; at 14:00 only the fourth row, Asr,
        // has one.
        assertEquals(listOf(false, false, false, true, false, false), rows.map { it.background != null })
        // later in the day the highlight moves on and the old row is cleared
        times.setPrayerTimes(PrayerTimeItem("", "", "", "", "", "", "", 60, 120, 180, 240, 300, 1430))
        // With these PrayerTimeItem values only the last row, Isha, has a background, and the next
        // line confirms that Asr's background was removed rather than left beside the new one.
        assertEquals(listOf(false, false, false, false, false, true), rows.map { it.background != null })
        assertFalse(rows[3].background != null)
    }
}
