/*
 * Lists surahs with a localized name, the Arabic name, revelation type and ayah count.
 * setSurahList replaces the shown list with a filtered one and redraws every row. Taps report the
 * position within whatever list is currently shown.
 */
package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SurahItemBinding
import com.pj.adhantimes.qibladirection.qiblacompass.model.SurahTranslatedNameModel
import java.util.Locale

class SurahAdapter(
    private var surahList: List<SurahTranslatedNameModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<SurahAdapter.SurahViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahViewHolder {
        val binding = SurahItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurahViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return surahList.size
    }

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: SurahViewHolder, position: Int) {
        val surahItem = surahList[position]
        // Only the language part of the default locale is compared, so for example en-GB and en-US
        // both use englishName.
        val language = Locale.getDefault().language

        holder.binding.apply {
            // Other languages read englishNameMap by language code, falling back to englishName.
            surahName.text = if (language == "en") surahItem.englishName else surahItem.englishNameMap[language] ?: surahItem.englishName
            // name holds the Arabic name, shown beside the localized one.
            surahArabicName.text = surahItem.name
            revelationType.text = surahItem.revelationType
            ayahNumber.text = surahItem.ayahNumber.toString()
            surahLayout.setOnClickListener {
                // After filtering, this position indexes the filtered list, not the surah number.
                listener.invoke(position)
            }
        }
    }

    fun setSurahList(filteredList: List<SurahTranslatedNameModel>) {
        // toList copies the list, so later changes to the caller's list do not change rows until
        // this is called again.
        surahList = filteredList.toList()
        notifyDataSetChanged()
    }

    class SurahViewHolder(val binding: SurahItemBinding) : RecyclerView.ViewHolder(binding.root)
}
