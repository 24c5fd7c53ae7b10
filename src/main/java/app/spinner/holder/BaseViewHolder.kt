/*
 * Base for spinner row holders. Each row gets a shared background when created, and bind copies
 * the item's selected flag onto the row and sends clicks to the adapter's selectItem with true.
 * Subclasses call super.bind before filling in their own views.
 */
package app.spinner.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pj.adhantimes.qibladirection.qiblacompass.R
import app.spinner.adapter.BaseSpinnerAdapter
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

/**
 * Base ViewHolder that provides common functionality for spinner items
 */
abstract class BaseViewHolder(
    private val adapter: BaseSpinnerAdapter,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setBackgroundResource(R.drawable.dr_bg_juz_chapter_verse_item)
    }

    open fun bind(item: SpinnerItem) {
        itemView.isSelected = item.isSelected
        itemView.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: SpinnerItem, view: View) {
        adapter.selectItem(item, true)
    }
}
