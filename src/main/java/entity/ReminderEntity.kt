package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one row of reminder settings: the weekdays on which alarms ring, per prayer the adhan alarm,
 * the reminder before it and that reminder's minutes (0 = none).
 */
@Entity(tableName = "reminder")
class ReminderEntity {
    @PrimaryKey
    var id: Int = 1

    var mondayEnabled: Boolean = true
    var tuesdayEnabled: Boolean = true
    var wednesdayEnabled: Boolean = true
    var thursdayEnabled: Boolean = true
    var fridayEnabled: Boolean = true
    var saturdayEnabled: Boolean = true
    var sundayEnabled: Boolean = true

    var fajrAdhan: Boolean = true
    var sunriseAdhan: Boolean = false
    var dhuhrAdhan: Boolean = true
    var asrAdhan: Boolean = true
    var maghribAdhan: Boolean = true
    var ishaaAdhan: Boolean = true

    var fajrEnabled: Boolean = false
    var sunriseEnabled: Boolean = false
    var dhuhrEnabled: Boolean = false
    var asrEnabled: Boolean = false
    var maghribEnabled: Boolean = false
    var ishaaEnabled: Boolean = false

    var fajrBefore: Int = 0
    var sunriseBefore: Int = 0
    var dhuhrBefore: Int = 0
    var asrBefore: Int = 0
    var maghribBefore: Int = 0
    var ishaaBefore: Int = 0
}
