package app.model

/** One row of the Ramadan schedule: a month header (label only) or a day with its six times. */
data class ScheduleItem(
    val isHeader: Boolean = false,
    val label: String? = null,
    val date: String? = null,
    val fajr: String? = null,
    val sunrise: String? = null,
    val dhuhr: String? = null,
    val asr: String? = null,
    val maghrib: String? = null,
    val isha: String? = null,
)
