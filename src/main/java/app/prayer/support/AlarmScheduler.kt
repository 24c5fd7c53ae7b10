/*
 * Picks the single nearest upcoming prayer alarm and registers it with AlarmManager, or cancels
 * the registered one when nothing is left. scheduleAlarms loads the reminder settings, current
 * city, selected method and the prayer time rows for today's date string from the database on the
 * IO dispatcher. It then passes them to computeNextAlarm, which builds candidate alarms and
 * returns the earliest. Only one broadcast PendingIntent, with request code 212, is ever used, so
 * each run replaces the previous alarm instead of adding one. computeNextAlarm calls isDayEnabled
 * to skip rows whose weekday is switched off.
 */
package app.prayer.support

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import entity.CalculationMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntry
import entity.ReminderEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.receiver.AlarmReceiver
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm

/**
 * كل ما يخص AlarmManager هنا:
 * - يبحث عن الصلاة أو التنبيه القادم
 * - يحسب الأذان القادم
 * - يجدول أقرب Alarm فقط
 */
object AlarmScheduler {
    /**
     * Sets the next alarm again. A PendingIntent outlives its fired alarm, so its presence does not
     * tell whether an alarm is pending; scheduleAlarms replaces any earlier one.
     */
    suspend fun ensureAlarmScheduled(context: Context) {
        // Safe to call repeatedly because every run overwrites or cancels the same
        // request-code-212 alarm.
        scheduleAlarms(context)
    }

    /** Schedule the next upcoming prayer alarm only; if none, cancel any earlier one. */
    suspend fun scheduleAlarms(context: Context) {
        // Returns without scheduling or cancelling if the alarm service cannot be obtained.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return

        // Check exact alarm permission on Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without exact-alarm permission the method returns early, and any alarm registered
            // earlier is left as it was.
            if (!alarmManager.canScheduleExactAlarms()) {
                return
            }
        }

