/*
 * Wraps a version number with a list of DailyHadithModel entries, as Gson reads them from JSON.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyHadithResponse(
    @SerializedName("version_number")
    val version_number: Int,
    @SerializedName("data")
    val data: List<DailyHadithModel>
)
