package com.pj.adhantimes.qibladirection.qiblacompass.utils

import android.os.Parcel
import android.os.Parcelable

/** Which saved dailies a list shows; handed to the favourites screen as "daily_type". */
enum class DailyType : Parcelable {
    AYAT, HADITH, DUA;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<DailyType> {
        override fun createFromParcel(source: Parcel): DailyType = values()[source.readInt()]
        override fun newArray(size: Int): Array<DailyType?> = arrayOfNulls(size)
    }
}
