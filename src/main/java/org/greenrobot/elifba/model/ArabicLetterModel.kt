/*
 * Holds one letter entry that Gson fills from JSON using the keys in its SerializedName
 * annotations, and carries it across an Android Parcel. writeToParcel writes the four strings in
 * declaration order, and the nested creator, published as CREATOR, reads them back in that same
 * order.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ArabicLetterModel(
        @SerializedName("arabicLetter")
        val arabicLetter: String,
        @SerializedName("translatedLetter")
        val translatedLetter: String,
        @SerializedName("pronunciationLetter")
        val pronunciationLetter: String,
        @SerializedName("soundUrl")
        val soundUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(arabicLetter)
        writeString(translatedLetter)
        writeString(pronunciationLetter)
        writeString(soundUrl)
    }

    class ArabicLetterModelCreator : Parcelable.Creator<ArabicLetterModel> {
        override fun newArray(size: Int): Array<ArabicLetterModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads must follow the write order exactly, and a null string here throws at the non-null
         * assertion instead of building a partly empty letter.
         */
        override fun createFromParcel(parcel: Parcel): ArabicLetterModel {
            return with(parcel) {
                ArabicLetterModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArabicLetterModel> = ArabicLetterModelCreator()
    }
}
