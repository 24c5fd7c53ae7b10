/*
 * Holds one string read from the JSON key common-host; decoding fails when that key is absent.
 */
package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecitationsCommonUrlInfoModel(
    @SerialName(value = "common-host")
    val commonHost: String
)
