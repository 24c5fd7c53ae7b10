/*
 * Lists each tafsir folder on disk that holds files, together with its file count, in a
 * RecyclerView. onViewCreated shows the loader and calls loadTafsirs. loadTafsirs waits for
 * TafsirRepository.fetch and scans the tafsir directory on the IO dispatcher. It matches each
 * folder name to a cached tafsir model, or builds a placeholder model from the name. It then hands
 * the list to showTafsirList on the main thread, which sets the adapter and hides the loader.
 */
package app.storage.cleanup

import adapters.TafsirStorageAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.ListLoaderBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.TafsirCleanupItem
import com.pj.adhantimes.qibladirection.qiblacompass.R
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel
import repository.TafsirRepository
import app.util.SettingsStore

class TafsirStorageFragment : SubscriptionStrings() {

  private lateinit var fileUtils: SettingsStore

  override fun getTitle(ctx: Context) = ctx.getString(R.string.strTitleTafsir)

  override fun onCreateView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.frag_storage_cleanup, parent, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    fileUtils = SettingsStore.newInstance(view.context)

    val binding = ListLoaderBinding2.bind(view)

    loadTafsirs(binding)
  }

  private fun loadTafsirs(b: ListLoaderBinding2) {
    // The loader stays visible until showTafsirList hides it after the scan.
    b.loader.visibility = View.VISIBLE
    val context = b.root.context
    TafsirRepository.fetch(context, false) {
      val tafsirs = ArrayList<TafsirCleanupItem>()
      CoroutineScope(Dispatchers.IO).launch {
        fileUtils.tafsirDir.listFiles()
          ?.filter { it.isDirectory }
          ?.forEach { tafsirFolder ->
            val count = tafsirFolder.listFiles()?.count { it.isFile } ?: 0
            if (count > 0) {
              // Flattens the cached lists and takes the first model whose key equals the folder
              // name; a null cache or no match falls back to a model named after the folder.
              val model = TafsirRepository.cachedTafsirs()?.values?.flatten()?.find { it.key == tafsirFolder.name }
                ?: TafsirInfoModel(tafsirFolder.name, tafsirFolder.name, "", "", "", tafsirFolder.name)
              tafsirs.add(TafsirCleanupItem(model, count))
            }
          }
        // The list is passed to the UI only after the scan has filled it.
        withContext(Dispatchers.Main) {
          showTafsirList(b, tafsirs)
        }
      }
    }
  }

  private fun showTafsirList(b: ListLoaderBinding2, tafsirs: List<TafsirCleanupItem>) {
    val tafsirAdapter = TafsirStorageAdapter(tafsirs, fileUtils)
    b.list.adapter = tafsirAdapter
    b.list.layoutManager = LinearLayoutManager(b.root.context)
    b.loader.visibility = View.GONE
  }

}
