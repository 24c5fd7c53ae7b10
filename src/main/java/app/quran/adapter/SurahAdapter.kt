package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SurahItemBinding
import cd.CityCallback
import org.greenrobot.quranread.model.SurahTranslatedNameModel
import qc.copyToList
import java.util.Locale

class SurahAdapter(
    private var surahList: List<SurahTranslatedNameModel>,
    private val listener: CityCallback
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
        val language = Locale.getDefault().language

        holder.binding.apply {
            // Other languages read englishNameMap by language code. toString() turns a missing
            // entry into the text "null" instead of throwing.
            surahName.text = if (language == "en") surahItem.englishName else surahItem.englishNameMap[language].toString()
            surahArabicName.text = surahItem.name
            revelationType.text = surahItem.revelationType
            ayahNumber.text = surahItem.ayahNumber.toString()
            surahLayout.setOnClickListener {
                // The listener gets the position within the current, possibly filtered, list.
                listener.invoke(position)
            }
        }
    }

    fun setSurahList(filteredList: List<SurahTranslatedNameModel>) {
        // Every row is rebound after the swap, so click positions follow the new list.
        surahList = filteredList.copyToList()
        notifyDataSetChanged()
    }

    class SurahViewHolder(val binding: SurahItemBinding) : RecyclerView.ViewHolder(binding.root)
}
