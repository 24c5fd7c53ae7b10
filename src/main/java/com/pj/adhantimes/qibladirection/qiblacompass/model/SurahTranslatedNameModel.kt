/*
 * Describes one surah by number, Arabic name, English name, revelation type, an ayahNumber value
 * and a map of translated names keyed by string. Gson reads it from JSON, and it is passed as a
 * Parcelable. In the parcel, the map is flattened into a count followed by key and value string
 * pairs, and the private constructor rebuilds it in the same order.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

@Keep
data class SurahTranslatedNameModel(
    @SerializedName("number")
    val number: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("revelationType")
    val revelationType: String,
    @SerializedName("ayahNumber")
    val ayahNumber: Int,
    @SerializedName("englishNameMap")
    var englishNameMap: HashMap<String, String>
): Parcelable {
    /**
     * Must read in the same order that writeToParcel writes, because a single mismatch shifts
     * every later field.
     */
    private constructor(inParcel: Parcel) : this(
        inParcel.readInt(),
        inParcel.readString()!!,
        inParcel.readString()!!,
        inParcel.readString()!!,
        inParcel.readInt(),
        HashMap<String, String>().apply {
            // Reads the count that was written first, then that many key and value pairs. A count
            // of 2 reads four strings, and a count of 0 leaves the map empty.
            repeat(inParcel.readInt()) {
                put(inParcel.readString()!!, inParcel.readString()!!)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeString(name)
        dest.writeString(englishName)
        dest.writeString(revelationType)
        dest.writeInt(ayahNumber)
        // The size goes first so the reader knows how many pairs follow.
        dest.writeInt(englishNameMap.size)
        englishNameMap.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SurahTranslatedNameModel> {
            override fun createFromParcel(inParcel: Parcel): SurahTranslatedNameModel {
                return SurahTranslatedNameModel(inParcel)
            }

            override fun newArray(size: Int): Array<SurahTranslatedNameModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
