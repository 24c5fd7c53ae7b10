/*
 * Posts the two kinds of prayer notification, each on its own channel, which is created just
 * before posting. The reminder notification uses a built-in text layout with a harp sound and
 * opens the main activity when tapped. The adhan notification shows layouts supplied by the caller
 * and plays a silent sound resource. The two use different notification ids, so an adhan and a
 * reminder can be on screen together. Channel ids and sound URIs are repeated as literals in both
 * the builders and the channel setup, so they must be changed in pairs.
 */
package app.prayer.support

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import app.ads.AppInfo
import app.ads.AppStateUtils
import common.DrawableIds
import common.RawIds
import common.StringIds
import android.app.NotificationChannel
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm

/**
 * كل ما يتعلق بالإشعارات هنا.
 */
object PrayerNotifications {
    /**
     * Posts with id 22, beside the adhan notification (id 21), so neither replaces the other.
     */
    fun showPrayerTimeNotification(
        context: Context,
        alarm: PrayerTimeAlarm,
    ) {
        val image = AppInfo.loadLargeIcon(context)
        // The channel must exist before notify on Android 8+. Once a channel exists, recreating it
        // does not change its sound, so a changed sound URI only applies to a newly created
        // channel.
        createPrayerTimeNotificationChannel(context)

        val activityScreen = PrayerTimesModule.instance.mainActivityClass
        // These flags start the activity in a fresh task with any existing activities of that task
        // cleared, which a launch from outside an activity requires.
        val notificationIntent = Intent(context, activityScreen).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        AppStateUtils.prepareIntent(notificationIntent)

        // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 211 and refreshes its
        // intent on each post.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                211,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        val tagAsString =
            context.getString(
                alarm.prayerTimeEnum.nameRes,
            )
        // The alert string is formatted with the alarm's minutes value and the localized prayer
        // name.
        val text = context.getString(StringIds.pt_pray_time_alert, alarm.minToPrayTime, tagAsString)

        // The channel id must equal the one created in createPrayerTimeNotificationChannel. On
        // Android 8+, the channel's sound and importance take precedence over the builder's sound
        // and priority.
        val builder =
            NotificationCompat
                .Builder(context, "prayer_times_notification")
                .setSmallIcon(DrawableIds.pt_notif_icon)
                .setLargeIcon(image)
                .setContentTitle(context.getString(StringIds.pt_prayer_time))
                .setContentText(text)
                .setStyle(
                    NotificationCompat
                        .BigTextStyle()
                        .bigText(text),
                ).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setSound("android.resource://${context.packageName}/${RawIds.pt_arabian_mystery_harp_notification_2489}".toUri())
                .setAutoCancel(true)

        // On Android 8+, vibration is governed by the channel, so this setting only affects older
        // versions.
        if (!PrayerCache.isVibrateOn(context)) {
            // Disable vibration with a single zero-length vibration pattern
            builder.setVibrate(longArrayOf(0L))
        }

        // Posting again with the same id replaces the previous reminder notification instead of
        // stacking another.
        NotificationManagerCompat.from(context).notify(22, builder.build())
    }

    /**
     * Shows the caller's small and expanded RemoteViews. The notification has no tap action and no
     * auto-cancel, so it stays until dismissed or replaced.
     */
    fun showAdhanNotification(
        context: Context,
        smallLayout: RemoteViews,
        bigLayout: RemoteViews,
    ) {
        // Ensures the channel exists on Android 8+ before posting.
        createAdhanNotificationChannel(context)

        val builder =
            NotificationCompat
                .Builder(context, "prayer_times_adhan")
                .setSmallIcon(DrawableIds.pt_notif_ic_mosque21)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setSound("android.resource://${context.packageName}/${RawIds.pt_5seconds_of_silence}".toUri())
                .setCustomContentView(smallLayout)
                .setCustomBigContentView(bigLayout)

        // Id 21 means a new adhan notification replaces the previous one.
        NotificationManagerCompat.from(context).notify(21, builder.build())
    }

    private fun createPrayerTimeNotificationChannel(context: Context) {
        // Notification channels exist only from Android 8, so older versions skip this setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(StringIds.pt_channel_name)
            val descriptionText = context.getString(StringIds.pt_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel("prayer_times_notification", name, importance)
                    .apply {
                        description = descriptionText
                        val audioAttributes =
                            AudioAttributes
                                .Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build()
                        // The USAGE_NOTIFICATION attributes play the sound on the notification
                        // stream.
                        setSound(
                            "android.resource://${context.packageName}/${RawIds.pt_arabian_mystery_harp_notification_2489}".toUri(),
                            audioAttributes,
                        )
                    }
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Shares the name and description strings with the reminder channel, so the two channels
     * appear with the same label in system settings.
     */
    private fun createAdhanNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(StringIds.pt_channel_name)
            val descriptionText = context.getString(StringIds.pt_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel("prayer_times_adhan", name, importance)
                    .apply {
                        description = descriptionText
                        val audioAttributes =
                            AudioAttributes
                                .Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build()
                        // The silent resource becomes the channel sound, so posting an adhan
                        // notification plays nothing audible on its own.
                        setSound(
                            "android.resource://${context.packageName}/${RawIds.pt_5seconds_of_silence}".toUri(),
                            audioAttributes,
                        )
                    }
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
