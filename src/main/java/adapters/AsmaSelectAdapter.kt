/*
 * Shows a list of AsmaelHousnaModel rows in which one item is marked as selected. The selection
 * lives in selectedAsma, which each holder's bind reads to set the row's selected state. A tap
 * replaces the selection with the tapped item and passes that item to cb. Only the old row and the
 * new row are then refreshed, so just those two redraw their selected state.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AsmaItemBinding
import com.pj.adhantimes.qibladirection.qiblacompass.model.AsmaelHousnaModel
import utils.onClick

class AsmaSelectAdapter(
    private var selectedAsma: AsmaelHousnaModel,
    private val data: List<AsmaelHousnaModel>,
    private val cb: (AsmaelHousnaModel) -> Unit
) : RecyclerView.Adapter<AsmaSelectAdapter.AsmaViewHolder>() {

    /**
     * Declared inner so that bind can read the adapter's current selectedAsma on every bind.
     */
    inner class AsmaViewHolder(private val binding: AsmaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AsmaelHousnaModel) {
            binding.run {
                arabicText.text = item.arabic
                nameText.text = item.name
                // The comparison uses ==, which calls the model's equals, so a row is marked when
                // its item equals the stored selection.
                root.isSelected = item == selectedAsma
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsmaViewHolder {
        val binding = AsmaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AsmaViewHolder(binding).apply {
            itemView.onClick {
                // The old selection is kept before it is reassigned, so that its row can be
                // refreshed and lose its highlight afterwards.
                val previousSelected = selectedAsma
                // bindingAdapterPosition is read when the tap happens, so it gives the row this
                // recycled holder shows at that moment.
                selectedAsma = data[bindingAdapterPosition]
                cb(selectedAsma)
                // Rows are laid out by number, so number - 1 is the row position
                notifyItemChanged(previousSelected.number - 1)
                notifyItemChanged(selectedAsma.number - 1)
            }
        }
    }

    override fun onBindViewHolder(holder: AsmaViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}
