/*
 * Decodes translation metadata from JSON, mapping the keys lang-code and lang-name to properties;
 * book may be null.
 */
package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecitationTranslationInfoModel(
    @SerialName(value = "lang-code")
    val langCode: String,
    @SerialName(value = "lang-name")
    var langName: String,
    val book: String?,
) : RecitationInfoBaseModel()
