/*
 * Binds a chapter spinner item into a ChapterCardView. The base bind sets selection and click
 * routing, then the card gets the chapter position as its number and the name and translation.
 * bind casts to ChapterItem, so any other SpinnerItem type throws ClassCastException.
 */
package app.spinner.holder

import app.spinner.adapter.ChapterAdapter
import app.spinner.view.ChapterCardView
import org.greenrobot.quranrepo.views.reader.chapterSpinner.ChapterItem
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

/**
 * ViewHolder for chapter items in the spinner
 */
class ChapterViewHolder(
    adapter: ChapterAdapter,
    private val chapterCard: ChapterCardView,
) : BaseViewHolder(adapter, chapterCard) {

    fun bindChapter(item: ChapterItem) {
        super.bind(item)
        val chapter = item.chapter
        chapterCard.setChapterNumber(chapter.position)
        chapterCard.setNames(chapter.name, chapter.nameTranslation)
    }

    override fun bind(item: SpinnerItem) {
        bindChapter(item as ChapterItem)
    }
}
