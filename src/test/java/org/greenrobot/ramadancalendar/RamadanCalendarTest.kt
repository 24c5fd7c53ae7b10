/*
 * Robolectric tests that open RamadanCalendarActivity with a city id and a calculation method id
 * as intent extras, then wait on the main looper until its RecyclerView has items. The first test
 * checks the row list, then the sticky header, and then that clicking the header launches
 * PrayerTimesMonthlyActivity showing the same day rows. The second test builds both activities
 * from the same extras and checks that every text cell of each laid-out row fits on one line. Each
 * test calls PrayerTestData.startModule before building an activity, and all waiting goes through
 * waitFor.
 */
package org.greenrobot.ramadancalendar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ramadan.calendar.RamadanCalendar
import app.schedule.PrayerDayAdapter
import app.schedule.ScheduleAdapter
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Ramadan calendar as the main home's tile opens it, on the stand-in server's times. */
@RunWith(RobolectricTestRunner::class)
class RamadanCalendarTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 300 times: it idles the main looper so posted work runs, checks the condition,
     * and otherwise sleeps 20 ms so work off the main thread can post its result. That is about 6
     * s of sleeping before the AssertionError, so a list that never fills fails rather than hangs.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun daysFromTodayWithAHeaderAtEachHijriMonthAndTheMonthHeaderLeadsToTheMonthlyTimes() {
        PrayerTestData.startModule(app)
        val intent = Intent(app, RamadanCalendarActivity::class.java)
            .putExtra(RamadanCalendarActivity.CITY_ID, "3").putExtra(RamadanCalendarActivity.CALCULATE_METHOD_ID, "1")
        // setup() drives create, start and resume, so the RecyclerView is attached before the wait
        // below.
        val activity = Robolectric.buildActivity(RamadanCalendarActivity::class.java, intent).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        val items = (list.adapter as ScheduleAdapter).currentList
        val days = items.filter { !it.isHeader }
        assertTrue(items[0].isHeader)
        // The days before the first header form no group, since item 0 must be a header, and at
        // least 29 day rows are required.
        assertTrue(days.size >= 29)
        assertTrue(days.all { RamadanCalendar.isTodayOrFuture(it.date!!) })
        val months = days.map { RamadanCalendar.getHijriDateInfo(it.date!!)!!.label }
        // distinct keeps first-occurrence order, so headers must be exactly the month labels in
        // day order, one per month. For example, days labelled [A, A, B] give [A, B], which only
        // matches headers [A, B], so a repeated or missing header fails.
        assertEquals(months.distinct(), items.filter { it.isHeader }.map { it.label })
        assertTrue(months.distinct().size >= 2)

        // scrolled down, the sticky header names the month of the first row, not its date
        list.scrollToPosition(20)
        // The scroll only takes effect on the next layout pass, so the check waits instead of
        // reading the header at once.
        waitFor { activity.requireViewById<View>(R.id.headerText).visibility == View.VISIBLE }
        val header = activity.requireViewById<TextView>(R.id.headerText)
        // The header text is also the failure message, so a date shown instead of a month label is
        // visible in the report.
        assertTrue(header.text.toString(), header.text.toString() in months)

        header.performClick()
        // Robolectric records the started intent instead of launching it, so the monthly screen is
        // built from that intent below.
        val monthly = shadowOf(app).nextStartedActivity
        assertEquals(PrayerTimesMonthlyActivity::class.java.name, monthly.component!!.className)
        val monthlyActivity = Robolectric.buildActivity(PrayerTimesMonthlyActivity::class.java, monthly).setup().get()
        val rows = monthlyActivity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        // The monthly list must compare equal to the calendar's non-header rows, in the same
        // order.
        assertEquals(days, (rows.adapter as PrayerDayAdapter).currentList)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyValueOfADayRowShowsWholeOnOneLineAtTheDefault320dp() {
        PrayerTestData.startModule(app)
        val intent = Intent(app, RamadanCalendarActivity::class.java)
            .putExtra(RamadanCalendarActivity.CITY_ID, "3").putExtra(RamadanCalendarActivity.CALCULATE_METHOD_ID, "1")
        val calendar = Robolectric.buildActivity(RamadanCalendarActivity::class.java, intent).setup().get()
        // Intent(intent) copies the extras, so the monthly screen gets the same city and method
        // ids with only the target class changed.
        val monthly = Robolectric.buildActivity(PrayerTimesMonthlyActivity::class.java, Intent(intent).setClass(app, PrayerTimesMonthlyActivity::class.java)).setup().get()
        for (activity in listOf(calendar, monthly)) {
            val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
            // Waits for at least three laid-out rows, so the cell check below runs on real rows
            // and not an empty list.
            waitFor { list.childCount > 2 }
            for (row in (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }) for (i in 0 until row.childCount) {
                val cell = row.getChildAt(i) as? TextView ?: continue
                val text = cell.text.toString()
                // A cell passes only if it has one line and the measured text width is no more
                // than its width minus left and right padding. Text that wraps or is clipped
                // fails, with the text as the message.
                assertTrue(text, cell.lineCount == 1 && cell.paint.measureText(text) <= cell.width - cell.totalPaddingLeft - cell.totalPaddingRight)
            }
        }
    }
}
