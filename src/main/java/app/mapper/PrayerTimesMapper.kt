/*
 * Flattens a PrayerTimes result into one PrayerTimeEntry row per day. Only the HANAFI list is
 * read, and each row is tagged with the parent's city, its calculation method and the literal type
 * "HANAFI".
 */
package app.mapper

import entity.PrayerTimeEntry
import org.greenrobot.ramadancalendar.model.PrayerTimes

fun PrayerTimes.toPrayerTimeRows(): List<PrayerTimeEntry> {
    return timeData.HANAFI.map {
        // The date keeps only the text before the first "T", so an ISO date-time string is stored
        // as its date part; a value with no "T" is kept whole.
        PrayerTimeEntry(
            city = city,
            calculationMethod = calculationMethod,
            timesType = "HANAFI",
            date = it.date.split("T")[0],
            fajr = it.fajr,
            sunrise = it.sunrise,
            dhuhr = it.dhuhr,
            asr = it.asr,
            maghrib = it.maghrib,
            isha = it.isha,
            fajrMin = it.fajrMin,
            sunriseMin = it.sunriseMin,
            dhuhrMin = it.dhuhrMin,
            asrMin = it.asrMin,
            maghribMin = it.maghribMin,
            ishaMin = it.ishaMin,
        )
    }
}
