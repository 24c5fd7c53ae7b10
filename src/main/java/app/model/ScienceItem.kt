package app.model

import java.io.Serializable

/** A science topic of the Quran and the verse cards that tell of it. */
class ScienceItem(val title: String, val imageRes: Int, val verses: List<Verse>) : Serializable {
    val referenceCount: Int
        get() = verses.sumOf { it.references.size }
}
