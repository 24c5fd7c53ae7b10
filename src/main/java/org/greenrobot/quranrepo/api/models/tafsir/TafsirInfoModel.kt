/*
 * Serializable tafsir description whose identity rests on key alone, with a mutable isChecked flag
 * outside the constructor properties.
 */
package org.greenrobot.quranrepo.api.models.tafsir

import kotlinx.serialization.Serializable

@Serializable
data class TafsirInfoModel(
    val key: String,
    val name: String,
    val author: String,
    val langCode: String,
    val langName: String,
    val slug: String,
) {
    // Serialized as an optional field, but not part of copy/equals/componentN
    var isChecked: Boolean = false

    /**
     * Models with equal key compare equal even when name, author or isChecked differ, and hashCode
     * matches, so hashed sets hold one per key.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TafsirInfoModel) return false
        return other.key == this.key
    }

    override fun hashCode(): Int {
        return this.key.hashCode()
    }

    override fun toString(): String {
        return "TafsirInfoModel(key=$key, name=$name, author=$author, langCode=$langCode, langName=$langName, slug=$slug)"
    }
}
