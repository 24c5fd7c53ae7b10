/*
 * Lists the translations the server offers and downloads a tapped one into the translations
 * folder. load runs on a single background thread to fetch and parse the JSON list, then posts the
 * result to the main thread. Downloads use the same thread, one at a time. The loading set and the
 * state of each file on disk decide what a row shows.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.connectivity.ConnectivityReceiver
import app.reader3.BookInfo
import app.resources.DrawableRes
import app.resources.LayoutIds
import app.resources.ResourceIds2
import app.ui.binding2.CustomRecyclerLoaderBinding
import app.ui.binding2.DownloadTranslItemBinding
import app.util.SettingsStore
import kotlinx.serialization.Serializable
import org.greenrobot.quranrepo.widgets.PageAlert
import app.data.ResourceReader
import storage.StorageClient
import java.io.File
import java.util.concurrent.Executors

/**
 * The translations the server offers; a tap downloads one into the translations folder, where the
 * translation picker finds it.
 */
class TranslationDownloadScreen : SettingsFragment() {

    /**
     * One offered translation: its book details and the URL its file is downloaded from.
     */
    @Serializable
    data class Entry(val info: BookInfo, val url: String)

    /**
     * The shape of the server's JSON, an object whose translations field holds the list of
     * entries.
     */
    @Serializable
    data class Available(val translations: List<Entry>)

    /**
     * A single thread, so the list fetch and every download run one after another in the order
     * they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Background work posts its results through this handler so that views and the loading set are
     * changed only on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    private lateinit var binding: CustomRecyclerLoaderBinding
    private lateinit var dir: File
    /**
     * Slugs whose download is queued or running; they are added in the click listener and removed
     * in the posted completion.
     */
    private val loading = HashSet<String>()
    /**
     * The alert on screen, if any, so the next load can hide it first.
     */
    private var alert: PageAlert? = null

    override fun getTitle(context: Context): String = context.getString(ResourceIds2.strTitleDownloadTranslations)

    override fun getLayoutRes(): Int = LayoutIds.frag_settings_transl

    override fun onViewReady(context: Context, view: View, savedInstanceState: Bundle?) {
        binding = CustomRecyclerLoaderBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        dir = SettingsStore.newInstance(context).translationDir
        load(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After shutdown the executor takes no new tasks, but tasks already queued still run.
        executor.shutdown()
    }

    private fun load(context: Context) {
        // Hides the previous no-internet or no-downloads alert before trying again.
        alert?.hide()
        if (!ConnectivityReceiver.isNetworkConnected(context)) {
            alert = PageAlert(context).apply {
                // The retry action calls load again and runs the connectivity check anew.
                setupForNoInternet { load(context) }
                show(binding.container)
            }
            return
        }
        binding.loader.visibility = View.VISIBLE
        executor.execute {
            // Any exception, whether from the network or from parsing, becomes null and shows the
            // same message as an empty list.
            val list = try {
                ResourceReader.json.decodeFromString(Available.serializer(), StorageClient.getText(context, "v1/quran_repo/translations")).translations
            } catch (e: Exception) {
                null
            }
            main.post {
                // The fragment's view is null once it has been destroyed, so the result is dropped
                // instead of touching views that are gone.
                if (view == null) return@post
                binding.loader.visibility = View.GONE
                if (list.isNullOrEmpty()) {
                    alert = PageAlert(context).apply {
                        setMessage("", context.getString(ResourceIds2.strMsgTranslNoDownloadsAvailable))
                        setAction(ResourceIds2.strLabelRefresh) { load(context) }
                        show(binding.container)
                    }
                } else {
                    binding.recyclerView.adapter = Adapter(list)
                }
            }
        }
    }

    /**
     * File.length is 0 for a missing file, so a file counts as downloaded only when it exists and
     * is not empty.
     */
    private fun isDownloaded(entry: Entry) = File(dir, entry.info.slug + ".json").length() > 0

    private inner class Adapter(val entries: List<Entry>) : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(val row: DownloadTranslItemBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount() = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DownloadTranslItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val entry = entries[position]
            val row = holder.row
            row.book.text = entry.info.title
            row.author.text = entry.info.subtitle
            // busy and done are read when the row is bound; the click listener below uses these
            // values, so the row is rebound whenever they change.
            val busy = entry.info.slug in loading
            val done = isDownloaded(entry)
            row.loader.visibility = if (busy) View.VISIBLE else View.GONE
            row.iconDownload.visibility = if (busy || done) View.GONE else View.VISIBLE
            row.iconDownload.setImageResource(DrawableRes.btn_download_blue)
            row.root.setOnClickListener {
                // A row that is downloading or already downloaded ignores taps.
                if (busy || done) return@setOnClickListener
                loading.add(entry.info.slug)
                // Rebinds this row so its loader shows and its download icon hides before the
                // download starts.
                notifyItemChanged(holder.bindingAdapterPosition)
                executor.execute {
                    try {
                        StorageClient.download(entry.url, File(dir, entry.info.slug + ".json"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    main.post {
                        loading.remove(entry.info.slug)
                        // Rebinds every row so that each row's done state is read from disk again.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
