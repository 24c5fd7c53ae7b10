/*
 * Builds and posts the prayer-times notification for the current city and the selected calculation
 * method. doWork reads both from PtDatabase on the IO dispatcher and finds today's
 * PrayerTimeEntry. It then switches to the main dispatcher, fills two RemoteViews layouts through
 * buildRemoteViews and hands them to NotificationHelper. buildRemoteViews writes the city, the
 * Hijri date and six times, grays them all, then colors the current period and shows the time left
 * to the next boundary. A missing city, method or entry ends the work with no notification.
 */
package org.greenrobot.prayertimes.timesnotif

import android.content.Context
import android.text.format.DateUtils
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import entity.CalculationMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntry
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notify.NotificationHelper
import org.greenrobot.prayertimes.database.PtDatabase
import res.R
import app.prayer.support.HijriDateFormatter

class TimesNotificationWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Returns the context passed to the constructor.
     */
    val appContext: Context
        get() = context

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            val db = PtDatabase.getInstance(appContext, this)
            // return@withContext leaves only the IO block, so doWork still reports success and the
            // work is not retried.
            val city: CityEntity = db.cityDao().getCurrentCity() ?: return@withContext
            val method: CalculationMethodEntity = db.calculationMethodDao().getSelectedMethod() ?: return@withContext
            // The lookup key is today's date as yyyy-MM-dd, in ASCII digits as stored, in the default time zone.
            val sdf: DateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // One timestamp is taken here and passed to both layouts, so the small and big views
            // show the same highlight and countdown.
            val currentTime = Date()
            val currentDateStr = sdf.format(currentTime)

            val prayerTimeDao = db.prayerTimeDao()
            val prayerTimeEntry: PrayerTimeEntry = prayerTimeDao.getPrayerTimes(
                city.id,
                method.id,
                currentDateStr
            ).firstOrNull { it.date == currentDateStr } ?: return@withContext

            withContext(Dispatchers.Main) {
                // The same data fills two layouts, which are passed to showNotification as its
                // small and big views.
                val smallView = buildRemoteViews(
                    city,
                    prayerTimeEntry,
                    currentTime,
                    R.layout.pt_layout_notification_small
                )
                val bigView = buildRemoteViews(
                    city,
                    prayerTimeEntry,
                    currentTime,
                    R.layout.pt_layout_notification_big
                )
                NotificationHelper.showNotification(appContext, smallView, bigView)
            }
        }
        // Success is returned on every path, including the early exits above.
        return Result.success()
    }

    private fun buildRemoteViews(
        city: CityEntity,
        prayerTimeEntry: PrayerTimeEntry,
        currentTime: Date,
        layout: Int
    ): RemoteViews {
        val views = RemoteViews(appContext.packageName, layout)
        // The header combines the city name with the Hijri date of currentTime through the
        // pt_notif_city_hijri_date format string.
        views.setTextViewText(
            R.id.tv_city_hijri_date,
            appContext.getString(
                R.string.pt_notif_city_hijri_date,
                city.name,
                HijriDateFormatter.formatHijriDate(appContext, currentTime)
            )
        )
        // The displayed times are the stored strings, and every time and label starts in the
        // passive color; the when block below recolors at most one pair.
        val passiveColor = ContextCompat.getColor(appContext, R.color.pt_notif_passive_text)
        views.setTextViewText(R.id.tv_fajr_time, prayerTimeEntry.fajr)
        views.setTextColor(R.id.tv_fajr_time, passiveColor)
        views.setTextColor(R.id.tv_fajr_label, passiveColor)
        views.setTextViewText(R.id.tv_sunrise_time, prayerTimeEntry.sunrise)
        views.setTextColor(R.id.tv_sunrise_time, passiveColor)
        views.setTextColor(R.id.tv_sunrise_label, passiveColor)
        views.setTextViewText(R.id.tv_dhuhr_time, prayerTimeEntry.dhuhr)
        views.setTextColor(R.id.tv_dhuhr_time, passiveColor)
        views.setTextColor(R.id.tv_dhuhr_label, passiveColor)
        views.setTextViewText(R.id.tv_asr_time, prayerTimeEntry.asr)
        views.setTextColor(R.id.tv_asr_time, passiveColor)
        views.setTextColor(R.id.tv_asr_label, passiveColor)
        views.setTextViewText(R.id.tv_maghrib_time, prayerTimeEntry.maghrib)
        views.setTextColor(R.id.tv_maghrib_time, passiveColor)
        views.setTextColor(R.id.tv_maghrib_label, passiveColor)
        views.setTextViewText(R.id.tv_ishaa_time, prayerTimeEntry.isha)
        views.setTextColor(R.id.tv_ishaa_time, passiveColor)
        views.setTextColor(R.id.tv_ishaa_label, passiveColor)

        // This is today's date in the default time zone with hour, minute and second set to zero;
        // it is the base for every boundary below.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val minuteMs = TimeUnit.MINUTES.toMillis(1)

        // Prayer times are stored as minutes since midnight
        val fajrTime = calendar.timeInMillis + prayerTimeEntry.fajrMin * minuteMs
        // Each boundary works like fajrTime: for example, sunriseMin 390 gives base + 390 × 60,000
        // = base + 23,400,000 ms, which is 06:30.
        val sunriseTime = calendar.timeInMillis + prayerTimeEntry.sunriseMin * minuteMs
        val dhuhrTime = calendar.timeInMillis + prayerTimeEntry.dhuhrMin * minuteMs
        val asrTime = calendar.timeInMillis + prayerTimeEntry.asrMin * minuteMs
        val maghribTime = calendar.timeInMillis + prayerTimeEntry.maghribMin * minuteMs
        val ishaaTime = calendar.timeInMillis + prayerTimeEntry.ishaMin * minuteMs

        val currentTimeMs = currentTime.time
        val activeColor = ContextCompat.getColor(appContext, R.color.pt_notif_active_text)
        // Highlight the current prayer and show the minutes left until the next one
        when {
            // Branches are tested in order, and the first boundary not yet reached picks the
            // period. Before Fajr, Isha of the night stays highlighted and the countdown is to
            // Fajr.
            currentTimeMs < fajrTime -> {
                views.setTextColor(R.id.tv_ishaa_time, activeColor)
                views.setTextColor(R.id.tv_ishaa_label, activeColor)
                views.setTextViewText(
                    R.id.tv_remaining_time,
                    appContext.getString(
                        R.string.pt_notif_to_fajr,
                        DateUtils.formatElapsedTime((fajrTime - currentTimeMs) / 60000)
                    )
                )
            }

            // Between Fajr and sunrise, Fajr is highlighted and the countdown is to sunrise.
            currentTimeMs < sunriseTime -> {
                views.setTextColor(R.id.tv_fajr_time, activeColor)
                views.setTextColor(R.id.tv_fajr_label, activeColor)
                views.setTextViewText(
                    R.id.tv_remaining_time,
                    appContext.getString(
                        R.string.pt_notif_to_sunrise,
                        DateUtils.formatElapsedTime((sunriseTime - currentTimeMs) / 60000)
                    )
                )
            }

            // Between sunrise and Dhuhr, the sunrise pair is highlighted.
            currentTimeMs < dhuhrTime -> {
                views.setTextColor(R.id.tv_sunrise_time, activeColor)
                views.setTextColor(R.id.tv_sunrise_label, activeColor)
                views.setTextViewText(R.id.tv_remaining_time, appContext.getString(
                    R.string.pt_notif_to_dhuhr,
                    DateUtils.formatElapsedTime((dhuhrTime - currentTimeMs) / 60000)
                ))
            }

            currentTimeMs < asrTime -> {
                views.setTextColor(R.id.tv_dhuhr_time, activeColor)
                views.setTextColor(R.id.tv_dhuhr_label, activeColor)
                views.setTextViewText(R.id.tv_remaining_time, appContext.getString(
                    R.string.pt_notif_to_asr,
                    DateUtils.formatElapsedTime((asrTime - currentTimeMs) / 60000)
                ))
            }

            currentTimeMs < maghribTime -> {
                views.setTextColor(R.id.tv_asr_time, activeColor)
                views.setTextColor(R.id.tv_asr_label, activeColor)
                views.setTextViewText(R.id.tv_remaining_time, appContext.getString(
                    R.string.pt_notif_to_maghrib,
                    DateUtils.formatElapsedTime((maghribTime - currentTimeMs) / 60000)
                ))
            }

            currentTimeMs < ishaaTime -> {
                views.setTextColor(R.id.tv_maghrib_time, activeColor)
                views.setTextColor(R.id.tv_maghrib_label, activeColor)
                views.setTextViewText(R.id.tv_remaining_time, appContext.getString(
                    R.string.pt_notif_to_ishaa,
                    DateUtils.formatElapsedTime((ishaaTime - currentTimeMs) / 60000)
                ))
            }

            // After Isha, tomorrow's Fajr is estimated as today's fajrMin plus one day. For
            // example, at 22:00 with Fajr at 05:00 the gap is 420 minutes, shown as 07:00.
            currentTimeMs < fajrTime + TimeUnit.DAYS.toMillis(1) -> {
                val nextFajrTime = fajrTime + TimeUnit.DAYS.toMillis(1)
                views.setTextColor(R.id.tv_ishaa_time, activeColor)
                views.setTextColor(R.id.tv_ishaa_label, activeColor)
                views.setTextViewText(R.id.tv_remaining_time, appContext.getString(
                    R.string.pt_notif_to_fajr,
                    DateUtils.formatElapsedTime((nextFajrTime - currentTimeMs) / 60000)
                ))
            }
        }
        return views
    }
}
