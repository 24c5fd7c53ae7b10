/*
 * Serializable wrapper carrying a tafsir's text as one string.
 */
package org.greenrobot.quranrepo.api.models.tafsir

import kotlinx.serialization.Serializable

@Serializable
data class TafsirModel(
    val text: String
)
