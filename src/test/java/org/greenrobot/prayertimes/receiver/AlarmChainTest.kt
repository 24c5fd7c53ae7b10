/*
 * Exercises the alarm path in Robolectric. AlarmScheduler sets an exact alarm, and the Intent
 * saved in its PendingIntent is handed to AlarmReceiver as AlarmManager would hand it. The
 * receiver is expected to start AdhanActivity or post notifications, and to set the following
 * alarm. Alarms are read back from the shadow AlarmManager and decoded from their "reminder_alarm"
 * extra as a PrayerTimeAlarm, and each adhan sound must be registered with ShadowMediaPlayer
 * before it can play. A third test runs TimesNotificationAlarmReceiver and inspects the ongoing
 * notification by inflating its RemoteViews.
 */
package org.greenrobot.prayertimes.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import app.adhan.AdhanSoundProvider
import app.prayer.support.AlarmScheduler
import app.prayer.support.PrayerCache
import kotlinx.coroutines.runBlocking
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.R
import org.greenrobot.prayertimes.adhan.AdhanActivity
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.timesnotif.TimesNotificationAlarmReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource
import java.util.TimeZone

/** The adhan alarm as AlarmManager hands it to AlarmReceiver, the reminder before it, and the ongoing notification of today's times. */
@RunWith(RobolectricTestRunner::class)
class AlarmChainTest {
    private val app = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    /**
     * A getter, so each access looks up the shadow of the NotificationManager afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        PrayerTestData.startModule(app)
        // Makes canScheduleExactAlarms report true for every test in the class.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    /**
     * Same polling as elsewhere, but up to 300 rounds, roughly six seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns the Intent inside the PendingIntent of the next alarm the shadow AlarmManager holds,
     * or null when no alarm is set.
     */
    private fun scheduled(): Intent? {
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return shadowOf(alarmManager).nextScheduledAlarm?.let { shadowOf(it.operation).savedIntent }
    }

    /**
     * Declared on a nullable Intent, so scheduled().alarm() yields null when no alarm exists
     * instead of throwing.
     */
    private fun Intent?.alarm() = this?.getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)

    /**
     * ShadowMediaPlayer only prepares data sources registered through addMediaInfo; this registers
     * the android.resource URI of the sound at that index of AdhanSoundProvider.sounds.
     */
    private fun playable(soundIndex: Int) = ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource("android.resource://${app.packageName}/${AdhanSoundProvider.sounds[soundIndex].soundRes}"),
        ShadowMediaPlayer.MediaInfo(),
    )

    @Test
    fun theFiredAlarmOpensTheAdhanScreenWithTheChosenSoundAndSetsTheNextOne() {
        // One minute before the stored Asr of 15:45, so the first alarm set is Asr's.
        PrayerTestData.setLocalTime(15, 44)
        PrayerTestData.storeCityWithTimes(app)
        PrayerCache.setAdhanSound(app, PrayerTimeEnum.ASR, 3)
        playable(3) // only the chosen sound can be played
        ShadowSettings.setCanDrawOverlays(true)
        runBlocking { AlarmScheduler.scheduleAlarms(app) }
        val fired = scheduled()!!
        assertEquals(PrayerTimeEnum.ASR, fired.alarm()?.prayerTimeEnum)

        // The clock moves to the alarm's minute before the receiver runs, as if AlarmManager had
        // fired on time.
        PrayerTestData.setLocalTime(15, 45)
        AlarmReceiver().onReceive(app, fired)
        // The receiver's work finishes asynchronously: the replacement alarm for Maghrib and the
        // started adhan screen are each awaited before being read.
        waitFor { scheduled().alarm()?.prayerTimeEnum == PrayerTimeEnum.MAGHRIB }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AdhanActivity::class.java.name, started.component!!.className)

        // Built from the started Intent, so the screen receives the prayer it was opened for.
        val adhan = Robolectric.buildActivity(AdhanActivity::class.java, started).setup().get()
        assertEquals("Asr", adhan.requireViewById<TextView>(R.id.tvPrayerName).text.toString())
        adhan.requireViewById<View>(R.id.btnDismiss).performClick()
        assertTrue(adhan.isFinishing)
    }

    @Test
    fun aReminderIsPostedBesideTheAdhanPlayedWithoutTheScreen() {
        PrayerTestData.setLocalTime(15, 45)
        PrayerTestData.storeCityWithTimes(app)
        // With overlay drawing denied, the adhan is expected to play without its screen and post a
        // notification instead.
        ShadowSettings.setCanDrawOverlays(false)
        playable(0)
        val now = System.currentTimeMillis()
        // Builds the same Intent shape AlarmManager delivers: AlarmReceiver as target, the alarm
        // under "reminder_alarm".
        fun fire(alarm: PrayerTimeAlarm) =
            AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("reminder_alarm", alarm))

        // An adhan alarm for Asr (first argument false); one notification follows.
        fire(PrayerTimeAlarm(false, PrayerTimeEnum.ASR, 0, now, now + 155 * 60_000L))
        waitFor { notifications.allNotifications.size == 1 }
        // A reminder (first argument true) 15 minutes before Maghrib adds a second notification
        // beside the first.
        fire(PrayerTimeAlarm(true, PrayerTimeEnum.MAGHRIB, 15, now, now + 15 * 60_000L))
        waitFor { notifications.allNotifications.size == 2 }
        // The reminder is expected under id 22 with the minutes in its text, and the adhan under
        // id 21 on the "prayer_times_adhan" channel.
        assertEquals("15 min to Maghrib", notifications.getNotification(22).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("prayer_times_adhan", notifications.getNotification(21).channelId)
    }

    @Test
    fun theOngoingNotificationMarksTheCurrentPeriodAndCountsDownToTheNextPrayer() {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        // the app's manifest starts WorkManager through androidx.startup, which Robolectric does not run
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Delivered an empty Intent: the notification must be built from stored times alone.
        TimesNotificationAlarmReceiver().onReceive(app, Intent())
        waitFor { notifications.getNotification(23) != null }
        val notification = notifications.getNotification(23)
        // bigContentView is a RemoteViews; apply inflates it into a real view tree under a
        // FrameLayout so its TextViews can be read.
        val view = notification.bigContentView.apply(app, FrameLayout(app))

        val remaining = view.requireViewById<TextView>(R.id.tv_remaining_time).text.toString()
        // From 14:00 to Asr at 15:45 is 1 h 45 min; the pattern allows 01:40 to 01:45 for the
        // run's own time.
        assertTrue(remaining, Regex("01:4[0-5] to Asr").matches(remaining))
        val active = ContextCompat.getColor(app, R.color.pt_notif_active_text)
        // At 14:00 the current period is Dhuhr, marked active, while the coming Asr stays passive.
        assertEquals(active, view.requireViewById<TextView>(R.id.tv_dhuhr_time).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.pt_notif_passive_text), view.requireViewById<TextView>(R.id.tv_asr_time).currentTextColor)
        assertEquals("15:45", view.requireViewById<TextView>(R.id.tv_asr_time).text.toString())
        // a tap opens the app's main screen
        assertEquals(android.app.Activity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
