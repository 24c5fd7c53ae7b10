/*
 * Holds integer values for one entry keyed by content id, bound from JSON by Gson; the last two
 * are nullable, so null is an accepted value for them.
 */
package org.greenrobot.elifba.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HarakatVowelsModel(
    @SerializedName("contentId")
    val contentId: Int,
    @SerializedName("harakatBg")
    val harakatBg: Int,
    @SerializedName("harakatName")
    val harakatName: Int,
    @SerializedName("harakatDescription")
    val harakatDescription: Int?,
    @SerializedName("harakatImage")
    val harakatImage: Int?
)
