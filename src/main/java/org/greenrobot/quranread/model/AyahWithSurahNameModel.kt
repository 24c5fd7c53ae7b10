/*
 * An ayah together with its surah's names, made Parcelable so it can travel in an Intent or a
 * Bundle.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

/** An ayah of quran.json with its surah's Arabic (surahName) and localized name. */
data class AyahWithSurahNameModel(
    val number: Int,
    val text: String,
    val numberInSurah: Int,
    val juz: Int,
    val page: Int,
    val surahName: String,
    val surahLocaleName: String?,
    val surahNumber: Int,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The two required strings
     * are asserted with !!, while surahLocaleName may come back null.
     */
    private constructor(p: Parcel) : this(
        p.readInt(), p.readString()!!, p.readInt(), p.readInt(), p.readInt(), p.readString()!!, p.readString(), p.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeString(text)
        dest.writeInt(numberInSurah)
        dest.writeInt(juz)
        dest.writeInt(page)
        dest.writeString(surahName)
        dest.writeString(surahLocaleName)
        dest.writeInt(surahNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AyahWithSurahNameModel> {
            override fun createFromParcel(p: Parcel) = AyahWithSurahNameModel(p)
            // The array starts with null entries for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<AyahWithSurahNameModel>(size)
        }
    }
}
