/*
 * Checks which alarm AlarmScheduler.ensureAlarmScheduled leaves pending, based on the stored
 * prayer times and the reminder settings. Each test fixes the local time, stores a city with its
 * times through PrayerTestData and allows exact alarms. It then reads the next scheduled alarm's
 * PrayerTimeAlarm back from its PendingIntent. Each later call replaces the pending alarm, and
 * when nothing is due the pending one is cancelled.
 */
package app.prayer.support

import android.app.AlarmManager
import android.content.Context
import entity.ReminderEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.greenrobot.prayertimes.PrayerTestData
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar
import java.util.TimeZone

/** The next alarm from the stored times and the reminder settings, as the screens and receivers ask for it. */
@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default zone is captured when the test object is made and put back after each test, so a
     * change does not leak into later tests.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    private fun nextAlarm(): PrayerTimeAlarm {
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Throws through !! if no alarm is scheduled, which fails the test.
        val scheduled = shadowOf(alarmManager).nextScheduledAlarm!!
        return shadowOf(scheduled.operation).savedIntent.getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)!!
    }

    /**
     * Builds the epoch milliseconds of a local clock time the given number of days from now, with
     * seconds and milliseconds zeroed to match the scheduled times.
     */
    private fun at(days: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun reminderBeforeTheAdhanComesFirstAndDisabledDaysAreSkipped() = runBlocking {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val reminders = PtDatabase.getInstance(app, GlobalScope).reminderDao()

        AlarmScheduler.ensureAlarmScheduled(app)
        // At 14:00 the next event is the asr adhan itself at 15:45, so it is not a notification.
        assertEquals(listOf(false, PrayerTimeEnum.ASR, at(0, 15, 45)), nextAlarm().let { listOf(it.isNotification, it.prayerTimeEnum, it.alarmTime) })

        // a reminder 15 minutes before asr; an alarm is already pending and is replaced
        reminders.insert(ReminderEntity().apply { asrEnabled = true; asrBefore = 15 })
        AlarmScheduler.ensureAlarmScheduled(app)
        val reminder = nextAlarm()
        // The reminder fires 15 minutes before the adhan, since 15:45 − 15 = 15:30, and it carries
        // the adhan time as nextAdhanTime.
        assertEquals(listOf(true, PrayerTimeEnum.ASR, 15, at(0, 15, 30), at(0, 15, 45)),
            listOf(reminder.isNotification, reminder.prayerTimeEnum, reminder.minToPrayTime, reminder.alarmTime, reminder.nextAdhanTime))

        // no alarms today: tomorrow's fajr
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        reminders.insert(ReminderEntity().apply {
            // Only today's weekday is disabled; the else branch covers Sunday.
            when (today) {
                Calendar.MONDAY -> mondayEnabled = false
                Calendar.TUESDAY -> tuesdayEnabled = false
                Calendar.WEDNESDAY -> wednesdayEnabled = false
                Calendar.THURSDAY -> thursdayEnabled = false
                Calendar.FRIDAY -> fridayEnabled = false
                Calendar.SATURDAY -> saturdayEnabled = false
                else -> sundayEnabled = false
            }
        })
        AlarmScheduler.ensureAlarmScheduled(app)
        // With today off, the next alarm is fajr tomorrow at 05:01.
        assertEquals(listOf(PrayerTimeEnum.FAJR, at(1, 5, 1)), nextAlarm().let { listOf(it.prayerTimeEnum, it.alarmTime) })
    }

    @Test
    fun switchingEveryAdhanOffCancelsThePendingAlarm() = runBlocking {
        PrayerTestData.setLocalTime(14, 0)
        PrayerTestData.storeCityWithTimes(app)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        AlarmScheduler.ensureAlarmScheduled(app)
        assertEquals(1, alarms.scheduledAlarms.size)

        // every adhan off, no reminders
        PtDatabase.getInstance(app, GlobalScope).reminderDao().insert(ReminderEntity().apply {
            fajrAdhan = false; sunriseAdhan = false; dhuhrAdhan = false; asrAdhan = false; maghribAdhan = false; ishaaAdhan = false
        })
        AlarmScheduler.ensureAlarmScheduled(app)
        // No alarm is left pending, so the earlier one was cancelled rather than kept.
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
