package app.model

/** One row of ReadHistory.db: what was read (chapter or juz, verse range) and when. */
class ReadHistoryEntry(
    val id: Long,
    val readType: Int,
    val readerStyle: Int,
    val juzNumber: Int,
    val chapterNumber: Int,
    val fromVerseNumber: Int,
    val toVerseNumber: Int,
    val date: String,
)
