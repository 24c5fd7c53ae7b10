/*
 * Runs an onboarding flow of fragment pages in a ViewPager2. onCreate builds the config, filters
 * the subclass page list by a remote-config skip list, attaches the adapter and a page-change
 * callback, and starts the interstitial presenter. The callback forwards scroll and selection to
 * subclass hooks, logs analytics and refreshes the last-page state. onNextClicked advances one
 * page, or on the last page runs finishTutorial: it shows the interstitial, then
 * onInterstitialClosed may run a permission check before opening the home intent and finishing.
 * onComplete, the Callback2 method registered on the presenter, sets interstitialDone and
 * refreshes the last-page state.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ads.Callback2
import app.ads.DummyInterstitialLoader
import app.ads.InterstitialLoader
import app.ads.RcAdProvider
import app.ads.RemoteConfigHelper
import permission.PermissionChecker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.pj.adhantimes.qibladirection.qiblacompass.R

abstract class OnboardingActivity2 : AppCompatActivity(), Callback2 {
    private lateinit var viewPager: ViewPager2
    private var pageAdapter: OnboardingPagerAdapter? = null
    private var dotsIndicator: DotsIndicator? = null
    /**
     * Assigned only in loadInterstitial during onCreate, so finishTutorial must not run before
     * onCreate.
     */
    private lateinit var intersAd: InterstitialLoader.InterstitialPresenter
    /**
     * Remote-config key passed to showIfEnabled; a fixed key is used when createAdConfig returns
     * null.
     */
    private lateinit var intersShowRCKey: String

    /**
     * Nothing in this class changes it, so onNextClicked takes the animated smoothScroll branch.
     */
    private var useSmoothScroll = true
    /**
     * Built on first access, which is setContentView in onCreate, so the subclass createConfig
     * must work by then.
     */
    private val config: OnboardingConfig by lazy {
        createConfig()
    }
    /**
     * Makes finishTutorial run at most once, so repeated last-page clicks don't log or show the
     * interstitial twice.
     */
    private var tutorialFinished = false
    /**
     * Read from remote config once and reused by every filterSkippedPages call on this instance.
     */
    private val skippedPagesLazy by lazy { readSkippedPages() }

    /**
     * Set by onComplete; while false, refreshNextAction reports the last page with
     * setLastPageState(true).
     */
    private var interstitialDone = false

    @StringRes
    private val lastPageButtonTextRes = R.string.mn_onboarding_last_page_button_text

    abstract fun createAdConfig(): RcAdProvider?
    abstract fun createHomeIntent(): Intent
    abstract fun createPageList(): List<Supplier<Fragment>>
    abstract fun createConfig(): OnboardingConfig
    abstract fun setLastPageState(isLastPage: Boolean)

    /**
     * Hook for subclasses to react to page scrolling.
     */
    protected open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op by default
    }

    /**
     * Navigate to the previous page (called by back press handler).
     */
    fun goToPreviousPage() {
        val current = viewPager.currentItem
        // On the first page back does nothing, because the back callback consumes the press and
        // the activity stays open.
        if (current > 0) {
            viewPager.setCurrentItem(current - 1)
        }
    }

    /**
     * Called when a page gets selected and when the next action view leaves its busy state.
     */
    protected abstract fun onPageSelected(position: Int)

    /**
     * Helper for subclasses to set the visual state of the "next" action view.
     * Subclasses call this when they want to switch between disabled and enabled modes.
     */
    protected fun setNextActionState(
        isCurrent: Boolean,
        nextActionView: View,
        nextActionProgressView: View
    ) {
        // While busy the text is cleared, the view disabled and the progress view shown; leaving
        // busy calls onPageSelected with the current page so the subclass can restore the view.
        if (isCurrent) {
            if (nextActionView is TextView) {
                nextActionView.text = ""
            }
        } else {
            onPageSelected(getCurrentPage())
        }

        nextActionView.isEnabled = !isCurrent
        nextActionProgressView.visibility = if (isCurrent) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(config.layoutRes)

        // Filtering happens before the adapter exists, so every later position refers to the
        // filtered list: with five pages and skip list "2,4", positions 0, 1 and 2 show original
        // pages 1, 3 and 5.
        val pages = filterSkippedPages(createPageList())
        pageAdapter = OnboardingPagerAdapter(this, pages)
        viewPager = findViewById(R.id.onboarding_view_pager)!!
        viewPager.adapter = pageAdapter

        viewPager.setPageTransformer(config.pageTransformer)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@OnboardingActivity2.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Posted, so refreshNextAction runs after this callback returns and after the
                // subclass onPageSelected hook below.
                viewPager.post { refreshNextAction() }

                this@OnboardingActivity2.onPageSelected(position)
                // Event names are 1-based: position 0 logs tutorial_page1_seen.
                Firebase.analytics.logEvent("tutorial_page${position + 1}_seen", null)
            }
        })
        loadInterstitial()
        // Only on a fresh start, so recreating the activity with saved state does not log a second
        // start.
        if (savedInstanceState == null) {
            Firebase.analytics.logEvent("tutorial_started", null)
        }

        // Stores today's date, which OnboardingPrefs.shouldShow reads for its once and daily
        // modes.
        OnboardingPrefs.markShown(this)

        if (RemoteConfigHelper.getString(this, "notify_permission_check_place") == "tutorial_start") {
            PermissionChecker.checkAndRun(this, false) { }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("tutorial_back_pressed", null)
                this@OnboardingActivity2.goToPreviousPage()
            }
        })
    }

    private fun getSkippedPages(): Set<Int> = skippedPagesLazy

    /**
     * Parses comma-separated 1-based page numbers into 0-based indexes; for " 2, x,4" the result
     * is {1, 3}, with the non-numeric token dropped.
     */
    private fun readSkippedPages(): Set<Int> {
        val str = RemoteConfigHelper.getString(this, "onboarding_skipped_pages")
        val result = mutableSetOf<Int>()
        for (part in str.split(",")) {
            try {
                // human 1-based to internal 0-based
                result.add(part.trim().toInt() - 1)
            } catch (e: NumberFormatException) {
                // skip non-numeric tokens
            }
        }
        return result
    }

    protected fun <T> filterSkippedPages(original: List<T>): List<T> {
        // Indexes are positions in the original list; numbers outside its range match nothing. If
        // all are skipped, only the original last page remains, and last() throws on an empty
        // input list.
        val filtered = original.filterIndexed { index, _ -> index !in getSkippedPages() }
        // Fallback if a bad config leaves nothing: never produce an empty flow
        return if (filtered.isEmpty()) listOf(original.last()) else filtered
    }

    protected fun getRootChild(): View = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    protected fun setIndicator(indicator: DotsIndicator) {
        dotsIndicator = indicator
        // Uses viewPager, so call it only after onCreate has assigned it.
        indicator.setViewPager2(viewPager)
    }

    fun getCurrentPage(): Int = viewPager.currentItem

    fun isLastPage(): Boolean {
        // With no adapter the count is 0, so this compares against -1 and returns false.
        return viewPager.currentItem == getPageCount() - 1
    }

    private fun getPageCount(): Int {
        return pageAdapter?.itemCount ?: 0
    }

    fun getLastPageButtonText(): Int = lastPageButtonTextRes

    fun onNextClicked() {
        // Returns early when the adapter has not been created yet.
        val pageCount = pageAdapter?.itemCount ?: return
        var currentItem = viewPager.currentItem
        if (currentItem < pageCount - 1) {
            if (useSmoothScroll) {
                viewPager.smoothScroll(
                    currentItem + 1,
                    config.duration,
                    config.interpolator,
                    dotsIndicator
                )
            } else {
                viewPager.setCurrentItem(++currentItem, false)
            }
        } else {
            Firebase.analytics.logEvent("tutorial_last_page_button_clicked", null)
            finishTutorial()
        }
    }

    private fun finishTutorial() {
        if (tutorialFinished) return
        tutorialFinished = true

        val analytics = Firebase.analytics
        analytics.logEvent("tutorial_finished", null)
        // Home navigation waits until the presenter invokes this lambda, which calls
        // onInterstitialClosed.
        intersAd.showIfEnabled("tut_inters", this, intersShowRCKey) { onInterstitialClosed() }
    }

    private fun onInterstitialClosed() {
        // Logs, opens the home intent and finishes; the trailing Unit gives the lambda type () ->
        // Unit.
        val onDone = {
            Firebase.analytics.logEvent("user_at_home", null)
            startActivity(createHomeIntent())
            finish()
            Unit
        }

        // With tutorial_end, navigation runs inside the permission checker's completion lambda;
        // with any other value it runs at once.
        if (RemoteConfigHelper.getString(this, "notify_permission_check_place") == "tutorial_end") {
            PermissionChecker.checkAndRun(this, false, true) { onDone() }
        } else {
            onDone()
        }
    }

    override fun onComplete() {
        interstitialDone = true
        refreshNextAction()
    }

    private fun refreshNextAction() {
        // True only on the last page before onComplete; once interstitialDone is set, every
        // refresh passes false.
        if (isLastPage() && !interstitialDone) {
            setLastPageState(true)
        } else {
            setLastPageState(false)
        }
    }

    private fun loadInterstitial() {
        val config = createAdConfig()
        intersShowRCKey = config?.showRCKey ?: "_dummy_inters_loader_always_disabled"
        // Without an ad config, or when its remote-config show flag is false, a
        // DummyInterstitialLoader becomes the presenter; createAd is still called on a non-null
        // config there, but the dummy is what gets assigned. Either way this activity is added as
        // the callback.
        intersAd = if (config == null || !RemoteConfigHelper.getBoolean(this, config.showRCKey)) {
            config?.createAd(this)
            DummyInterstitialLoader().initialize(this).addCallback(this)
        } else {
            config.createAd(this).addCallback(this)
        }
    }

    companion object
}
