package app.ui.reciter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.connectivity.ConnectivityReceiver
import app.recitation.RecitationAdapter
import preferences.PreferencesStore
import prefs.RefreshPolicy
import recitation.RecitationSource

/**
 * The Arabic reciters: a tap saves the chosen one; in manage-audio mode a tap opens the reciter's
 * chapters instead.
 */
class ReciterPickerFragment : BaseReciterFragment() {

    private val adapter = RecitationAdapter(this)
    private var lastReciter: String? = null

    override fun createExtras(ctx: Context): Bundle? =
        if (PreferencesStore.getArabicSlug(ctx) != lastReciter) bundleOf("reciter.changed" to true) else null

    override fun loadData(context: Context, forceReload: Boolean) {
        if (forceReload && !ConnectivityReceiver.isNetworkConnected(context)) {
            showNoInternet(context)
            return
        }
        showLoading()
        RecitationSource.refreshThen(context, forceReload) {
            if (view == null) return@refreshThen
            val list = RecitationSource.getRecitations()
            if (list.isNullOrEmpty()) {
                showEmpty(context)
            } else {
                val saved = PreferencesStore.getArabicSlug(context)
                list.forEach { it.isChecked = it.slug == saved }
                adapter.setModels(list.toMutableList())
                binding.recyclerView.adapter = adapter
            }
            hideLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        lastReciter = PreferencesStore.getArabicSlug(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.isPickerMode = isManageAudio
        loadData(context, RefreshPolicy.isReloadNeeded(context))
    }
}
