/*
 * Shows each HarakatExamplesModel as a row of three letters cut out of its arabicName, and reports
 * taps on the row's sound icon to the caller's listener by position. Row views are inflated in
 * onCreateViewHolder and filled by the private bind extension, which is called from
 * onBindViewHolder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.LetterHarakatItemBinding
import org.greenrobot.elifba.model.HarakatExamplesModel
import utils.onClick

class LetterHarakatAdapter(
    private val lettersWithHarakat: List<HarakatExamplesModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<LetterHarakatAdapter.LetterHarakatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterHarakatViewHolder {
        val binding = LetterHarakatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LetterHarakatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LetterHarakatViewHolder, position: Int) =
        holder.bind(lettersWithHarakat[position], position)

    override fun getItemCount(): Int = lettersWithHarakat.size

    private fun onItemClick(position: Int, view: View) {
        listener.invoke(position)
    }

    private fun LetterHarakatViewHolder.bind(item: HarakatExamplesModel, position: Int) = with(binding) {
        // Takes the characters at indices 0–1, 3–4 and 6–7 and skips those at 2 and 5. arabicName
        // must therefore have at least 8 characters, or substring throws
        // StringIndexOutOfBoundsException while the row is bound.
        firstLetter.text = item.arabicName.substring(0, 2)
        secondLetter.text = item.arabicName.substring(3, 5)
        thirdLetter.text = item.arabicName.substring(6, 8)
        soundIv.onClick { onItemClick(position, it) }
    }

    class LetterHarakatViewHolder(val binding: LetterHarakatItemBinding) : RecyclerView.ViewHolder(binding.root)
}
