package app.ramadan.calendar

import android.util.Log
import dates.DateWithLabel
import org.joda.time.k_2
import rl.x_2
import rl.z_2
import ul.a_2

/**
 * Utility providing helpers for Ramadan calendar functionality.
 */
object RamadanCalendar {
    /**
     * Twelve names, read with a 1-based month number minus one.
     */
    private val MONTH_NAMES = listOf(
            "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Akhir", "Jamadi al-Awwal",
                    "Jamadi al-Akhir", "Rajab", "Shabaan", "Ramadhan", "Shawwal", "Zilqad", "Zilhajj"
    )

    private fun parseDate(txtDate: String): k_2? {
        // Drops everything from the first "T", so "2024-03-10T04:30:00" becomes "2024-03-10". A
        // string with no "T" is used whole.
        val response = txtDate.split("T")[0]
        val formatter = a_2.b("yyyy-MM-dd")
        try {
            return formatter.e(response)
        } catch (e : Exception) {
            // A parse failure is logged and turned into null. Every public method relies on this
            // null for its fallback result.
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
        }
        return null
    }

    fun formatDate(txtDate: String) : String? {
        val date = parseDate(txtDate) ?: return null
        try {
            val formatter = a_2.b("dd MMM yyyy")
            return formatter.i(date)
        } catch (e : Exception) {
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
        }
        return null
    }

    fun getHijriDay(txtDate: String): Int {
        // Returns -1 when the date cannot be parsed.
        val date = parseDate(txtDate) ?: return -1
        val universalChronology = z_2.N0()
        return k_2(date.m(), universalChronology).i()
    }

    fun getHijriDateInfo(txtDate: String) : DateWithLabel? {
        val islamicChronology = x_2.V()
        val universalChronology = z_2.N0()
        val date = parseDate(txtDate) ?: return null
        val jodaDate = k_2(
            date.l(),
            date.k(),
            date.i(),
            islamicChronology
        )
        val universalDate = k_2(
            jodaDate.m(),
            universalChronology
        )
        // The value before "- 1" must be 1 to 12. Anything else throws IndexOutOfBoundsException.
        val dateLabel = "${MONTH_NAMES.get(universalDate.k() - 1)} ${universalDate.l()}"
        return DateWithLabel(jodaDate, dateLabel)
    }

    fun isDifferentMonth(txtDate1: String, txtDate2: String): Boolean {
        // Returns false, meaning "same month", when either date fails to parse.
        val date1 = parseDate(txtDate1) ?: return false
        val date2 = parseDate(txtDate2) ?: return false
        val universalChronology = z_2.N0()
        val test1 = k_2(
            date1.m(),
            universalChronology
        )
        val test2 = k_2(
            date2.m(),
            universalChronology
        )
        if (test1.k() != test2.k())
            return true
        return false
    }

    fun isTodayOrFuture(txtDate: String): Boolean {
        // An unparseable date counts as past.
        val date = parseDate(txtDate) ?: return false
        val today = k_2()
        val compare = date.b(today)
        // Zero also returns true, so today itself is included.
        if (compare >= 0)
            return true
        return false
    }
}
