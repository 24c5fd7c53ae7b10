/*
 * Lists translation reciters, marks the one saved in preferences as checked, and filters them by a
 * search query. onViewCreated records the current reciter and then calls refreshList, which sets
 * picker mode and calls loadData. loadData checks connectivity only for forced reloads, shows the
 * loader, and lets RecitationSource load; its callback reads the loaded list back and shows either
 * that list or the empty alert. The full list is kept so filter can build subsets and later
 * restore it. createExtras compares the stored reciter with the one recorded at view creation.
 */
package app.ui.reciter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.connectivity.ConnectivityReceiver
import app.recitation.TranslationReciterAdapter
import app.util.SearchEscaper
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import preferences.PreferencesStore
import prefs.RefreshPolicy
import recitation.RecitationSource
import java.util.regex.Matcher
import java.util.regex.Pattern

class ReciterListFragment internal constructor() : BaseReciterFragment() {

    private val adapter = TranslationReciterAdapter(this)
    /**
     * Full unfiltered list from the last successful load; filter does nothing while it is null.
     */
    private var recitations: List<RecitationTranslationInfoModel>? = null
    /**
     * The translation reciter saved when the view was created, used by createExtras as the
     * baseline.
     */
    private var lastLanguage: String? = null

    override fun createExtras(ctx: Context): Bundle? {
        // Reports a change only when a baseline exists and differs. For example, recorded "a" with
        // stored "b" gives the flag bundle, and a recorded null gives null.
        return if (lastLanguage != null && PreferencesStore.getTranslationReciter(ctx) != lastLanguage) {
            // the selected translation reciter has changed
            bundleOf("translation_reciter.changed" to true)
        } else {
            null
        }
    }

    private fun showRecitations(context: Context, list: List<RecitationTranslationInfoModel>) {
        recitations = list
        val saved = PreferencesStore.getTranslationReciter(context)
        // Only models whose slug equals the saved preference are checked; if nothing matches, none
        // are.
        list.forEach { it.isChecked = it.slug == saved }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val animator = binding.recyclerView.itemAnimator
        // Turns off change animations so that a checked-state update redraws the row in place
        // instead of cross-fading.
        if (animator is SimpleItemAnimator) {
            animator.setSupportsChangeAnimations(false)
        }
        updateAdapter(list)
    }

    private fun refreshList(context: Context) {
        adapter.isPickerMode = isManageAudio
        // RefreshPolicy decides whether this load must be forced.
        loadData(context, RefreshPolicy.isReloadNeeded(context))
    }

    private fun updateAdapter(list: List<RecitationTranslationInfoModel>) {
        // The adapter gets its own list instance, separate from the retained recitations.
        adapter.setModels(list.toMutableList())
        binding.recyclerView.adapter = adapter
    }

    override fun loadData(context: Context, forceReload: Boolean) {
        // Only a forced reload needs a connection; a non-forced load proceeds without this check.
        if (forceReload && !ConnectivityReceiver.isNetworkConnected(context)) {
            showNoInternet(context)
            return
        }
        showLoading()
        RecitationSource.loadTranslationRecitations(context, forceReload) {
            // The callback receives no list, so the list is read back from RecitationSource after
            // loading.
            val recitations = RecitationSource.getTranslationRecitations()
            if (recitations.isNullOrEmpty()) {
                showEmpty(context)
            } else {
                showRecitations(context, recitations)
            }
            // Runs after either branch. showEmpty has already hidden the loader, so this mainly
            // matters after showRecitations.
            hideLoading()
        }
    }

    override fun filter(query: CharSequence) {
        val list = recitations ?: return
        // An empty query restores the full list, skipping the rebind when the adapter already
        // holds that many items.
        if (query.isEmpty()) {
            if (adapter.itemCount != list.size) {
                updateAdapter(list)
            }
            return
        }
        val value = SearchEscaper.escape(query.toString())
        // Matching is case-insensitive, so a query of "abd" finds a reciter named "Abd".
        val pattern = Pattern.compile(value, Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
        val filters: MutableList<RecitationTranslationInfoModel> = ArrayList()
        for (model in list) {
            // reciterName is tested only when reciter did not match, so a model matching on both
            // fields is added once.
            var isAdded = false
            val m: Matcher = pattern.matcher(model.reciter)
            if (m.find()) {
                filters.add(model)
                isAdded = true
            }
            if (!isAdded) {
                val m1: Matcher = pattern.matcher(model.reciterName)
                if (m1.find()) {
                    filters.add(model)
                }
            }
        }
        // The filtered subset replaces the adapter's models while recitations stays complete.
        updateAdapter(filters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Recorded before loading so createExtras can later detect a changed selection.
        lastLanguage = PreferencesStore.getTranslationReciter(context)
        refreshList(context)
    }
}
