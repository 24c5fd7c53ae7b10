/*
 * Holds one numbered entry with Arabic text, a name and a meaning. Gson fills it from JSON through
 * the serialized field names, and it travels between Android components as a Parcelable whose
 * fields are written and read in the same fixed order.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AsmaelHousnaModel(
    @SerializedName("number")
    val number: Int,
    @SerializedName("arabic")
    val arabic: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("meaning")
    val meaning: String
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! makes a null string
     * in the parcel throw a NullPointerException instead of building a model with a null field.
     */
    private constructor(inParcel: Parcel) : this(
        inParcel.readInt(),
        inParcel.readString()!!,
        inParcel.readString()!!,
        inParcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeString(arabic)
        dest.writeString(name)
        dest.writeString(meaning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<AsmaelHousnaModel> {
            override fun createFromParcel(inParcel: Parcel): AsmaelHousnaModel {
                return AsmaelHousnaModel(inParcel)
            }

            override fun newArray(size: Int): Array<AsmaelHousnaModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
