package org.greenrobot.prayertimes.receiver

import android.os.Parcel
import android.os.Parcelable
import org.greenrobot.prayertimes.domain.PrayerTimeEnum

/**
 * Represents an alarm for a prayer time event.
 *
 * @property isNotification Whether the notification should be shown (true) or the adhan sound must be played (false).
 *                          If `false`, the adhan should be played along with the notification.
 * @property prayerTimeEnum The type of prayer event this alarm pertains to.
 * @property minToPrayTime The number of minutes left until the prayer time.
 * @property alarmTime The exact time (in milliseconds since epoch) when the alarm is scheduled to trigger.
 * @property nextAdhanTime The time (in milliseconds since epoch) of the next adhan or prayer event.
 */
data class PrayerTimeAlarm(
    /**
     * Whether to show this alarm as a notification.
     * If set to `true`, the notification should be shown.
     * If set to `false`, the adhan should be played.
     */
    val isNotification: Boolean,
    val prayerTimeEnum: PrayerTimeEnum,
    val minToPrayTime: Int,
    val alarmTime: Long,
    val nextAdhanTime: Long
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly: boolean, enum, then
     * minutes and the two timestamps. Reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back as "not 0".
        dest.writeInt(if (isNotification) 1 else 0)
        // The enum writes its own fields, and they are consumed by PrayerTimeEnum.CREATOR at the
        // same position.
        prayerTimeEnum.writeToParcel(dest, flags)
        dest.writeInt(minToPrayTime)
        dest.writeLong(alarmTime)
        dest.writeLong(nextAdhanTime)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<PrayerTimeAlarm> {
        override fun createFromParcel(parcel: Parcel): PrayerTimeAlarm {
            return PrayerTimeAlarm(
                isNotification = parcel.readInt() != 0,
                prayerTimeEnum = PrayerTimeEnum.CREATOR.createFromParcel(parcel),
                minToPrayTime = parcel.readInt(),
                alarmTime = parcel.readLong(),
                nextAdhanTime = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PrayerTimeAlarm?> {
            return arrayOfNulls(size)
        }
    }
}
