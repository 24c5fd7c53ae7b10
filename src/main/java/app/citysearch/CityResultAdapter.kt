/*
 * Lists city search results from a fixed list and reports the tapped City through onAddClicked.
 * The click listener is set once per holder, when the holder is created, and looks the city up by
 * the holder's binding position at tap time, so a recycled holder reports the city it currently
 * shows.
 */
package app.citysearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityResultItemBinding
import app.mapper.formatCityName
import org.greenrobot.ramadancalendar.model.City

internal class CityResultAdapter(
    private val itemList: List<City>,
    private val onAddClicked: (City) -> Unit
) : RecyclerView.Adapter<CityResultAdapter.ResultViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = CityResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val resultViewHolder = ResultViewHolder(binding)
        // The position is read when the tap happens, not when the holder is created, because one
        // holder is bound to many positions.
        binding.root.setOnClickListener { onAddClicked(itemList[resultViewHolder.getBindingAdapterPosition()]) }
        return resultViewHolder
    }

    /**
     * The list is fixed when the adapter is built; new results need a new adapter.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.binding.cityName.text = itemList[position].formatCityName()
    }

    class ResultViewHolder constructor(val binding: CityResultItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
