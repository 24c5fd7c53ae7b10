/*
 * Pairs an optional reciter and translation reciter with a chapter and verse number.
 */
package app.model.recitation

data class RecitationMediaItem(
    val reciter: String?,
    val translReciter: String?,
    val chapterNo: Int,
    val verseNo: Int
)
