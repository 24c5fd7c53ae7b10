package app.storage.cleanup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ResourceIds2
import com.pj.adhantimes.qibladirection.qiblacompass.R
import app.ui.binding2.ListLoaderBinding2
import app.ui.binding2.StorageCleanupItemBinding
import app.util.SettingsStore
import java.io.File

/** The downloaded recitations, a row per reciter with its file count; the delete icon frees one. */
open class RecitationStorageFragment : SubscriptionStrings() {
    override fun getTitle(ctx: Context) = ctx.getString(ResourceIds2.strTitleRecitations)

    /** The rows: a title and the files it stands for. */
    protected open fun loadItems(store: SettingsStore): List<Pair<String, List<File>>> =
        store.recitationDir?.listFiles()?.filter { it.isDirectory }?.mapNotNull { reciter ->
            val files = reciter.listFiles()?.filter { it.isFile && it.length() > 0 }.orEmpty()
            if (files.isEmpty()) null else reciter.name to listOf(reciter)
        }.orEmpty()

    protected open fun countFiles(files: List<File>) =
        files.sumOf { f -> if (f.isDirectory) f.listFiles()?.count { it.isFile && it.length() > 0 } ?: 0 else 1 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.frag_storage_cleanup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = ListLoaderBinding2.bind(view)
        b.list.layoutManager = LinearLayoutManager(view.context)
        val items = loadItems(SettingsStore.newInstance(view.context)).toMutableList()
        b.list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                StorageCleanupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (title, files) = items[position]
                val row = StorageCleanupItemBinding.bind(holder.itemView)
                row.title.text = title
                row.subtitle.text = holder.itemView.context.getString(R.string.strLabelFilesCount, countFiles(files))
                row.iconDelete.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    items.removeAt(pos).second.forEach { it.deleteRecursively() }
                    notifyItemRemoved(pos)
                }
            }

            override fun getItemCount() = items.size
        }
        b.loader.visibility = View.GONE
    }
}
