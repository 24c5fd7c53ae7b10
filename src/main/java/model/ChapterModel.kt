package model

/** A chapter row of a reciter's audio: its number, verse count and title, and its download state. */
class ChapterModel(val chapter: Chapter, val title: String) {
    data class Chapter(val number: Int, val verseCount: Int)

    var loading = false
    var downloaded = false

    fun isLoading() = loading
    fun isDownloaded() = downloaded
}
