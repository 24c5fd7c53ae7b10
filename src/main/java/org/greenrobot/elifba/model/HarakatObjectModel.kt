/*
 * Groups a list of HarakatExamplesModel entries under an integer content id, bound from JSON by
 * Gson.
 */
package org.greenrobot.elifba.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HarakatObjectModel(
    @SerializedName("contentId")
    val contentId: Int,
    @SerializedName("exampleList")
    val exampleList: List<HarakatExamplesModel>
)
