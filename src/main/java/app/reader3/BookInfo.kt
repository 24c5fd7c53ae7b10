package app.reader3

import kotlinx.serialization.Serializable

/**
 * One translation book: its slug, language, names and the language it is grouped under
 * (category).
 */
@Serializable
data class BookInfo(
    val id: Int,
    val slug: String,
    val langCode: String,
    val name: String,
    val title: String,
    val subtitle: String = "",
    val category: String = "",
) : java.io.Serializable {
    /** "title — subtitle", with the language name in front when full. */
    fun format(full: Boolean): String {
        val base = if (subtitle.isEmpty()) title else "$title — $subtitle"
        return if (full) "$category: $base" else base
    }
}
