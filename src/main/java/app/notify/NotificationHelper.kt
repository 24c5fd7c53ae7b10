/*
 * Posts one ongoing, low-priority notification whose collapsed and expanded layouts are
 * RemoteViews supplied by the caller. Each call first registers the notification channel, then
 * builds a tap intent to the module's main activity. It posts under the fixed id 23, so a later
 * call replaces the shown notification rather than adding another.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.AppStateUtils
import org.greenrobot.prayertimes.PrayerTimesModule
import prayer.DrawableIds
import prayer.StringIds

object NotificationHelper {

    private const val PRAYER_NOTIFICATION_CHANNEL = "prayer_notification_with_times"

    /**
     * Safe to call on every post: registering a channel id that already exists creates no
     * duplicate, though the name and description are refreshed.
     */
    private fun createChannel(context: Context) {
        // Create the NotificationChannel, only on API 26+

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nameCh = context.getString(StringIds.pt_notif_channel_name)
            val descriptionCh = context.getString(StringIds.pt_notif_channel_description)
            // Low importance posts the notification silently and without a heads-up popup.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(
                PRAYER_NOTIFICATION_CHANNEL,
                nameCh,
                importance
            ).apply {
                description = descriptionCh
            }

            // Register the channel with the system
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun showNotification(context: Context, smallNotificationView: RemoteViews, bigNotificationView: RemoteViews) {
        createChannel(context)

        val intent = Intent(context, PrayerTimesModule.instance.mainActivityClass).apply {
            // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK
            // makes a tap replace any existing task of the app with a fresh main activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AppStateUtils.prepareIntent(this)
        }
        // Request code 23 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(context, 23, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, PRAYER_NOTIFICATION_CHANNEL)
            .setSmallIcon(DrawableIds.pt_notif_ic_mosque21)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(smallNotificationView)
            .setCustomBigContentView(bigNotificationView)

        val notification = builder.build()

        with(NotificationManagerCompat.from(context)) {
            // The same id as earlier posts, so this call updates the existing notification in
            // place.
            notify(23, notification)
        }
    }

}
