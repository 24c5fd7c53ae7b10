package state

/**
 * What the reader shows: read type (3 chapter, 4 verse range, 5 juz), the juz, chapter and verse
 * range, the verse last selected, and the translations (their slugs; whether changes are saved).
 */
class ReaderState : java.io.Serializable {
    @JvmField var readType = READ_CHAPTER
    @JvmField var juz = 0
    @JvmField var chapter = 1
    @JvmField var fromVerse = 1
    @JvmField var toVerse = 1
    @JvmField var verse = 0
    @JvmField var saveTranslationChanges = true
    @JvmField var translationSlugs: List<String>? = null

    companion object {
        const val READ_CHAPTER = 3
        const val READ_VERSES = 4
        const val READ_JUZ = 5
    }
}
