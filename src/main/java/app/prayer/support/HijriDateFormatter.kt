package app.prayer.support

import android.content.Context
import chronology.GregorianCalendarSystem
import chronology.HijriCalendarSystem
import common.ArrayIds
import java.util.Calendar
import java.util.Date
import org.joda.time.k_2

object HijriDateFormatter {
    /**
     * Formats [now] as a Hijri date: day, month name and year.
     */
    fun formatHijriDate(context: Context, now: Date): String {
        val gregorianChronology = GregorianCalendarSystem.getInstance()
        val islamicChronology = HijriCalendarSystem.getInstance()

        // The calendar uses the default time zone, so the day taken from now follows the device's
        // zone.
        val cal = Calendar.getInstance()
        cal.time = now

        // Calendar.MONTH is zero-based, hence +1 (March is 2, passed as 3).
        val gregDate = k_2(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), gregorianChronology,)

        val islamicDate = k_2(gregDate.m(), islamicChronology)

        val hijriMonths = context.resources.getStringArray(ArrayIds.pt_hijri_month_names)

        // k() - 1 indexes the array, so a k() of 1 picks the first name.
        return "${islamicDate.i()} ${hijriMonths[islamicDate.k() - 1]} ${islamicDate.l()}"
    }
}
