/*
 * Fills a ChapterCardView with a chapter's number and names, and makes a tap open that chapter
 * through IntentFactory.
 */
package app.reader.viewholder

import android.view.View
import app.model.BaseListItem
import app.model.SurahInfo
import app.navigation.IntentFactory
import app.spinner.view.ChapterCardView

class ChapterCardViewHolder(private val card: ChapterCardView, showMargins: Boolean) : BaseViewHolder(card) {

    init {
        applyCardStyle(card, showMargins)
    }

    override fun bind(model: BaseListItem, position: Int) {
        // For any other model the card is left as is, including any click listener from an earlier
        // bind.
        if (model is SurahInfo) {
            card.setChapterNumber(model.number)
            card.setNames(model.name, model.nameTranslation)
            card.setOnClickListener { v -> openChapter(model, v) }
        }
    }

    private fun openChapter(model: BaseListItem, v: View) {
        val context = v.context
        // The cast holds because openChapter is only reached from the SurahInfo branch of bind.
        val surahInfo = model as SurahInfo
        IntentFactory.openChapter(context, surahInfo.number)
    }
}
