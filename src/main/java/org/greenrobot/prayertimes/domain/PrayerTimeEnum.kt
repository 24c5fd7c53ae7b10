/*
 * Defines the six daily prayer periods in order, each carrying string resource IDs for its name
 * and notification text and drawable IDs for small and large notification icons. next() walks the
 * declaration order and wraps around. Parceling writes only the constant's name and restores it
 * with valueOf, so a parceled value maps back by name, not by position.
 */
package org.greenrobot.prayertimes.domain

import android.os.Parcel
import android.os.Parcelable
import app.resources.DrawableIds
import app.resources.StringIds

enum class PrayerTimeEnum(
    val nameRes: Int,
    val notifTextRes: Int,
    val smallIconRes: Int,
    val largeIconRes: Int,
) : Parcelable {
    FAJR(
        StringIds.pt_fajr,
        StringIds.pt_notif_to_fajr,
        DrawableIds.pt_ic_notif_fajr_s,
        DrawableIds.pt_ic_notif_fajr_l
    ),
    SUNRISE(
        StringIds.pt_sunrise,
        StringIds.pt_notif_to_sunrise,
        DrawableIds.pt_ic_notif_sunrise_s,
        DrawableIds.pt_ic_notif_sunrise_l
    ),
    DHUHR(
        StringIds.pt_dhuhr,
        StringIds.pt_notif_to_dhuhr,
        DrawableIds.pt_ic_notif_dhuhr_s,
        DrawableIds.pt_ic_notif_dhuhr_l
    ),
    ASR(
        StringIds.pt_asr,
        StringIds.pt_notif_to_asr,
        DrawableIds.pt_ic_notif_asr_s,
        DrawableIds.pt_ic_notif_asr_l
    ),
    MAGHRIB(
        StringIds.pt_maghrib,
        StringIds.pt_notif_to_maghrib,
        DrawableIds.pt_ic_notif_maghrib_s,
        DrawableIds.pt_ic_notif_maghrib_l
    ),
    ISHAA(
        StringIds.pt_ishaa,
        StringIds.pt_notif_to_ishaa,
        DrawableIds.pt_ic_notif_ishaa_s,
        DrawableIds.pt_ic_notif_ishaa_l
    );

    /**
     * Depends on declaration order: ISHAA has ordinal 5, (5 + 1) % 6 = 0, so it returns FAJR.
     */
    fun next(): PrayerTimeEnum {
        val ptes = entries
        val pos = (ordinal + 1) % ptes.size
        return ptes[pos]
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrayerTimeEnum> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The resource IDs are not written; they come back with the constant itself.
        out.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<PrayerTimeEnum> {
        override fun createFromParcel(parcel: Parcel): PrayerTimeEnum {
            // Throws if the string read is null or names no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrayerTimeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
