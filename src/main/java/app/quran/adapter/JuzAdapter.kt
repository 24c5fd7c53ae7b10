/*
 * Lists each juz with its number and the names of the surahs where it starts and ends. Those names
 * come from a separate surah list, matched on surah number, and use the device language code. Taps
 * report the row position.
 */
package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.JuzItemBinding
import org.greenrobot.quranread.model.JuzModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.SurahTranslatedNameModel
import java.util.Locale

class JuzAdapter(
    private val juzModelList: List<JuzModel>,
    private val surahTranslatedNames: List<SurahTranslatedNameModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<JuzAdapter.JuzViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JuzViewHolder {
        val binding = JuzItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JuzViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JuzViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: JuzViewHolder, position: Int) {
        val juzModel = juzModelList[position]
        val language = Locale.getDefault().language

        // find scans the whole surah list on every bind and returns the first surah whose number
        // equals the juz start index, or null if none matches.
        val startSurah = surahTranslatedNames.find { it.number == juzModel.start.index }
        // For non-English devices the name comes from englishNameMap keyed by language code. There
        // is no fallback to englishName here.
        val startSurahName = if (language == "en") startSurah?.englishName else startSurah?.englishNameMap?.get(language)

        val endSurah = surahTranslatedNames.find { it.number == juzModel.end.index }
        val endSurahName = if (language == "en") endSurah?.englishName else endSurah?.englishNameMap?.get(language)

        holder.binding.apply {
            // The start and end surah names are joined with a comma, even when the juz begins and
            // ends in the same surah.
            surahNames.text = "$startSurahName, $endSurahName"
            // The juz's own index is shown as its number.
            juzNumber.text = juzModel.index.toString()
            juzLayout.setOnClickListener {
                listener.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return juzModelList.size
    }

    class JuzViewHolder(val binding: JuzItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
