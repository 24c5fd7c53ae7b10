/*
 * Shows a settings screen that lists tafsirs grouped by language and marks the one whose key is
 * stored in preferences. onViewReady records the stored key, then loads tafsirs through
 * TafsirRepository, forcing a reload when RefreshPolicy asks for one. The repository's cached map
 * is turned into LanguageItems and handed to a GroupAdapter. One PageAlert is reused for the
 * no-internet and no-tafsirs messages, and each retry action forces a reload. The header's refresh
 * icon is hidden while loading and shown again afterwards, and getResult compares the current key
 * with the one captured at start.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.connectivity.ConnectivityReceiver
import app.resources.DrawableRes
import app.resources.LayoutIds
import app.resources.ResourceIds2
import app.tafsir.GroupAdapter
import app.ui.binding2.RecyclerLoaderBinding3
import app.util.SettingsStore
import app.language.LanguageItem
import java.util.LinkedList
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel
import org.greenrobot.quranrepo.views.BoldHeader
import org.greenrobot.quranrepo.widgets.PageAlert
import repository.TafsirRepository
import preferences.PreferencesStore
import prefs.RefreshPolicy

class TafsirSettingsFragment : SettingsFragment() {
    private val layoutRes = LayoutIds.frag_settings_tafsir

    private lateinit var binding: RecyclerLoaderBinding3
    private lateinit var tafsirLoader: SettingsStore
    private lateinit var pageAlert: PageAlert
    /**
     * Tafsir key read once in onViewReady and never updated, so getResult can tell whether the
     * selection changed during this visit.
     */
    private var selectedTafsirKey: String? = null

    override fun getLayoutRes(): Int = layoutRes

    override fun onViewReady(ctx: Context, view: View, savedInstanceState: Bundle?) {
        tafsirLoader = SettingsStore.newInstance(ctx)
        selectedTafsirKey = PreferencesStore.getTafsirKey(ctx)

        pageAlert = PageAlert(ctx)

        binding = RecyclerLoaderBinding3.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)

        val forceReload = RefreshPolicy.isReloadNeeded(ctx)
        loadTafsirs(ctx, forceReload)
    }

    override fun setupHeader(activity: ActivitySettings, header: BoldHeader) {
        super.setupHeader(activity, header)

        val headerCallback = HeaderCallback(activity, this)
        header.setCallback(headerCallback)
        header.setShowDivider(false)
        header.setRightIcon(DrawableRes.btn_refresh_blue, activity.getString(ResourceIds2.strLabelRefresh))
    }

    // Reports to the settings activity whether the selected tafsir changed while this screen was open.
    override fun getResult(ctx: Context): Bundle? {
        val selectedTafsir = PreferencesStore.getTafsirKey(ctx)
        return if (selectedTafsir != selectedTafsirKey) {
            bundleOf("tafsir.changed" to true)
        } else {
            null
        }
    }

    override fun getTitle(ctx: Context): String {
        return ctx.getString(ResourceIds2.strTitleSelectTafsir)
    }

    private fun loadTafsirs(ctx: Context, reload: Boolean) {
        // Only a forced reload needs a connection; a non-forced load goes to the repository
        // without checking connectivity.
        if (reload && !ConnectivityReceiver.isNetworkConnected(ctx)) {
            showNoInternet(ctx)
            return
        }

        showLoadingState()

        // The callback ignores any passed value and reads the repository's cached map.
        // hideEmptyState runs after both branches, so the loader is gone and the refresh icon is
        // visible again either way.
        TafsirRepository.fetch(ctx, reload) {
            val tafsirs = TafsirRepository.cachedTafsirs()
            if (tafsirs.isNullOrEmpty()) {
                showNoTafsirs(ctx)
            } else {
                buildTafsirGroups(ctx, tafsirs)
            }
            hideEmptyState()
        }
    }

    private fun buildTafsirGroups(context: Context, map: Map<String, List<TafsirInfoModel>>) {
        // This local shadows the field and reads the current preference rather than the key from
        // screen start, so a tafsir picked during this visit stays checked after a refresh.
        val selectedTafsirKey = PreferencesStore.getTafsirKey(context)
        val languageItems = LinkedList<LanguageItem>()
        for (lang in map.keys) {
            val languageItem = LanguageItem(lang)
            val languageTafsirs = map[lang]
            var isAnythingSelected = false
            // Languages with a null or empty list are skipped, which also guarantees that
            // languageTafsirs[0] exists below.
            if (languageTafsirs.isNullOrEmpty()) continue
            for (tafsirs in languageTafsirs) {
                // Every model is assigned, so stale checks from an earlier load are cleared. For
                // example, with a stored key "k", only models whose key equals "k" are checked,
                // and only their language gets selected = true.
                tafsirs.isChecked = tafsirs.key == selectedTafsirKey
                if (tafsirs.isChecked) {
                    isAnythingSelected = true
                }
            }
            languageItem.items = languageTafsirs
            languageItem.translatedName = languageTafsirs[0].langName
            languageItem.selected = isAnythingSelected
            languageItems.add(languageItem)
        }
        showTafsirGroups(context, languageItems)
    }

    private fun showTafsirGroups(context: Context, languageItems: List<LanguageItem>) {
        val recyclerView = binding.recyclerView
        val adapter = GroupAdapter(languageItems)
        recyclerView.adapter = adapter
        // Replaces the layout manager set in onViewReady with a fresh one each time groups are
        // shown.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val animator = recyclerView.itemAnimator
        if (animator is SimpleItemAnimator) {
            // With change animations off, an item whose data changes is redrawn in place instead
            // of cross-fading.
            animator.supportsChangeAnimations = false
        }
        getSettingsActivity()?.header?.setShowRightIcon(true)
    }

    private fun showNoTafsirs(ctx: Context) {
        // A message id of 0 makes showAlert use an empty title, so only the no-tafsirs text and
        // the refresh action appear.
        showAlert(ctx, 0, ResourceIds2.strMsgTafsirsNoAvailable, ResourceIds2.strLabelRefresh) {
            loadTafsirs(ctx, true)
        }
    }

    private fun showNoInternet(ctx: Context) {
        pageAlert.setupForNoInternet { loadTafsirs(ctx, true) }
        pageAlert.show(binding.container)
        getSettingsActivity()?.header?.setShowRightIcon(true)
    }

    private fun showLoadingState() {
        hidePageAlert()
        binding.loader.visibility = View.VISIBLE
        getSettingsActivity()?.header?.setShowRightIcon(false)
    }

    private fun hidePageAlert() {
        pageAlert.hide()
    }

    private fun hideEmptyState() {
        binding.loader.visibility = View.GONE
        getSettingsActivity()?.header?.setShowRightIcon(true)
    }

    private fun showAlert(
        ctx: Context,
        messageId: Int,
        infoId: Int,
        ctaLabelId: Int,
        onCtaClicked: Runnable
    ) {
        // Hides the loader and re-shows the refresh icon before the alert is filled in and shown.
        hideEmptyState()

        pageAlert.setIcon(null)
        // Any message id of 0 or below gives an empty message string instead of a resource lookup.
        pageAlert.setMessage(if (messageId > 0) ctx.getString(messageId) else "", ctx.getString(infoId))
        pageAlert.setAction(ctaLabelId, onCtaClicked)
        pageAlert.show(binding.container)

        getSettingsActivity()?.header?.setShowRightIcon(true)
    }

    /**
     * Passes header clicks to the activity and the fragment: back goes to the activity's back
     * handling, and the right icon triggers a reload.
     */
    class HeaderCallback(private val activity: ActivitySettings, private val fragment: TafsirSettingsFragment) : BoldHeader.Callback {

        override fun onBackClick() {
            activity.onBackPressed()
        }

        override fun onRightIconClick() {
            // Forces a reload with the activity as context, so it goes through the same
            // connectivity check as the alert retries.
            fragment.loadTafsirs(activity, true)
        }
    }
}
