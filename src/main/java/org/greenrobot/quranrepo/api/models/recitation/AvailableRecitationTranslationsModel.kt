/*
 * Serializable listing of recitation-translation reciters, paired with the URL info they share.
 */
package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName binds the hyphenated JSON key url-info to urlInfo.
 */
@Serializable
data class AvailableRecitationTranslationsModel(@SerialName("url-info") val urlInfo: RecitationsCommonUrlInfoModel, val reciters: List<RecitationTranslationInfoModel>)
