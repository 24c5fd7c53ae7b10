package org.greenrobot.elifba.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One letter of v1/get_arabic_alphabet as the server sends it: the letter, its Latin name and the URL
 * of its sound.
 */
@Keep
data class ArabicAlphabetModel(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("soundrl")
    val soundrl: String
)
