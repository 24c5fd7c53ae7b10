/*
 * Serializable holder mapping each string key to a list of tafsir descriptions.
 */
package org.greenrobot.quranrepo.api.models.tafsir

import kotlinx.serialization.Serializable

@Serializable
data class AvailableTafsirsModel(
    val tafsirs: Map<String, List<TafsirInfoModel>>
)
