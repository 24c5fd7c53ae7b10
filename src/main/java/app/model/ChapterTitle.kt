/*
 * List item with a chapter's number, verse count and two texts, without a page.
 */
package app.model

class ChapterTitle(
    val number: Int, val verseCount: Int,
    val titleText: String, val chapterNameText: String
) : BaseListItem() {

}
