/*
 * Quran home screen. It binds the app bar and the homepage cards from the layout's first two
 * children and refreshes the cards on each resume. Feature clicks go through an interstitial
 * before their action runs.
 */
package org.greenrobot.quranrepo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import app.ui.binding2.AppBarBinding
import app.ui.binding2.MainFragmentBinding
import app.ui.reader.IndexMenu
import base.BaseActivity
import org.greenrobot.quranrepo.activities.reference.ActivityQuranScienceContent
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase
import quran.QuranRepo

/** The Quran home: a header with the index menu over the homepage cards of frag_main. */
class QuranRepoActivity : BaseActivity(), HomepageCollectionLayoutBase.FeatureItemInterface {
    lateinit var binding: MainFragmentBinding
        private set

    override fun hasCustomHeader() = true

    override fun getLayoutResId() = LayoutIds.mn_qrr_activity_quran_repo

    override fun onContentViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // Prepares the module's interstitial up front, so onItemClick can show it later.
        QuranRepo.moduleInters.createAd(this)
        val root = rootView as ViewGroup
        // Child 0 is the app bar and child 1 holds the cards; both bindings depend on that order
        // in the layout.
        AppBarBinding.bind(root.getChildAt(0)).indexMenu.setOnClickListener { IndexMenu(this, it).show() }
        binding = MainFragmentBinding.bind(root.getChildAt(1))
        binding.quranScience.setOnClickListener {
            onItemClick { startActivity(Intent(this, ActivityQuranScienceContent::class.java)) }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // The cards are refreshed on every resume, not only at creation, so they show changes
            // made while another screen was on top.
            for (card in listOf(featuredReading, readHistory, featuredDua, prophets, solutions, etiquette)) {
                card.refresh(this@QuranRepoActivity)
            }
        }
    }

    /**
     * The action runs in showAd's callback, under the placement name quran_repo_inters.
     */
    override fun onItemClick(action: () -> Unit) {
        QuranRepo.moduleInters.showAd("quran_repo_inters", this) { action() }
    }
}
