package model

import java.util.Date

/** The prayer the countdown runs to: its name's string resource and its moment. */
data class NextPrayerInfo(val nameRes: Int, val time: Date)
