/*
 * Gson-mapped record of one prayer time calculation method, where @SerializedName pins each JSON
 * key and @Keep keeps the class through code shrinking. Only calculationEnumKey is declared
 * nullable.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalculateMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("isha")
    val isha: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("fajr")
    val fajr: String,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("order")
    val order: Int,
    @SerializedName("calculationEnumKey")
    val calculationEnumKey: String?
)
