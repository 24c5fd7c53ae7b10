/*
 * Opens PrayerTimesActivity at its reminder destinations through PrayerTimesModule.open and checks
 * what the settings do. Switches write the ReminderEntity in the shared PtDatabase and change the
 * next exact alarm. The sound picker stores an index in PrayerCache, and choosing a calculation
 * method stores it and brings new times. Every opened activity's controller is kept so that
 * tearDown can stop and destroy it, and background work is awaited with waitFor, which drains the
 * main looper between short sleeps.
 */
package org.greenrobot.prayertimes.reminder

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adhan.AdhanSoundProvider
import app.prayer.support.PrayerCache
import entity.ReminderEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.R
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The reminder settings, the adhan sound picker and the calculation method, opened as the home's header opens them. */
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    /**
     * One database for the whole class, obtained with GlobalScope; tests insert rows directly
     * through its DAOs and read results back the same way.
     */
    private val db = PtDatabase.getInstance(app, GlobalScope)

    @Before
    fun setUp() {
        PrayerTestData.startModule(app)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // AndroidViewModelFactory keeps the first Application it is given; each test has its own
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Controllers of every activity opened in the current test, in opening order.
     */
    private val opened = mutableListOf<ActivityController<PrayerTimesActivity>>()

    @After
    fun tearDown() {
        // closed, so that their screens stop observing the shared database in later tests
        opened.forEach { it.pause().stop().destroy() }
        TimeZone.setDefault(zone)
    }

    /**
     * Builds the activity from the Intent PrayerTimesModule started, so it receives the
     * destination, and records the controller for teardown.
     */
    private fun open(destination: String): PrayerTimesActivity {
        PrayerTimesModule.open(app, destination)
        val controller = Robolectric.buildActivity(PrayerTimesActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        opened += controller
        return controller.get()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Null when no alarm is set; otherwise the PrayerTimeAlarm extra of the Intent saved in the
     * next alarm's PendingIntent.
     */
    private fun nextAlarm(): PrayerTimeAlarm? {
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val scheduled = shadowOf(alarmManager).nextScheduledAlarm ?: return null
        return shadowOf(scheduled.operation).savedIntent.getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)
    }

    @Test
    fun turningAReminderOffSetsTheNextAlarmWithoutItAndThePickedSoundIsStored() {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        // Asr reminder on, 15 minutes before, stored before the screen opens so the screen loads
        // these values.
        runBlocking { db.reminderDao().insert(ReminderEntity().apply { asrEnabled = true; asrBefore = 15 }) }
        val activity = open(PrayerTimesActivity.DESTINATION_REMINDER)
        val asrReminder = activity.requireViewById<CompoundButton>(R.id.switchAsrEnabled)
        // The switch is set from the database asynchronously, so its checked state shows that the
        // load is done.
        waitFor { asrReminder.isChecked }
        assertEquals("15 min before", activity.requireViewById<TextView>(R.id.tvAsrBefore).text.toString())

        // With the reminder off, the next alarm should be Asr's adhan itself; polling stops on an
        // alarm whose isNotification is false.
        asrReminder.performClick()
        var alarm: PrayerTimeAlarm? = null
        waitFor { alarm = nextAlarm(); alarm?.isNotification == false }
        assertEquals(PrayerTimeEnum.ASR, alarm!!.prayerTimeEnum)
        // turning the asr adhan off too moves the alarm on to maghrib
        activity.requireViewById<CompoundButton>(R.id.switchAsrAdhan).performClick()
        waitFor { nextAlarm()?.prayerTimeEnum == PrayerTimeEnum.MAGHRIB }
        // Both switches are persisted: the Asr reminder and the Asr adhan are both stored as off.
        runBlocking { assertEquals(false to false, db.reminderDao().getReminder()!!.let { it.asrEnabled to it.asrAdhan }) }

        // the sound picker stores the index of the tapped sound for that prayer
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${AdhanSoundProvider.sounds[2].soundRes}"), ShadowMediaPlayer.MediaInfo())
        activity.requireViewById<View>(R.id.tvAsrSound).performClick()
        // findViewById rather than requireViewById, because the picker's list does not exist until
        // the picker has opened.
        waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 2 }
        val sounds = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Tapping the third row (index 2) should store 2 as Asr's sound.
        sounds.getChildAt(2).performClick()
        assertEquals(2, PrayerCache.getAdhanSound(app, PrayerTimeEnum.ASR))
    }

    @Test
    fun eachPrayerNameShowsOnItsOwnLineAboveItsSwitches() {
        PrayerTestData.storeCityWithTimes(app)
        val activity = open(PrayerTimesActivity.DESTINATION_REMINDER)
        // One drain so the rows are laid out before widths and positions are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = listOf(R.string.pt_fajr to R.id.switchFajrAdhan, R.string.pt_sunrise to R.id.switchSunriseAdhan,
            R.string.pt_dhuhr to R.id.switchDhuhrAdhan, R.string.pt_asr to R.id.switchAsrAdhan,
            R.string.pt_maghrib to R.id.switchMaghribAdhan, R.string.pt_ishaa to R.id.switchIshaaAdhan)
        for ((name, switchId) in rows) {
            val switch = activity.requireViewById<View>(switchId)
            // Each switch's parent holds the prayer name as its first child.
            val label = (switch.parent as ViewGroup).getChildAt(0) as TextView
            assertEquals(app.getString(name), label.text.toString())
            // the switches and labels beside it take more than a 320dp row; the name's own line keeps it wide
            assertTrue(label.width > 0 && label.bottom <= switch.top)
        }
    }

    @Test
    fun weekdayLabelsStartOnTheirOwnDayEastAndWestOfUtc() {
        PrayerTestData.storeCityWithTimes(app)
        // First a zone east of UTC (UTC+3), then one west of it (UTC-5); in both, each label is
        // expected to name its own day.
        TimeZone.setDefault(SimpleTimeZone(3 * 3_600_000, "PT-East"))
        val classic = open(PrayerTimesActivity.DESTINATION_REMINDER)
        assertEquals(listOf("Sun", "Mon", "Sat"), listOf(R.id.tvSun, R.id.tvMon, R.id.tvSat).map { classic.requireViewById<TextView>(it).text.toString() })
        TimeZone.setDefault(SimpleTimeZone(-5 * 3_600_000, "PT-West"))
        val mortys = open(PrayerTimesActivity.DESTINATION_MORTYS_REMINDER)
        // The Mortys screen uses single-letter labels, checked here for Monday, Wednesday and
        // Sunday.
        assertEquals(listOf("M", "W", "S"), listOf(R.id.tvMonday, R.id.tvWednesday, R.id.tvSunday).map { mortys.requireViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theChosenCalculationMethodIsUsedForTheNextTimes() {
        PrayerTestData.storeCityWithTimes(app)
        val activity = open(PrayerTimesActivity.DESTINATION_REMINDER)
        activity.requireViewById<View>(R.id.btnCalculationMethod).performClick()
        waitFor { activity.findViewById<ListView>(R.id.methodList)?.adapter?.count ?: 0 > 3 }
        val list = activity.requireViewById<ListView>(R.id.methodList)
        // Before any choice, the first method, position 0, is checked.
        assertEquals(0, list.checkedItemPosition)
        assertEquals("Egyptian General Authority of Survey", list.adapter.getItem(2))

        // Picks the third method, the Egyptian one read above.
        list.performItemClick(null, 2, 2)
        // leaving the screen at once keeps the refetch going
        activity.onBackPressedDispatcher.onBackPressed()
        // The refetch is done once times exist for key "3", "3" and today's dateKey(0); the next
        // line confirms "3" as the stored method's id.
        waitFor { runBlocking { db.prayerTimeDao().getPrayerTimes("3", "3", PrayerTestData.dateKey(0)).isNotEmpty() } }
        runBlocking { assertEquals("3", db.calculationMethodDao().getSelectedMethod()!!.id) }
    }
}
