/*
 * Shows each HarakatVowelsModel as a row with a background image and a name, and reports taps on
 * the whole row to the caller's listener by position. onCreateViewHolder inflates the binding, and
 * onBindViewHolder passes the item to the private bind extension.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.HarakatVowelItemBinding
import org.greenrobot.elifba.model.HarakatVowelsModel
import utils.onClick

class HarakatVowelsAdapter(
    private val harakatVowelsModelList: List<HarakatVowelsModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<HarakatVowelsAdapter.VowelsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VowelsViewHolder {
        val binding = HarakatVowelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VowelsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VowelsViewHolder, position: Int) =
        holder.bind(harakatVowelsModelList[position], position)

    override fun getItemCount(): Int = harakatVowelsModelList.size

    private fun onItemClick(position: Int, view: View) {
        listener.invoke(position)
    }

    private fun VowelsViewHolder.bind(item: HarakatVowelsModel, position: Int) = with(binding) {
        // The model holds resource ids rather than ready values: harakatBg is set as an image
        // resource, and harakatName is resolved to text through the row's context.
        harakatBg.setImageResource(item.harakatBg)
        harakatName.text = itemView.context.getString(item.harakatName)
        harakatVowelItem.onClick { onItemClick(position, it) }
    }

    class VowelsViewHolder(val binding: HarakatVowelItemBinding) : RecyclerView.ViewHolder(binding.root)
}
