/*
 * Lists translation rows, each showing an ayah number and its translated text. setTranslations
 * swaps in a copied list and redraws every row. Taps report the row position in the current list.
 */
package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TranslationItemBinding
import org.greenrobot.quranread.model.TranslationModel

class TranslationAdapter(
    private var translations: List<TranslationModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<TranslationAdapter.TranslationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationViewHolder {
        val binding = TranslationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TranslationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return translations.size
    }

    override fun onBindViewHolder(holder: TranslationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: TranslationViewHolder, position: Int) {
        val translation = translations[position]
        holder.binding.apply {
            // c1ayah fills the ayah number label and c2text fills the translation body.
            ayahNumber.text = translation.c1ayah
            translationText.text = translation.c2text
            translationLayout.setOnClickListener {
                // The position refers to the current, possibly filtered, translations list.
                listener.invoke(position)
            }
        }
    }

    /**
     * The incoming list is copied so the adapter keeps its own snapshot. notifyDataSetChanged then
     * rebinds all rows, because no per-item diff is computed.
     */
    fun setTranslations(filteredList: List<TranslationModel>) {
        translations = filteredList.toList()
        notifyDataSetChanged()
    }

    class TranslationViewHolder(val binding: TranslationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