        // Database reads run off the caller's thread, and the alarm calls are made from the same
        // IO block.
        withContext(Dispatchers.IO) {
            // The receiver of withContext is a CoroutineScope, so the database factory gets this
            // coroutine's scope.
            val database: PtDatabase = PtDatabase.getInstance(context, this)

            // If any of these three records is missing, the block ends with nothing scheduled and
            // no earlier alarm cancelled.
            val reminder: ReminderEntity = database.reminderDao().getReminder() ?: return@withContext
            val city: CityEntity = database.cityDao().getCurrentCity() ?: return@withContext
            val method: CalculationMethodEntity = database.calculationMethodDao().getSelectedMethod() ?: return@withContext

            // Locale.US gives Western digits whatever the device locale. The same formatter later
            // parses each row's date, so formatting and parsing agree, and a parsed date is local
            // midnight in the default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val todayDate: Date = Date()
            val todayStr: String = sdf.format(todayDate)

            val prayerTimes: List<PrayerTimeEntry> =
                database
                    .prayerTimeDao()
                    .getPrayerTimes(city.id, method.id, todayStr)

            // compute earliest upcoming alarm (prayer time or reminder before)
            val nextAlarm: PrayerTimeAlarm? = computeNextAlarm(prayerTimes, reminder, sdf, todayDate)

            // With no candidate, the old alarm is cleared. FLAG_NO_CREATE returns null when no
            // matching PendingIntent exists, so none is created just to be cancelled. Extras are
            // ignored when matching, so an intent with only the receiver class finds the one built
            // below.
            if (nextAlarm == null) {
                PendingIntent.getBroadcast(
                    context,
                    212,
                    Intent(context, AlarmReceiver::class.java),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
                )?.let { alarmManager.cancel(it) }
            }

            // The chosen alarm travels to the receiver as an extra, so the receiver knows which
            // prayer fired and whether it was a reminder.
            nextAlarm?.let { alarm ->
                val intent: Intent =
                    Intent(context, AlarmReceiver::class.java).apply {
                        putExtra("reminder_alarm", alarm)
                    }

                // FLAG_UPDATE_CURRENT swaps in the new extras, so only one such PendingIntent
                // exists.
                val pendingIntent: PendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        212,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )

                // Cancelling first removes any alarm still set with the earlier extras before the
                // new time is registered.
                alarmManager.cancel(pendingIntent)

                // RTC_WAKEUP uses wall-clock epoch millis, which matches how alarmTime is built
                // from a date plus minutes, and wakes the device. Allow-while-idle lets it fire
                // during Doze.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarm.alarmTime,
                    pendingIntent,
                )
            }
        }
    }

    /**
     * حساب أقرب تنبيه قبل الأذان أو لحظة الأذان نفسها.
     */
    private fun computeNextAlarm(
        prayerTimes: List<PrayerTimeEntry>,
        reminder: ReminderEntity,
        sdf: SimpleDateFormat,
        now: Date,
    ): PrayerTimeAlarm? {
        // Holds every candidate: at most one adhan from the first loop plus any number of
        // pre-prayer reminders from the second.
        val alarms = mutableListOf<PrayerTimeAlarm>()
        // A single Calendar is reused for each row only to read the weekday.
        val calendar: Calendar = Calendar.getInstance()

        for (time: PrayerTimeEntry in prayerTimes) {
            // Rows whose date string fails to parse are skipped rather than aborting the whole
            // computation.
            val pDate: Date? = try {
                sdf.parse(time.date)
            } catch (e: ParseException) {
                null
            }

            if (pDate == null) continue

            calendar.time = pDate
            // The weekday comes from the row's own date, so a disabled day is skipped even when it
            // is not today.
            if (!isDayEnabled(calendar, reminder)) continue

            // الأذان الأساسي (next prayer time)
            if (reminder.fajrAdhan) {
                // Minutes after midnight become millis. For example, fajrMin 300 gives midnight
                // plus 18,000,000 ms, which is 05:00.
                val next: Long = pDate.time + time.fajrMin * 60_000
                if (next > now.time) {
                    // The last argument is when this prayer's period ends, here sunrise.
                    val current: Long = pDate.time + time.sunriseMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(false, PrayerTimeEnum.FAJR, 0, next, current),
                    )
                    // This break leaves the whole loop. The first row in list order holding an
                    // upcoming enabled adhan yields the only adhan candidate, checked fajr through
                    // isha within that row.
                    break
                }
            }

            if (reminder.sunriseAdhan) {
                val next: Long = pDate.time + time.sunriseMin * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.dhuhrMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(false, PrayerTimeEnum.SUNRISE, 0, next, current),
                    )
                    break
                }
            }

            if (reminder.dhuhrAdhan) {
                val next: Long = pDate.time + time.dhuhrMin * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.asrMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(false, PrayerTimeEnum.DHUHR, 0, next, current),
                    )
                    break
                }
            }

            if (reminder.asrAdhan) {
                val next: Long = pDate.time + time.asrMin * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.maghribMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(false, PrayerTimeEnum.ASR, 0, next, current),
                    )
                    break
                }
            }

            if (reminder.maghribAdhan) {
                val next: Long = pDate.time + time.maghribMin * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.ishaMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(false, PrayerTimeEnum.MAGHRIB, 0, next, current),
                    )
                    break
                }
            }

            if (reminder.ishaaAdhan) {
                val next: Long = pDate.time + time.ishaMin * 60_000
                if (next > now.time) {
                    // Isha's period runs until the next fajr, taken as this row's fajrMin plus one
                    // day. For example, fajrMin 300 gives the next day at 05:00.
                    val current: Long = pDate.time + time.fajrMin * 60_000 + TimeUnit.DAYS.toMillis(1L)
                    alarms.add(
                        PrayerTimeAlarm(false, PrayerTimeEnum.ISHAA, 0, next, current),
                    )
                    break
                }
            }
        }

        // Unlike the adhan loop, there is no break here, so every upcoming reminder in every row
        // becomes a candidate and the final minimum picks among them.
        for (time: PrayerTimeEntry in prayerTimes) {
            val pDate: Date? = try {
                sdf.parse(time.date)
            } catch (e: ParseException) {
                null
            }
            if (pDate == null) continue
            calendar.time = pDate
            if (!isDayEnabled(calendar, reminder)) continue

            // A before value of 0 means no reminder, so only positive lead times produce a
            // candidate.
            if (reminder.fajrEnabled && reminder.fajrBefore > 0) {
                // The lead time is subtracted in minutes. For example, fajrMin 300 and fajrBefore
                // 15 give 285 minutes, which is 04:45. For reminders, current is the prayer moment
                // itself.
                val next: Long = pDate.time + (time.fajrMin - reminder.fajrBefore) * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.fajrMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(
                            true,
                            PrayerTimeEnum.FAJR,
                            reminder.fajrBefore,
                            next,
                            current,
                        ),
                    )
                }
            }

            if (reminder.sunriseEnabled && reminder.sunriseBefore > 0) {
                val next: Long = pDate.time + (time.sunriseMin - reminder.sunriseBefore) * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.sunriseMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(
                            true,
                            PrayerTimeEnum.SUNRISE,
                            reminder.sunriseBefore,
                            next,
                            current,
                        ),
                    )
                }
            }

            if (reminder.dhuhrEnabled && reminder.dhuhrBefore > 0) {
                val next: Long = pDate.time + (time.dhuhrMin - reminder.dhuhrBefore) * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.dhuhrMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(
                            true,
                            PrayerTimeEnum.DHUHR,
                            reminder.dhuhrBefore,
                            next,
                            current,
                        ),
                    )
                }
            }

            if (reminder.asrEnabled && reminder.asrBefore > 0) {
                val next: Long = pDate.time + (time.asrMin - reminder.asrBefore) * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.asrMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(
                            true,
                            PrayerTimeEnum.ASR,
                            reminder.asrBefore,
                            next,
                            current,
                        ),
                    )
                }
            }

            if (reminder.maghribEnabled && reminder.maghribBefore > 0) {
                val next: Long = pDate.time + (time.maghribMin - reminder.maghribBefore) * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.maghribMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(
                            true,
                            PrayerTimeEnum.MAGHRIB,
                            reminder.maghribBefore,
                            next,
                            current,
                        ),
                    )
                }
            }

            if (reminder.ishaaEnabled && reminder.ishaaBefore > 0) {
                val next: Long = pDate.time + (time.ishaMin - reminder.ishaaBefore) * 60_000
                if (next > now.time) {
                    val current: Long = pDate.time + time.ishaMin * 60_000
                    alarms.add(
                        PrayerTimeAlarm(
                            true,
                            PrayerTimeEnum.ISHAA,
                            reminder.ishaaBefore,
                            next,
                            current,
                        ),
                    )
                }
            }
        }

        // Returns null when the list is empty. On equal times, minByOrNull keeps the first
        // element, so an adhan, which is added first, wins over a reminder for the same moment.
        return alarms.minByOrNull { it.alarmTime }
    }

    /**
     * Maps the Calendar weekday constant to the matching per-day switch in the reminder settings.
     */
    private fun isDayEnabled(calendar: Calendar, reminder: ReminderEntity): Boolean {
        // Any day not listed (Sunday) falls to sundayEnabled.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> reminder.mondayEnabled
            Calendar.TUESDAY -> reminder.tuesdayEnabled
            Calendar.WEDNESDAY -> reminder.wednesdayEnabled
            Calendar.THURSDAY -> reminder.thursdayEnabled
            Calendar.FRIDAY -> reminder.fridayEnabled
            Calendar.SATURDAY -> reminder.saturdayEnabled
            else -> reminder.sundayEnabled
        }
    }
}
