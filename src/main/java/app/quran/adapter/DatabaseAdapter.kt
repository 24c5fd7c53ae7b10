/*
 * Lists the available databases with a localized name and a detail line. Taps report the row
 * position to the listener. The list is fixed at construction and has no setter.
 */
package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DatabaseItemBinding
import org.greenrobot.quranread.model.DatabaseModel
import java.util.Locale

class DatabaseAdapter(
    private val databaseModels: List<DatabaseModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<DatabaseAdapter.DatabaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewHolder {
        val binding = DatabaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DatabaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return databaseModels.size
    }

    override fun onBindViewHolder(holder: DatabaseViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: DatabaseViewHolder, position: Int) {
        val databaseModel = databaseModels[position]
        // Only the language code counts, so every English locale takes the plain dbName.
        val language = Locale.getDefault().language

        holder.binding.apply {
            // Other languages look up dbNameMap by code. If the map is null or has no entry for
            // the code, the text is set to null.
            dbName.text = if (language == "en") databaseModel.dbName else databaseModel.dbNameMap?.get(language)
            dbDetail.text = databaseModel.dbDetail
            // The caller maps this position back into its own copy of databaseModels.
            dbLayout.setOnClickListener {
                listener.invoke(position)
            }
        }
    }

    class DatabaseViewHolder(val binding: DatabaseItemBinding) : RecyclerView.ViewHolder(binding.root)
}
