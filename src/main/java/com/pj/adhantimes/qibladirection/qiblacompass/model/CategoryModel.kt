/*
 * Pairs an icon Int with a text Int, both mapped by Gson from JSON keys of the same name.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryModel(
    @SerializedName("category_icon")
    val category_icon : Int,
    @SerializedName("category_text")
    val category_text : Int
)
