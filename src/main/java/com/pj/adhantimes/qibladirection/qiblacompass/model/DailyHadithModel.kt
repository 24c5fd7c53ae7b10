/*
 * Holds one hadith for a language code: its Arabic text, its translated text and a reference, all
 * filled by Gson from JSON.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyHadithModel(
    @SerializedName("lang_code")
    val lang_code: String,
    @SerializedName("arabic")
    val arabic : String,
    @SerializedName("hadith")
    val hadith : String,
    @SerializedName("reference")
    val reference : String
)
