package org.greenrobot.prayertimes.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Parcelable
import android.text.format.DateUtils
import android.widget.RemoteViews
import resources.IdIds
import resources.LayoutIds
import resources.StringIds
import entity.CityEntity
import coroutine.ReceiverCoroutines
import app.repository.CityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.prayertimes.adhan.AdhanActivity
import org.greenrobot.prayertimes.database.PtDatabase
import app.prayer.support.HijriDateFormatter
import app.prayer.support.PrayerNotifications
import app.adhan.AdhanSoundProvider
import permission.PermissionChecker
import display.ActivityLauncher

class AlarmReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Kept in the companion so it outlives a single receiver instance: the stop tap arrives in
         * a new AlarmReceiver, which must still reach the player started by an earlier broadcast.
         */
        private var mediaPlayer: MediaPlayer? = null
    }

    /**
     * Builds the custom notification RemoteViews for the Adhan notification.
     *
     * @param context The application context.
     * @param city The [CityEntity] to use for city and Hijri date info.
     * @param prayerAlarm The [PrayerTimeAlarm] describing the prayer event.
     * @param shouldSmall If true, returns the small layout; otherwise, the big layout.
     *
     * @return A [RemoteViews] instance configured for the notification.
     */
    private fun buildRemoteViews(
        context: Context,
        city: CityEntity?,
        prayerAlarm: PrayerTimeAlarm,
        shouldSmall: Boolean
    ): RemoteViews {
        val layoutId =
            if (shouldSmall) LayoutIds.pt_layout_adhan_notif_small else LayoutIds.pt_layout_adhan_notif_big
        val content = RemoteViews(context.packageName, layoutId)
        // A missing current city leaves the name empty but still shows the Hijri date for today.
        content.setTextViewText(
            IdIds.tv_city_hijri_date, context.getString(
                StringIds.pt_notif_city_hijri_date, city?.name ?: "",
                HijriDateFormatter.formatHijriDate(context, Date())
            )
        )
        content.setTextViewText(
            IdIds.tv_remaining_time, context.getString(
                prayerAlarm.prayerTimeEnum.next().notifTextRes,
                DateUtils.formatElapsedTime((prayerAlarm.nextAdhanTime - prayerAlarm.alarmTime) / 60000)
            )
        )
        val iconResource =
            if (shouldSmall) prayerAlarm.prayerTimeEnum.smallIconRes else prayerAlarm.prayerTimeEnum.largeIconRes
        content.setImageViewResource(IdIds.iv_adhan_time, iconResource)
        content.setTextViewText(
            IdIds.tv_adhan_name,
            context.getString(prayerAlarm.prayerTimeEnum.nameRes)
        )
        // The 24-hour time of alarmTime in the device's default locale.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val formattedTime = dateFormat.format(Date(prayerAlarm.alarmTime))
        content.setTextViewText(IdIds.tv_adhan_time, formattedTime)

        // This intent carries no "reminder_alarm" extra, so onReceive reads null and stops the
        // player. The fixed request code 213 and FLAG_UPDATE_CURRENT make both layouts share one
        // PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            213,
            Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        content.setOnClickPendingIntent(IdIds.btn_stop, pendingIntent)
        return content
    }

    /** Stops and releases the currently playing MediaPlayer, if any. */
    private fun stopPlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * Handles playing the adhan sound or launching the Adhan activity.
     *
     * @param context The application context.
     * @param prayerAlarm The [PrayerTimeAlarm] describing the prayer event.
     */
    private suspend fun handleAlarm(context: Context, prayerAlarm: PrayerTimeAlarm) {
        // The activity is preferred. The sound and its notification are used only when the
        // activity cannot start, and nothing happens if sound is not allowed either.
        if (ActivityLauncher.canStartActivity(context)) {
            launchAdhanActivity(context, prayerAlarm)
        } else if (PermissionChecker.isSoundAllowed(context)) {
            playAdhanSound(context, prayerAlarm)
        }
    }

    /**
     * Launches the AdhanActivity with the given alarm data.
     *
     * @param context The application context.
     * @param prayerAlarm The [PrayerTimeAlarm] describing the prayer event.
     */
    private fun launchAdhanActivity(context: Context, prayerAlarm: PrayerTimeAlarm) {
        val intent = Intent(context, AdhanActivity::class.java)
        intent.putExtra("reminder_alarm", prayerAlarm)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    /**
     * Plays the Adhan sound for the given prayer alarm and shows a notification.
     *
     * @param context The application context.
     * @param prayerAlarm The [PrayerTimeAlarm] describing the prayer event.
     */
    private suspend fun playAdhanSound(context: Context, prayerAlarm: PrayerTimeAlarm) {
        // Releases any adhan still playing, so two players never overlap and the earlier one is
        // not leaked.
        stopPlayer()

        // based on the prayer we are going to play a different sound
        val adhanSound = AdhanSoundProvider.getAdhanSoundFor(context, prayerAlarm.prayerTimeEnum)
        val volume = AdhanSoundProvider.getTextScale(context)

        // Uses the application context so the player does not hold on to the receiver's
        // short-lived context.
        mediaPlayer = MediaPlayer.create(context.applicationContext, adhanSound.soundRes).apply {
            setVolume(volume, volume)
            start()
        }

        // Fetch data from the database and update the notification on the main thread.
        withContext(Dispatchers.IO) {
            // Access the database to fetch data.
            val city = PtDatabase.getInstance(context, this).cityDao().getCurrentCity()

            // Switch to the main thread to update the UI.
            withContext(Dispatchers.Main) {
                // Build both notification layouts and show the notification
                val content1 = buildRemoteViews(context, city, prayerAlarm, true)
                val content2 = buildRemoteViews(context, city, prayerAlarm, false)
                PrayerNotifications.showAdhanNotification(context, content1, content2)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // On TIRAMISU and later, the typed overload is used; older versions need the untyped read
        // and a safe cast. A wrong type yields null.
        val prayerAlarm = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("reminder_alarm") as? PrayerTimeAlarm
            }
        } catch (e: Exception) {
            // The extra could not be read: reschedule the alarms
            ReceiverCoroutines.runAsync(this) {
                val dao = PtDatabase.getInstance(context, this)
             CityRepository(dao) .rescheduleAlarms(context)
            }
            null
        }
        // Null also covers the stop button, whose intent has no alarm extra.
        if (prayerAlarm != null) {
            // Launch a background coroutine
            ReceiverCoroutines.runAsync(this) {

                if (prayerAlarm.isNotification) {
                    PrayerNotifications.showPrayerTimeNotification(context, prayerAlarm)
                } else {
                    handleAlarm(context, prayerAlarm)
                }

                // Each fired alarm is one-shot, so the schedule is rebuilt after handling it to
                // queue the next prayer.
                val dao = PtDatabase.getInstance(context, this)
                CityRepository(dao).rescheduleAlarms(context)
            }
        } else {
            // Stop the player if no valid alarm is detected.
            stopPlayer()
        }
    }
}
