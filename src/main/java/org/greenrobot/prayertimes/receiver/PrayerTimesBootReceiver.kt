/*
 * After boot, which clears earlier AlarmManager alarms, schedules both alarm sets again on one
 * background coroutine; other actions are ignored.
 */
package org.greenrobot.prayertimes.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import coroutine.ReceiverCoroutines
import app.notify.AlarmScheduler as ReminderScheduler
import app.prayer.support.AlarmScheduler

class PrayerTimesBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            ReceiverCoroutines.runAsync(this) {
                // reschedule the alarms after boot
                AlarmScheduler.scheduleAlarms(context)
                // ReminderScheduler is the import alias for the app.notify AlarmScheduler, which
                // is a different class from the one called above.
                ReminderScheduler.schedule(context)
            }
        }
    }
}
