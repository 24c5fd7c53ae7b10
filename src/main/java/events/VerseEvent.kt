package events

/** A verse to play: chapter and verse number. */
data class VerseEvent(val chapterNo: Int, val verseNo: Int)
