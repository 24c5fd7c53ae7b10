/*
 * Lists adhan sounds in a RecyclerView and marks one row as selected. Tapping a row stores that
 * sound as the selection and reports it, with its position, to itemClickListener. It then asks for
 * the old and new rows to be rebound, so their radio images follow the change. The starting
 * selection may be null or missing from data, and then no row shows as on.
 */
package app.adhan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prayer.databinding.AdhanItemBinding
import app.prayer.resources.DrawableIds
import org.greenrobot.prayertimes.sound.AdhanSound

class AdhanSoundAdapter(
    selectedSound: AdhanSound?,
    private val data: List<AdhanSound>,
    private val itemClickListener: (AdhanSound, Int) -> Unit
) : RecyclerView.Adapter<AdhanSoundAdapter.AdhanViewHolder>() {
    /**
     * Only the click handler writes this. The public selectedSound gives read-only access to it,
     * so callers and bind see the same value.
     */
    private var _selectedSound: AdhanSound? = selectedSound
    val selectedSound: AdhanSound?
        get() = _selectedSound

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdhanViewHolder {
        val binding = AdhanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdhanViewHolder(binding).apply {
            itemView.setOnClickListener {
                // Kept so the old row can still be found after _selectedSound is overwritten. A
                // null prev, or one missing from data, gives indexOf -1, and the takeIf drops it.
                val prev = _selectedSound
                _selectedSound = data[bindingAdapterPosition]
                itemClickListener(_selectedSound!!, bindingAdapterPosition)

                // Redraw both the previously selected row and the newly selected one
                data.indexOf(prev).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: AdhanViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class AdhanViewHolder(
        private val binding: AdhanItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sound: AdhanSound) {
            binding.apply {
                title.text = root.context.getString(sound.nameRes)
                radioButton.setImageResource(
                    if (sound == selectedSound) DrawableIds.pt_radiobutton_on
                    else DrawableIds.pt_radiobutton_off
                )
            }
        }
    }
}
