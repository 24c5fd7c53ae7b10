/*
 * Holds four strings for one letter, bound from JSON by Gson using the snake_case keys in its
 * annotations, and passes them through an Android Parcel. writeToParcel and the creator behind
 * CREATOR must keep one field order: final_let, medial_let, initial_let, then letter.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LetterLocationModel(
        @SerializedName("final_let")
        val final_let: String,
        @SerializedName("medial_let")
        val medial_let: String,
        @SerializedName("initial_let")
        val initial_let: String,
        @SerializedName("letter")
        val letter: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(final_let)
        writeString(medial_let)
        writeString(initial_let)
        writeString(letter)
    }

    class LetterLocationModelCreator : Parcelable.Creator<LetterLocationModel> {
        override fun newArray(size: Int): Array<LetterLocationModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Values are read by position, and all four are strings, so swapping any two writes would
         * swap the rebuilt fields without failing; a null string throws at its assertion.
         */
        override fun createFromParcel(parcel: Parcel): LetterLocationModel {
            return with(parcel) {
                LetterLocationModel(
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
        val CREATOR: Parcelable.Creator<LetterLocationModel> = LetterLocationModelCreator()
    }
}
