/*
 * Gson-mapped place record that marks whether it is a state, holds country and state names, lng
 * and lat as doubles, a selected flag and qibladegree as a float. @SerializedName pins JSON keys,
 * and @Keep keeps the class through shrinking.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class City(
    @SerializedName("id")
    val id: String,
    @SerializedName("isAState")
    val isAState: Boolean,
    @SerializedName("country")
    val country: String,
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("stateName")
    val stateName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("qibladegree")
    val qibladegree: Float
)
