/*
 * Sets a repeating wall-clock alarm that broadcasts to TimesNotificationAlarmReceiver, starting
 * one second after schedule is called and then roughly every minute. buildPendingIntent always
 * builds the same broadcast PendingIntent. Because of that, calling schedule again replaces the
 * earlier alarm instead of adding a second one.
 */
package app.notify

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit
import org.greenrobot.prayertimes.timesnotif.TimesNotificationAlarmReceiver

object AlarmScheduler {

    /**
     * 60,000 ms between alarm firings.
     */
    private val intervalMillis = TimeUnit.MINUTES.toMillis(1)

    private fun buildPendingIntent(context: Context): PendingIntent {
        // A fixed request code and target class make every call match the same PendingIntent, and
        // FLAG_UPDATE_CURRENT reuses it.
        val requestCode = 214
        val alarmIntent = Intent(context, TimesNotificationAlarmReceiver::class.java)

        return PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun schedule(context: Context) {
        val ctx = context.applicationContext
        val alarm = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = buildPendingIntent(ctx)

        // Start one second from now, then repeat every minute
        val nowMillis = System.currentTimeMillis()
        val triggerAtMillis = nowMillis + TimeUnit.SECONDS.toMillis(1)

        // RTC does not wake a sleeping device, so a firing can be delayed until the device wakes.
        // On newer platforms setRepeating is also inexact, so the one-minute spacing is
        // approximate.
        alarm.setRepeating(
            AlarmManager.RTC,
            triggerAtMillis,
            intervalMillis,
            pendingIntent
        )
    }

}
