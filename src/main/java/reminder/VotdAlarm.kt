/*
 * Runs a daily verse-of-the-day reminder as a chain of one-shot exact alarms. schedule sets the
 * next 9:00 wake-up, and the receiver posts a notification and calls schedule again. The enabled
 * flag from ReminderStore is read on every firing, so switching the reminder off ends the chain at
 * the next alarm even without cancel. schedule and cancel build the same broadcast PendingIntent,
 * with the same request code and receiver, so cancel removes the alarm that schedule set.
 */
package reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.resources.ResourceIds2
import prefs.ReminderStore
import java.util.Calendar

/** The verse-of-the-day reminder: an exact alarm each day at 9:00 that posts a notification. */
object VotdAlarm {
    /**
     * This is an hour of the day on the 24-hour clock, in the device's local time zone.
     */
    private const val HOUR = 9

    @JvmStatic
    fun isEnabled(ctx: Context): Boolean = ReminderStore.isEnabled(ctx)

    /**
     * FLAG_UPDATE_CURRENT reuses any matching PendingIntent. The immutable flag gives the explicit
     * mutability that newer platform releases require.
     */
    private fun pendingIntent(ctx: Context): PendingIntent = PendingIntent.getBroadcast(
        ctx, 7301, Intent(ctx, VotdReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /** The next 9:00 after now. */
    @JvmStatic
    fun nextTime(now: Long): Long {
        // Calendar.getInstance uses the default time zone, so 9:00 means 9:00 local time on the
        // same date as now.
        val cal = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, HOUR)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // At 8:59 the result is today at 9:00. At exactly 9:00:00.000 or at 10:00 the times are
        // equal or earlier, so one day is added to get tomorrow at 9:00. Adding a DAY_OF_YEAR
        // rolls over month and year ends.
        if (cal.timeInMillis <= now) cal.add(Calendar.DAY_OF_YEAR, 1)
        return cal.timeInMillis
    }

    @JvmStatic
    fun schedule(ctx: Context) {
        // When there is no AlarmManager, the method returns quietly and nothing is scheduled.
        val am = ctx.getSystemService(AlarmManager::class.java) ?: return
        // The alarm fires only once, and it may fire while the device is idle, so the next day's
        // alarm comes only from the receiver calling schedule again.
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTime(System.currentTimeMillis()), pendingIntent(ctx))
    }

    @JvmStatic
    fun cancel(ctx: Context) {
        ctx.getSystemService(AlarmManager::class.java)?.cancel(pendingIntent(ctx))
    }
}

/** Posts the reminder and sets the next day's alarm while the reminder stays on. */
class VotdReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // When the reminder is off, the receiver neither posts nor reschedules, which ends the
        // daily chain.
        if (!VotdAlarm.isEnabled(context)) return
        val nm = NotificationManagerCompat.from(context)
        // Notification channels exist only from API 26. Creating the channel on every firing keeps
        // it present, and with an existing id it only updates the name.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(
                NotificationChannel("votd", context.getString(ResourceIds2.strTitleVOTD), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // This can be null when the package has no launcher activity. In that case the
        // notification has no tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, "votd")
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.getString(ResourceIds2.strTitleVOTD))
            .setContentText(context.getString(ResourceIds2.strMsgVOTDOn))
            .setAutoCancel(true)
            .setContentIntent(launch?.let {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            })
            .build()
        // When notifications are disabled the post is skipped, but the alarm is still rescheduled
        // below.
        if (nm.areNotificationsEnabled()) {
            try {
                nm.notify(7301, notification)
            } catch (e: SecurityException) {
                // POST_NOTIFICATIONS withdrawn since the check above
            }
        }
        // The next alarm is set after posting, so the chain continues for as long as the reminder
        // stays enabled.
        VotdAlarm.schedule(context)
    }
}
