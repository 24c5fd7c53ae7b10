/*
 * Shows the saved cities in a RecyclerView, ticking the row equal to selectedCity and passing row
 * taps and delete taps to the callbacks given at construction. ListAdapter compares each submitted
 * list with the companion callback to decide which rows to add, move or redraw. selectedCity is
 * read only when a row is bound, so changing it has no effect on rows already on screen until they
 * are bound again.
 */
package app.citysearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CityItemBinding
import app.model.City2
import app.model.CityFormatter

internal class CityListAdapter(
    var selectedCity: City2?,
    val itemClickListener: ((City2) -> Unit),
    val onDeleteClicked: ((City2) -> Unit)
) : ListAdapter<City2, CityListAdapter.CityViewHolder>(CityDiffCallback) {
    companion object CityDiffCallback : DiffUtil.ItemCallback<City2>() {
        override fun areItemsTheSame(oldItem: City2, newItem: City2): Boolean =
            oldItem.id == newItem.id

        /**
         * Two entries with the same id count as unchanged only when City2's equals says so;
         * otherwise that row is bound again.
         */
        override fun areContentsTheSame(oldItem: City2, newItem: City2): Boolean =
            oldItem == newItem
    }

    inner class CityViewHolder(private val binding: CityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(city: City2) {
            binding.cityName.text = CityFormatter.format(city)

            // Compares by equals, not by id, so a selected city whose fields differ from the list
            // entry gets no tick.
            if (city == selectedCity) {
                binding.selectedIcon.setImageResource(R.drawable.pt_ic_tick)
            } else {
                // The drawable is cleared so that a recycled holder does not keep the tick from
                // the row it showed before.
                binding.selectedIcon.setImageDrawable(null)
            }
            // Both listeners are set again on every bind so a recycled holder acts on the city it
            // now shows.
            binding.deleteButton.setOnClickListener { onDeleteClicked(city) }
            // Clicking the already selected city does nothing
            binding.root.setOnClickListener {
                if (city != selectedCity) {
                    itemClickListener(city)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = CityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = getItem(position)
        holder.bind(city)
    }
}
