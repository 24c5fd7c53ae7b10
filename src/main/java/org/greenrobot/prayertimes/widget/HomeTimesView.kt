/*
 * Shows six prayer times, highlights the one due next, and shows a per-prayer alarm icon for
 * today's weekday. The binding is inflated once in init and its root is added to this layout.
 * After that, setPrayerTimes and setReminderConfig each write only their own views through that
 * binding, so they can be called in either order and as often as needed. setPrayerTimes turns
 * minutes after midnight into epoch milliseconds for the local date and compares them with the
 * clock at the moment of the call, so the highlight only moves when a caller calls it again.
 * setReminderConfig combines each prayer's own switch with the flag for the current weekday.
 */
package org.greenrobot.prayertimes.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import bg.ColorIds
import bg.DrawableIds

import entity.ReminderEntity

import databinding.HomeTimesBinding

import java.util.Calendar

import model.PrayerTimeItem

class HomeTimesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {
  /**
   * Assigned once in init, before either setter can run; both setters reach their views only
   * through it.
   */
  var binding: HomeTimesBinding

  init {
    // Inflated without a parent, so layout params declared on the root in XML are not applied;
    // addView then gives the root the default layout params of this LinearLayoutCompat.
    binding = HomeTimesBinding.inflate(LayoutInflater.from(context))
    addView(binding.root)
  }

  /**
   * Maps one on/off flag to the drawable resource id that setReminderConfig passes to
   * setImageResource.
   */
  private fun alarmIcon(on: Boolean): Int =
      if (on) {
        DrawableIds.pt_ic_alarm_on
      } else {
        DrawableIds.pt_ic_alarm_off
      }

  /**
   * The per-prayer switch wins: when it is false, the result is the off icon whatever the weekday
   * flags say. Otherwise day, a Calendar.DAY_OF_WEEK value, picks one of seven enabled flags.
   * Calendar.SUNDAY, and any value outside MONDAY..SATURDAY, falls to the else branch and uses
   * sundayEnabled. Example: perPrayerAlarmState true, day Calendar.FRIDAY and fridayEnabled false
   * give pt_ic_alarm_off.
   */
  private fun alarmIconForDay(day: Int, config: ReminderEntity, perPrayerAlarmState: Boolean): Int =
      if (!perPrayerAlarmState) {
        DrawableIds.pt_ic_alarm_off
      } else {
        when (day) {
          Calendar.MONDAY -> alarmIcon(config.mondayEnabled)
          Calendar.TUESDAY -> alarmIcon(config.tuesdayEnabled)
          Calendar.WEDNESDAY -> alarmIcon(config.wednesdayEnabled)
          Calendar.THURSDAY -> alarmIcon(config.thursdayEnabled)
          Calendar.FRIDAY -> alarmIcon(config.fridayEnabled)
          Calendar.SATURDAY -> alarmIcon(config.saturdayEnabled)
          else -> alarmIcon(config.sundayEnabled)
        }
      }

