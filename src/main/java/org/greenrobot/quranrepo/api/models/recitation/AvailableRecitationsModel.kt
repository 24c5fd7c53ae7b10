/*
 * Serializable listing of reciters, each a RecitationInfoModel, paired with shared URL info.
 */
package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same url-info shape as the translations listing; only the reciter entry type differs.
 */
@Serializable
data class AvailableRecitationsModel(@SerialName("url-info") val urlInfo: RecitationsCommonUrlInfoModel, val reciters: List<RecitationInfoModel>)
