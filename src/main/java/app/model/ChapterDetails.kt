/*
 * List item carrying a chapter's number, page, verse count and display texts.
 */
package app.model

class ChapterDetails(
    val number: Int, val page: Int,
    val verseCount: Int, val titleText: String, val chapterNameText: String
) : BaseListItem() {

}