  /**
   * Sets the six prayer times and marks the upcoming prayer with its background, icon and text
   * colour, for today's date and the current time.
   */
  fun setPrayerTimes(prayerTimes: PrayerTimeItem) {
    // Labels come from the preformatted strings, while all highlighting below comes from the
    // separate minute fields, so both sets must describe the same times.
    binding.fajrTime.text = prayerTimes.fajrTime
    binding.sunriseTime.text = prayerTimes.sunriseTime
    binding.dhuhrTime.text = prayerTimes.dhuhrTime
    binding.asrTime.text = prayerTimes.asrTime
    binding.maghribTime.text = prayerTimes.maghribTime
    binding.ishaTime.text = prayerTimes.ishaTime

    // Read once, so every comparison below uses the same instant and the backgrounds, icons and
    // colours all refer to one moment.
    val currentTime = System.currentTimeMillis()

    // Uses the default time zone, so the truncation below yields local midnight of today's date.
    val c = Calendar.getInstance()

    // Truncating to midnight is required; without it the minute offsets would be added to the
    // current time of day.
    c[Calendar.HOUR_OF_DAY] = 0
    c[Calendar.MINUTE] = 0
    c[Calendar.SECOND] = 0
    c[Calendar.MILLISECOND] = 0
    // prayer times are given in minutes after midnight
    val fajr = c.timeInMillis + prayerTimes.fajrMinutes * 60000
    val sunrise = c.timeInMillis + prayerTimes.sunriseMinutes * 60000
    val dhuhr = c.timeInMillis + prayerTimes.dhuhrMinutes * 60000
    val asr = c.timeInMillis + prayerTimes.asrMinutes * 60000
    val maghrib = c.timeInMillis + prayerTimes.maghribMinutes * 60000
    val isha = c.timeInMillis + prayerTimes.ishaMinutes * 60000
    // Negative while fajr is still ahead, zero exactly at fajr and positive after it; both the
    // fajr background and the first icon branch test it.
    val isoff = currentTime.compareTo(fajr)
    // fajr is the upcoming prayer until it arrives and again after isha
    binding.fajrTime.background = if (isoff > 0 && currentTime <= isha) {
      null
    } else {
      ContextCompat.getDrawable(context, DrawableIds.pt_bg_pray_time_arrived)
    }

    // Each later row gets the arrived background only when previous time < now <= its own time;
    // the +1 turns previous >= now into a strict test. Example: fajr at 18,000,000 ms, sunrise at
    // 22,800,000 ms and now at 20,000,000 ms after midnight. Only sunrise passes both tests, and
    // fajr gets null because now > fajr and now <= isha.
    binding.sunriseTime.background = if (fajr + 1 > currentTime || currentTime > sunrise) {
      null
    } else {
      ContextCompat.getDrawable(context, DrawableIds.pt_bg_pray_time_arrived)
    }

    binding.dhuhrTime.background = if (sunrise + 1 > currentTime || currentTime > dhuhr) {
      null
    } else {
      ContextCompat.getDrawable(context, DrawableIds.pt_bg_pray_time_arrived)
    }

    binding.asrTime.background = if (dhuhr + 1 > currentTime || currentTime > asr) {
      null
    } else {
      ContextCompat.getDrawable(context, DrawableIds.pt_bg_pray_time_arrived)
    }

    binding.maghribTime.background = if (asr + 1 > currentTime || currentTime > maghrib) {
      null
    } else {
      ContextCompat.getDrawable(context, DrawableIds.pt_bg_pray_time_arrived)
    }

    binding.ishaTime.background = if (maghrib + 1 > currentTime || currentTime > isha) {
      null
    } else {
      ContextCompat.getDrawable(context, DrawableIds.pt_bg_pray_time_arrived)
    }

    // Icon and colour windows run from the previous time inclusive to just before this time. So
    // exactly at fajr (isoff 0) the sunrise branch is taken, and fajr takes the icon before fajr
    // and from isha onward.
    if (isoff < 0 || currentTime >= isha) {
      binding.fajrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_fajr_on, 0, 0, 0)
      binding.sunriseTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_sunrise_off, 0, 0, 0)
      binding.dhuhrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_dhuhr_off, 0, 0, 0)
      binding.asrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_asr_off, 0, 0, 0)
      binding.maghribTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_maghrib_off, 0, 0, 0)
      binding.ishaTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_ishaa_off, 0, 0, 0)
      binding.fajrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_arrived))
      binding.sunriseTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.dhuhrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.asrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.maghribTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.ishaTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
    } else if (currentTime < sunrise) {
      binding.fajrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_fajr_off, 0, 0, 0)
      binding.sunriseTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_sunrise_on, 0, 0, 0)
      binding.dhuhrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_dhuhr_off, 0, 0, 0)
      binding.asrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_asr_off, 0, 0, 0)
      binding.maghribTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_maghrib_off, 0, 0, 0)
      binding.ishaTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_ishaa_off, 0, 0, 0)
      binding.fajrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.sunriseTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_arrived))
      binding.dhuhrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.asrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.maghribTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.ishaTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
    } else if (currentTime < dhuhr) {
      binding.fajrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_fajr_off, 0, 0, 0)
      binding.sunriseTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_sunrise_off, 0, 0, 0)
      binding.dhuhrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_dhuhr_on, 0, 0, 0)
      binding.asrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_asr_off, 0, 0, 0)
      binding.maghribTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_maghrib_off, 0, 0, 0)
      binding.ishaTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_ishaa_off, 0, 0, 0)
      binding.fajrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.sunriseTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.dhuhrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_arrived))
      binding.asrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.maghribTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.ishaTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
    } else if (currentTime < asr) {
      binding.fajrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_fajr_off, 0, 0, 0)
      binding.sunriseTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_sunrise_off, 0, 0, 0)
      binding.dhuhrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_dhuhr_off, 0, 0, 0)
      binding.asrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_asr_on, 0, 0, 0)
      binding.maghribTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_maghrib_off, 0, 0, 0)
      binding.ishaTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_ishaa_off, 0, 0, 0)
      binding.fajrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.sunriseTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.dhuhrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.asrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_arrived))
      binding.maghribTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
      binding.ishaTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
    } else if (currentTime < maghrib) {
      binding.fajrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_fajr_off, 0, 0, 0)
      binding.sunriseTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_sunrise_off, 0, 0, 0)
      binding.dhuhrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_dhuhr_off, 0, 0, 0)
      binding.asrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_asr_off, 0, 0, 0)
      binding.maghribTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_maghrib_on, 0, 0, 0)
      binding.ishaTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_ishaa_off, 0, 0, 0)
      binding.fajrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.sunriseTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.dhuhrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.asrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.maghribTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_arrived))
      binding.ishaTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_futuree))
    } else if (currentTime < isha) {
      binding.fajrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_fajr_off, 0, 0, 0)
      binding.sunriseTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_sunrise_off, 0, 0, 0)
      binding.dhuhrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_dhuhr_off, 0, 0, 0)
      binding.asrTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_asr_off, 0, 0, 0)
      binding.maghribTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_maghrib_off, 0, 0, 0)
      binding.ishaTime.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.pt_ic_ishaa_on, 0, 0, 0)
      binding.fajrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.sunriseTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.dhuhrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.asrTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.maghribTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_passed))
      binding.ishaTime.setTextColor(ContextCompat.getColor(context, ColorIds.pt_time_arrived))
    }
  }

  /**
   * Takes the weekday from the default calendar at call time, so the icons describe today only and
   * are not updated after midnight until this is called again.
   */
  fun setReminderConfig(config: ReminderEntity) {
    val c = Calendar.getInstance()
    val dayOfWeek = c[Calendar.DAY_OF_WEEK]
    // All six rows share the same weekday and config and differ only in the switch passed in.
    // Example: fajrAdhan true with today's flag true gives pt_ic_alarm_on.
    binding.fajrAlarm.setImageResource(alarmIconForDay(dayOfWeek, config, config.fajrAdhan))
    binding.sunriseAlarm.setImageResource(alarmIconForDay(dayOfWeek, config, config.sunriseAdhan))
    binding.dhuhrAlarm.setImageResource(alarmIconForDay(dayOfWeek, config, config.dhuhrAdhan))
    binding.asrAlarm.setImageResource(alarmIconForDay(dayOfWeek, config, config.asrAdhan))
    binding.maghribAlarm.setImageResource(alarmIconForDay(dayOfWeek, config, config.maghribAdhan))
    binding.ishaAlarm.setImageResource(alarmIconForDay(dayOfWeek, config, config.ishaaAdhan))
  }
}
