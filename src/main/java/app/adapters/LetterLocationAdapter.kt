/*
 * Displays each LetterLocationModel as a read-only row with four texts: letter, and the values of
 * final_let, medial_let and initial_let. No listener is taken, so rows do not react to taps.
 * onCreateViewHolder inflates the binding, and onBindViewHolder passes the item at that position
 * to the private bind extension.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.LetterLocationItemBinding
import org.greenrobot.elifba.model.LetterLocationModel

class LetterLocationAdapter(
    private val letterList: List<LetterLocationModel>
) : RecyclerView.Adapter<LetterLocationAdapter.LetterLocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterLocationViewHolder {
        val binding = LetterLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LetterLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LetterLocationViewHolder, position: Int) =
        holder.bind(letterList[position])

    override fun getItemCount(): Int = letterList.size

    private fun LetterLocationViewHolder.bind(item: LetterLocationModel) = with(binding) {
        finalLetter.text = item.final_let
        medialLetter.text = item.medial_let
        initialLetter.text = item.initial_let
        letter.text = item.letter

    }

    class LetterLocationViewHolder(val binding: LetterLocationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
