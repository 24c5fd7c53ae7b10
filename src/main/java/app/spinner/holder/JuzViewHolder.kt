/*
 * Binds a Juz spinner item. It runs the base selection and click setup, then writes the item label
 * into the row, which is cast to TextView. bind casts its argument to JuzItem, so other item types
 * throw.
 */
package app.spinner.holder

import android.view.View
import android.widget.TextView
import app.spinner.adapter.JuzAdapter
import org.greenrobot.quranrepo.views.reader.juzSpinner.JuzItem
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

/**
 * ViewHolder for Juz items in the spinner
 */
class JuzViewHolder(
    adapter: JuzAdapter,
    view: View,
) : BaseViewHolder(adapter, view) {

    fun bindJuz(item: JuzItem) {
        super.bind(item)
        (itemView as TextView).text = item.label
    }

    override fun bind(item: SpinnerItem) {
        bindJuz(item as JuzItem)
    }
}
