/*
 * Lists HarakatExamplesModel entries as rows showing an Arabic and a Latin name, and sends the row
 * position to the caller's listener when the row's sound icon is tapped. onCreateViewHolder
 * inflates the row binding. onBindViewHolder looks up the item by position and hands it to the
 * private bind extension, which fills both texts.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.HarakatExamplesItemBinding
import org.greenrobot.elifba.model.HarakatExamplesModel
import utils.onClick

class HarakatExamplesAdapter(
    private val harakatVowelsList: List<HarakatExamplesModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<HarakatExamplesAdapter.ExamplesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamplesViewHolder {
        val binding = HarakatExamplesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamplesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamplesViewHolder, position: Int) = holder.bind(harakatVowelsList[position], position)

    override fun getItemCount(): Int = harakatVowelsList.size

    private fun onItemClick(position: Int, view: View) {
        listener.invoke(position)
    }

    private fun ExamplesViewHolder.bind(item: HarakatExamplesModel, position: Int) = with(binding) {
        arabicName.text = item.arabicName
        latinName.text = item.latinName
        // Only the sound icon reacts to taps here, not the whole row; the position is the one
        // captured at bind time.
        soundIv.onClick { onItemClick(position, it) }
    }

    class ExamplesViewHolder(val binding: HarakatExamplesItemBinding) : RecyclerView.ViewHolder(binding.root)
}
