package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Recitation info carrying its style and the style's translations keyed by language tag.
 */
@Serializable
data class RecitationInfoModel(
    val style: String?,
    val styleTranslations: Map<String, String> = mapOf()
) : RecitationInfoBaseModel() {

    fun getStyleName(): String? {
        // Keys must match the full default tag exactly; an "en" key misses "en-US", falling back
        // to style.
        return styleTranslations[Locale.getDefault()
            .toLanguageTag()] ?: style
    }
}
