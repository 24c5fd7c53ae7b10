/*
 * Shows a list of DhikrEntity rows in a RecyclerView. Binding a row wires the row tap to
 * onItemSelected and the delete button to onItemDeleteRequest, both called with that row's item.
 * updateItems replaces the whole list and redraws every row.
 */
package app.res

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.tasbeehcounter.room.DhikrEntity
import tasbeeh.R

/**
 * The dhikr list of the selection popup: a row tap selects that dhikr, its delete icon asks for
 * deletion.
 */
class DhikrSelectionAdapter(
    private var items: List<DhikrEntity>,
    private val onItemSelected: (DhikrEntity) -> Unit,
    private val onItemDeleteRequest: (DhikrEntity) -> Unit,
) : RecyclerView.Adapter<DhikrSelectionAdapter.ViewHolder>() {

    /**
     * The three views are looked up once per holder; requireViewById throws if the inflated layout
     * lacks one of the ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = ViewCompat.requireViewById(view, R.id.dhikrNameText)
        val targetText: TextView = ViewCompat.requireViewById(view, R.id.targetText)
        val deleteButton: View = ViewCompat.requireViewById(view, R.id.deleteButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.mn_tc_item_dikr_selection, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both listeners capture this item, and every rebind replaces them, so a recycled row
        // reports only the item it currently shows.
        val dhikr = items[position]
        holder.nameText.text = DhikrEntity.localizedName(dhikr, holder.itemView.context)
        // The target is shown as a plain decimal number, e.g. 33 becomes "33".
        holder.targetText.text = dhikr.target.toString()
        holder.itemView.setOnClickListener { onItemSelected(dhikr) }
        holder.deleteButton.setOnClickListener { onItemDeleteRequest(dhikr) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The new list is used as given, and notifyDataSetChanged rebinds every row without item
     * animations.
     */
    fun updateItems(newItems: List<DhikrEntity>) {
        items = newItems
        notifyDataSetChanged()
    }
}
