/*
 * Holds one example entry with an Arabic name, an optional Latin name and a sound reference,
 * filled by Gson from JSON and passed as a Parcelable through the CREATOR field.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HarakatExamplesModel(
        @SerializedName("arabicName")
        val arabicName: String,
        @SerializedName("latinName")
        val latinName: String?,
        @SerializedName("soundUrl")
        val soundUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(arabicName)
        writeString(latinName)
        writeString(soundUrl)
    }

    class HarakatExamplesModelCreator : Parcelable.Creator<HarakatExamplesModel> {
        override fun newArray(size: Int): Array<HarakatExamplesModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Only the second value may be null: latinName is read without an assertion, so a null
         * written for it comes back as null, while a null in either other slot throws.
         */
        override fun createFromParcel(parcel: Parcel): HarakatExamplesModel {
            return with(parcel) {
                HarakatExamplesModel(
                        readString()!!,
                        readString(),
                        readString()!!
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HarakatExamplesModel> = HarakatExamplesModelCreator()
    }
}
