package entity

import androidx.room.Entity

/**
 * One day's times for a city and method: the display text ("05:12") and the minutes after local
 * midnight (312) of each of the six times. date is yyyy-MM-dd.
 */
@Entity(
    tableName = "prayer_times",
    primaryKeys = ["city", "calculationMethod", "timesType", "date"],
)
data class PrayerTimeEntry(
    val city: String,
    val calculationMethod: String,
    val timesType: String,
    val date: String,
    val fajr: String,
    val sunrise: String,
    val dhuhr: String,
    val asr: String,
    val maghrib: String,
    val isha: String,
    val fajrMin: Int,
    val sunriseMin: Int,
    val dhuhrMin: Int,
    val asrMin: Int,
    val maghribMin: Int,
    val ishaMin: Int,
)
