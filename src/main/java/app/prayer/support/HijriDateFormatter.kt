package app.prayer.support

import android.content.Context
import common.ArrayIds
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.chrono.GregorianChronology
import org.joda.time.chrono.IslamicChronology

object HijriDateFormatter {
    /**
     * Formats [now] as a Hijri date: day, month name and year.
     */
    fun formatHijriDate(context: Context, now: Date): String {
        val gregorianChronology = GregorianChronology.getInstance()
        val islamicChronology = IslamicChronology.getInstance()

        // The calendar uses the default time zone, so the day taken from now follows the device's
        // zone.
        val cal = Calendar.getInstance()
        cal.time = now

        // Calendar.MONTH is zero-based, hence +1 (March is 2, passed as 3).
        val gregDate = LocalDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), gregorianChronology,)

        val islamicDate = LocalDate(gregDate.toDate(), islamicChronology)

        val hijriMonths = context.resources.getStringArray(ArrayIds.pt_hijri_month_names)

        // monthOfYear - 1 indexes the array, so a monthOfYear of 1 picks the first name.
        return "${islamicDate.dayOfMonth} ${hijriMonths[islamicDate.monthOfYear - 1]} ${islamicDate.year}"
    }
}
