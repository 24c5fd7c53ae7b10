package model

/**
 * One day's six times for the screens: dateKey is yyyy-MM-dd, the *Time texts are shown as they
 * are, the *Minutes count from local midnight.
 */
data class PrayerTimeItem(
    val dateKey: String,
    val fajrTime: String,
    val sunriseTime: String,
    val dhuhrTime: String,
    val asrTime: String,
    val maghribTime: String,
    val ishaTime: String,
    val fajrMinutes: Int,
    val sunriseMinutes: Int,
    val dhuhrMinutes: Int,
    val asrMinutes: Int,
    val maghribMinutes: Int,
    val ishaMinutes: Int,
)
