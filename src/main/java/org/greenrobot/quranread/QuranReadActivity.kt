/*
 * Hosts the Quran reading screens under a navigation host and drives one shared toolbar for them.
 * onCreate inflates the binding, registers for destination changes and wires the four buttons.
 * onDestinationChanged sets button visibility and the title per screen. Language, bookmark and
 * search taps go as ReadingOption values to the last registered ToolBarClickListener and are
 * dropped if none is set.
 */
package org.greenrobot.quranread

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import quranbinding.ActivityQuranReadBinding
import app.download.ui.ReadingOption
import app.ads.AnimRes
import res.StringRes
import res.ViewIds

class QuranReadActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Receives the tapped toolbar option; only one listener is held at a time.
     */
    interface ToolBarClickListener {
        fun onToolBarClick(option: ReadingOption)
    }

    private var binding: ActivityQuranReadBinding? = null
    private var toolBarClickListener: ToolBarClickListener? = null

    private fun onNavigateUpClick(view: View) {
        Navigation.findNavController(this, ViewIds.main_nav_host).navigateUp()
    }

    private fun onLanguageClick(view: View) {
        toolBarClickListener?.onToolBarClick(ReadingOption.LANGUAGE)
    }

    private fun onBookmarkClick(view: View) {
        toolBarClickListener?.onToolBarClick(ReadingOption.BOOKMARK)
    }

    private fun onSearchClick(view: View) {
        toolBarClickListener?.onToolBarClick(ReadingOption.SEARCH)
    }

    fun setToolbarTitle(newTitle: String) {
        // Does nothing if called before onCreate has set the binding.
        binding?.tvTitle?.text = newTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuranReadBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Must follow setContentView so the nav host view can be found.
        Navigation.findNavController(this, ViewIds.main_nav_host).addOnDestinationChangedListener(this)
        binding?.btnNavigateUp?.setOnClickListener { view -> onNavigateUpClick(view) }
        binding?.btnLanguage?.setOnClickListener { view -> onLanguageClick(view) }
        binding?.btnBookmark?.setOnClickListener { view -> onBookmarkClick(view) }
        binding?.btnSearch?.setOnClickListener { view -> onSearchClick(view) }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id
        // Every button is reset before the per-screen changes, so nothing carries over from the
        // previous screen. Home hides up and shows search, bookmarks hides the bookmark button,
        // and any other screen shows language and keeps the current title, such as one from
        // setToolbarTitle.
        binding?.apply {
            btnNavigateUp.setVisibility(View.VISIBLE)
            btnBookmark.setVisibility(View.VISIBLE)
            btnLanguage.setVisibility(View.GONE)
            btnSearch.setVisibility(View.GONE)
            if (destinationId == ViewIds.homeFragment) {
                btnNavigateUp.setVisibility(View.GONE)
                btnSearch.setVisibility(View.VISIBLE)
                tvTitle.text = getString(StringRes.mn_qr_quran)
            } else if (destinationId == ViewIds.bookmarkFragment) {
                tvTitle.text = getString(StringRes.mn_qr_bookmarked)
                btnBookmark.setVisibility(View.GONE)
            } else {
                btnLanguage.setVisibility(View.VISIBLE)
            }
        }
    }

    fun setToolBarClickListener(toolBarClickListener: ToolBarClickListener) {
        // Replaces any earlier listener.
        this.toolBarClickListener = toolBarClickListener
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the back navigation so it sets the animation for this transition.
        overridePendingTransition(AnimRes.qw_cmn_from_left, AnimRes.qw_cmn_to_right)
    }
}
