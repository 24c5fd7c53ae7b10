/*
 * Shows each ArabicLetterModel as a row with three text fields and reports taps by list position.
 * RecyclerView calls onCreateViewHolder to inflate a row binding, then onBindViewHolder, which
 * forwards to the private bind extension. bind fills the texts and attaches a click handler that
 * passes the row's position to the listener supplied by the caller.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ArabicLetterItemBinding
import org.greenrobot.elifba.model.ArabicLetterModel
import utils.onClick

class ArabicLetterAdapter(
    private val arabicLetterList: List<ArabicLetterModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<ArabicLetterAdapter.LetterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
        val binding = ArabicLetterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LetterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) =
        holder.bind(arabicLetterList[position], position)

    override fun getItemCount(): Int = arabicLetterList.size

    /**
     * Receives the position captured when the row was last bound, not a fresh adapter position.
     */
    private fun onItemClick(position: Int, view: View) {
        listener.invoke(position)
    }

    private fun LetterViewHolder.bind(item: ArabicLetterModel, position: Int) = with(binding) {
        arabicLetter.text = item.arabicLetter
        translatedLetter.text = item.translatedLetter
        pronunciationLetter.text = item.pronunciationLetter
        letterItem.onClick { onItemClick(position, it) }
    }

    class LetterViewHolder(val binding: ArabicLetterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
