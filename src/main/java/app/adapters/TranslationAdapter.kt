/*
 * Shows a mixed list in which TranslationLanguage items become bold header rows and
 * TranslationModel2 items become check-box rows. The list given at construction is kept as the
 * original, while setItems swaps in another list for display, such as a filtered one. Check-box
 * changes go to the optional ReaderSettingsListener.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.translation.TranslationLanguage
import app.translation.TranslationModel2
import app.ui.binding2.SettingsTranslItemBinding
import listeners.ReaderSettingsListener

/**
 * Translation books under their language headers. A book's check box tells the listener to save
 * the change. The full list stays kept while a filtered one is shown.
 */
class TranslationAdapter @JvmOverloads constructor(
    private val context: Context,
    items: List<Any>,
    private val listener: ReaderSettingsListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied once, so the original stays as constructed whatever list setItems shows.
     */
    private val originalItems: List<Any> = ArrayList(items)
    private var items: List<Any> = originalItems

    fun getItems(): List<Any> = items

    fun getOriginalItems(): List<Any> = originalItems

    fun getOriginalCount(): Int = originalItems.size

    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * View type 0 is a language header; anything else is treated as a book (type 1).
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is TranslationLanguage) 0 else 1

    class HeaderHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    class BookHolder(val binding: SettingsTranslItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val text = AppCompatTextView(parent.context).apply {
                setTypeface(typeface, Typeface.BOLD)
                // 12 dp of padding in pixels, halved at the bottom; at density 2 that is 24 px on
                // three sides and 12 px below.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad / 2)
            }
            return HeaderHolder(text)
        }
        return BookHolder(SettingsTranslItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderHolder) {
            holder.text.text = (item as TranslationLanguage).getName()
            return
        }
        val model = item as TranslationModel2
        val box = (holder as BookHolder).binding.checkBox
        val book = model.bookInfo
        box.setTitleAndSubtitle(book.title, book.subtitle)
        // Cleared before the checked state is set, so a recycled row's old listener doesn't fire
        // for another book when the box is set in code.
        box.setOnCheckedChangedListener(null)
        box.isChecked = model.isChecked
        // The listener is passed the opposite of the new checked state.
        box.setOnCheckedChangedListener { _, checked ->
            listener?.onItemChanged(context, model, !checked)
        }
    }
}
