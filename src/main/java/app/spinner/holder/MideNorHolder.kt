/*
 * Binds a verse spinner item. The base bind sets selection and click routing, then the item label
 * goes into the row view, cast to TextView. bind casts its argument to VerseItem and throws on any
 * other item type.
 */
package app.spinner.holder

import android.view.View
import android.widget.TextView
import app.spinner.adapter.VerseAdapter
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem
import org.greenrobot.quranrepo.views.reader.verseSpinner.VerseItem

/**
 * ViewHolder for verse items in the spinner
 */
class MideNorHolder(
    adapter: VerseAdapter,
    view: View,
) : BaseViewHolder(adapter, view) {

    fun bindVerse(item: VerseItem) {
        super.bind(item)
        (itemView as TextView).text = item.label
    }

    override fun bind(item: SpinnerItem) {
        bindVerse(item as VerseItem)
    }
}
