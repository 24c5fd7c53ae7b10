/*
 * Turns date strings into Joda LocalDate values and reads them in the Islamic chronology, for
 * display text, Hijri day and month labels, month-change checks and checks against today. Every
 * public method first calls parseDate. That method keeps only the text before the first "T" and
 * parses it as yyyy-MM-dd. On a parse failure it logs the message and returns null, which callers
 * turn into null, -1 or false.
 */
package app.ramadan.calendar

import android.util.Log
import dates.DateWithLabel
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import org.joda.time.chrono.IslamicChronology
import org.joda.time.format.DateTimeFormat

/**
 * Utility providing helpers for Ramadan calendar functionality.
 */
object RamadanCalendar {
    /**
     * Indexed by Islamic monthOfYear minus one, so month 1 maps to index 0 and month 9 maps to
     * "Ramadhan".
     */
    private val MONTH_NAMES = listOf(
            "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Akhir", "Jamadi al-Awwal",
                    "Jamadi al-Akhir", "Rajab", "Shabaan", "Ramadhan", "Shawwal", "Zilqad", "Zilhajj"
    )

    private fun parseDate(txtDate: String): LocalDate? {
        // A string with no "T" is kept whole; a string with a time part keeps only the date before
        // the first "T".
        val response = txtDate.split("T")[0]
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        try {
            return formatter.parseLocalDate(response)
        } catch (e : Exception) {
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
        }
        return null
    }

    fun formatDate(txtDate: String) : String? {
        val date = parseDate(txtDate) ?: return null
        try {
            val formatter = DateTimeFormat.forPattern("dd MMM yyyy")
            return formatter.print(date)
        } catch (e : Exception) {
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
        }
        return null
    }

    fun getHijriDay(txtDate: String): Int {
        val date = parseDate(txtDate) ?: return -1
        val universalChronology = IslamicChronology.getInstance()
        // toDate() gives midnight in the default time zone, and the Islamic chronology then reads
        // the Hijri day of month from that instant.
        return LocalDate(date.toDate(), universalChronology).dayOfMonth
    }

    fun getHijriDateInfo(txtDate: String) : DateWithLabel? {
        val islamicChronology = ISOChronology.getInstance()
        val universalChronology = IslamicChronology.getInstance()
        val date = parseDate(txtDate) ?: return null
        // Rebuilt from the parsed fields in the ISO chronology, so the returned date stays
        // Gregorian while only the label is Hijri.
        val jodaDate = LocalDate(
            date.year,
            date.monthOfYear,
            date.dayOfMonth,
            islamicChronology
        )
        val universalDate = LocalDate(
            jodaDate.toDate(),
            universalChronology
        )
        // The label is the Hijri month name followed by the Hijri year; Islamic month 9 gives
        // "Ramadhan" plus the year.
        val dateLabel = "${MONTH_NAMES.get(universalDate.monthOfYear - 1)} ${universalDate.year}"
        return DateWithLabel(jodaDate, dateLabel)
    }

    fun isDifferentMonth(txtDate1: String, txtDate2: String): Boolean {
        val date1 = parseDate(txtDate1) ?: return false
        val date2 = parseDate(txtDate2) ?: return false
        val universalChronology = IslamicChronology.getInstance()
        val test1 = LocalDate(
            date1.toDate(),
            universalChronology
        )
        val test2 = LocalDate(
            date2.toDate(),
            universalChronology
        )
        // Only month numbers are compared. The same Hijri month in two different years counts as
        // not different.
        if (test1.monthOfYear != test2.monthOfYear)
            return true
        return false
    }

    fun isTodayOrFuture(txtDate: String): Boolean {
        val date = parseDate(txtDate) ?: return false
        val today = LocalDate()
        // Today is taken in the default time zone, and an equal date counts as today, so the
        // method returns true.
        val compare = date.compareTo(today)
        if (compare >= 0)
            return true
        return false
    }
}
