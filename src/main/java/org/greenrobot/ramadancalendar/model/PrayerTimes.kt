/*
 * Ties a TimeDataBySchool value to string ids for a city and calculation method.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep

@Keep
data class PrayerTimes(
    val id: String,
    val city: String,
    val calculationMethod: String,

    val timeData: TimeDataBySchool
)
