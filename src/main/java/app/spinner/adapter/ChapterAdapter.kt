/*
 * Shows chapters in a reader-header selector, using BaseSpinnerAdapter's selection logic with a
 * ChapterCardView built in code for each row.
 */
package app.spinner.adapter

import android.view.ViewGroup
import app.spinner.holder.BaseViewHolder
import app.spinner.holder.ChapterViewHolder
import app.spinner.view.ChapterCardView
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

class ChapterAdapter(items: List<SpinnerItem>) : BaseSpinnerAdapter(items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ChapterViewHolder(this, ChapterCardView(parent.context))
}
