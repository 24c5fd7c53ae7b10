/*
 * Holds two resource ids, a display name and a sound, and writes them into a Parcel as two ints so
 * the pair can be passed in a Bundle.
 */
package org.greenrobot.prayertimes.sound

import android.os.Parcel
import android.os.Parcelable

data class AdhanSound(val nameRes: Int, val soundRes: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nameRes)
        dest.writeInt(soundRes)
    }

    companion object CREATOR : Parcelable.Creator<AdhanSound> {
        /**
         * Reads nameRes and then soundRes, the same order writeToParcel writes them.
         */
        override fun createFromParcel(source: Parcel) = AdhanSound(source.readInt(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<AdhanSound>(size)
    }
}
