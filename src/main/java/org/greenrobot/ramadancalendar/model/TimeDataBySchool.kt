package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep

/** The server's times by school of asr; the app reads HANAFI only. */
@Keep
data class TimeDataBySchool(
    val HANAFI: List<TimeData>,
)

/** One day: date "yyyy-MM-ddT00:00:00", each time as "HH:mm" and as minutes after midnight. */
@Keep
data class TimeData(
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
