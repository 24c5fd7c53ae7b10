package app.model

import java.io.Serializable

/**
 * A homepage verse card: a dua, prophet, topic or etiquette entry and the places (chapter, from
 * verse, to verse) of the Quran it refers to. Kind 1 lists the prophets' duas; kinds 1 and 2 are
 * book references.
 */
class Verse(
    val id: Int,
    val kind: Int,
    val name: String,
    val translation: String?,
    val isSpecial: Boolean,
    val references: List<Triple<Int, Int, Int>>,
) : Serializable
