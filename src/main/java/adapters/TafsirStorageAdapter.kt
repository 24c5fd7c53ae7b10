/*
 * Lists tafsir cleanup entries, each with its file count. Tapping an entry's delete icon deletes
 * that entry's folder under the settings store's tafsir directory.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds2
import com.pj.adhantimes.qibladirection.qiblacompass.R
import app.ui.binding2.StorageCleanupItemBinding
import app.util.SettingsStore
import java.io.File
import models.TafsirCleanupItem

/** The downloaded tafsirs, a row each with its file count; the delete icon removes its folder. */
class TafsirStorageAdapter(
    tafsirs: List<TafsirCleanupItem>,
    private val fileUtils: SettingsStore,
) : RecyclerView.Adapter<TafsirStorageAdapter.Holder>() {
    /**
     * A mutable copy, so rows can be removed without touching the caller's list.
     */
    private val items = tafsirs.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(StorageCleanupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.model.name
        holder.binding.subtitle.text = holder.itemView.context.getString(R.string.strLabelFilesCount, item.count)
        holder.binding.iconDelete.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is no longer bound to data, for example while it is being
            // removed, so a second tap does nothing.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Removes the row first, then deletes the folder named by the model's key together
            // with everything inside it.
            File(fileUtils.tafsirDir, items.removeAt(pos).model.key).deleteRecursively()
            notifyItemRemoved(pos)
        }
    }

    override fun getItemCount() = items.size

    class Holder(val binding: StorageCleanupItemBinding) : RecyclerView.ViewHolder(binding.root)
}
