package app.spinner.adapter

import androidx.recyclerview.widget.RecyclerView
import app.spinner.holder.BaseViewHolder
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

/** The rows of a reader-header selector; one item is selected, a tap selects and reports it. */
abstract class BaseSpinnerAdapter(private val items: List<SpinnerItem>) : RecyclerView.Adapter<BaseViewHolder>() {
    var selectedItem: SpinnerItem? = null
        private set
    var onItemSelected: ((SpinnerItem) -> Unit)? = null

    fun getItem(position: Int): SpinnerItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])

    fun selectItem(position: Int) = selectItem(items[position], false)

    /** Marks the item selected; with notify, the listener is told. */
    fun selectItem(item: SpinnerItem, notify: Boolean) {
        selectedItem?.isSelected = false
        item.isSelected = true
        selectedItem = item
        notifyDataSetChanged()
        if (notify) onItemSelected?.invoke(item)
    }
}
