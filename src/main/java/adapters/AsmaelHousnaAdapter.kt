/*
 * Displays a fixed list of AsmaelHousnaModel items, with each row showing its Arabic text,
 * meaning, name and number. A tapped item is reported through cb. The click listener is attached
 * once per holder in onCreateViewHolder and looks up the item by the holder's position at tap
 * time. Because of that, recycled holders report the right item without rebinding listeners.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AsmaelItemBinding
import com.pj.adhantimes.qibladirection.qiblacompass.model.AsmaelHousnaModel
import utils.onClick
import java.text.NumberFormat

class AsmaelHousnaAdapter(
    private val data: List<AsmaelHousnaModel>,
    private val cb: (AsmaelHousnaModel) -> Unit
) : RecyclerView.Adapter<AsmaelHousnaAdapter.AsmaelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsmaelViewHolder {
        val binding = AsmaelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AsmaelViewHolder(binding).apply {
            // The item is looked up from the position when the row is tapped, not captured when
            // the holder is created.
            itemView.onClick { cb(data[bindingAdapterPosition]) }
        }
    }

    override fun onBindViewHolder(holder: AsmaelViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    class AsmaelViewHolder(private val binding: AsmaelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder creates its own formatter for the default locale, so item.number is shown
         * with that locale's digit and grouping conventions.
         */
        private val numberFormat = NumberFormat.getNumberInstance()
        fun bind(item: AsmaelHousnaModel) {
            binding.run {
                arabicText.text = item.arabic
                meaningText.text = item.meaning
                nameText.text = item.name
                numberText.text = numberFormat.format(item.number)
            }
        }
    }
}
