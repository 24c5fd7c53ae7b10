/*
 * Shows verse items in a reader-header selector; it inflates the same JuzSpinnerItemBinding row as
 * JuzAdapter but wraps it in a MideNorHolder.
 */
package app.spinner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.spinner.holder.BaseViewHolder
import app.spinner.holder.MideNorHolder
import app.ui.binding2.JuzSpinnerItemBinding
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

class VerseAdapter(items: List<SpinnerItem>) : BaseSpinnerAdapter(items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        MideNorHolder(this, JuzSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
}
