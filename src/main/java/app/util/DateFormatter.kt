/*
 * Formats the current time, in the default time zone, with a caller's pattern and English names;
 * currentTimestamp uses a fixed 24-hour date-time pattern.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {
    @JvmStatic
    fun currentTimestamp(): String = formatNow("yyyy-MM-dd HH:mm:ss")

    fun formatNow(format: String?): String {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        return sdf.format(Calendar.getInstance().time)
    }
}
