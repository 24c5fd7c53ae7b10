/*
 * Exercises the Quran reading screen end to end under Robolectric, reaching it as a user would:
 * from a host activity into the Quran home, then through its reading card. Small helpers share the
 * work. find, layOut and row force views into being and fail fast when one is missing. idle and
 * waitFor let queued and background work finish. vm, nav, view, page and pager read state from
 * whatever destination the nav host shows. serveDownloads plays the platform download service's
 * part, so that translation and audio files arrive before the tests read them.
 */
package org.greenrobot.quranread

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.AlarmScheduler
import app.ads.DummyInterstitialLoader
import app.ads.InterstitialLoader
import app.ads.RcAdController
import app.ads.RemoteConfigHelper
import app.download.ui.DownloadPrefs
import app.quran.AyahPageFragment
import app.settings2.RemoteDefaults
import com.pj.adhantimes.qibladirection.qiblacompass.R
import core.AppContext
import org.greenrobot.quranread.model.MainViewModel
import org.greenrobot.quranrepo.QuranRepoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quran.QuranMajeedModule
import quran.QuranRepo
import java.io.File
import java.net.URL

/** The Quran reading module, opened from the Quran home's reading card. */
@RunWith(RobolectricTestRunner::class)
class QuranReadTest {
    /**
     * The Robolectric application, used for setup, the download service shadow, permission grants
     * and preference checks.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun configure() {
        // The app context, the remote config defaults and the module's ad request are all set
        // before any test builds an activity.
        AppContext.context = app
        RemoteConfigHelper.init(app, RemoteDefaults.instance.defaults as Map<String, Any>)
        // QuranRepo gets an ad request whose presenter is a dummy interstitial, keyed to the
        // quran_repo_inters_enabled config value.
        QuranRepo.initialize(app, object : RcAdController() {
            override fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter =
                DummyInterstitialLoader().initialize(activity)
        }.createRequest("quran_repo_inters_enabled"))
    }

    /**
     * These are non-null lookups: a missing id fails with a NullPointerException at the lookup
     * itself rather than later in the test.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 300 rounds of idling, checking and sleeping 20 ms, about six seconds in all. The
     * condition is checked right after each idle, so results posted to the main thread are seen.
     * An AssertionError is thrown if the condition is never met.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun View.layOut() {
        // Exact 1080 by 1920 specs give the view a phone-sized box. A RecyclerView creates its
        // rows only during layout, so this must run before any row is looked up.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.row(position: Int): View {
        layOut()
        // Only positions that fit inside the laid-out 1920 pixels have views; asking for one
        // further down fails at the !!.
        return layoutManager!!.findViewByPosition(position)!!
    }

    /** Main home's Quran tile → Quran home → its reading card's second entry. */
    private fun open(): QuranReadActivity {
        // A plain host activity stands in for the main home; the intent the module starts is taken
        // from the host's queue and used to build the Quran home.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        QuranMajeedModule.open(host)
        val home = Robolectric.buildActivity(QuranRepoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Row 1 of the featured reading card is the entry that leads to the reader; the class
        // check below fails early if the click started something else.
        home.binding.featuredReading.list.row(1).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(QuranReadActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(QuranReadActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * ViewModelProvider on the activity returns its activity-scoped MainViewModel, created on
     * first use and the same object after that, so the tests read the state the screen keeps.
     */
    private val QuranReadActivity.vm get() = ViewModelProvider(this)[MainViewModel::class.java]
    private val QuranReadActivity.nav get() = Navigation.findNavController(this, R.id.main_nav_host)
    /**
     * Each call lays out and idles the shown destination's root anew, so it reflects the latest
     * navigation; it fails if no destination is showing.
     */
    private fun QuranReadActivity.view(): View = supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView().also { it.layOut(); idle() }

    /** The pager's page fragment at position, in the shown destination. */
    private fun QuranReadActivity.page(position: Int) = supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f$position")!!

    /**
     * Clicks the surah row at index in the current destination, so it works only while the surah
     * list is showing.
     */
    private fun QuranReadActivity.openSurah(index: Int) {
        view().find<RecyclerView>(R.id.homeSurahsRv).row(index).performClick()
        idle()
    }

    /**
     * The reader destination's pager id; the translation destination uses viewPager instead.
     */
    private fun QuranReadActivity.pager() = view().find<ViewPager2>(R.id.pager)

    /** Stands in for the platform's download service: fetches each queued request into its file. */
    private fun serveDownloads(count: Int) {
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Waits until at least count requests are queued, so requests enqueued after a delay are
        // included.
        waitFor { manager.requestCount >= count }
        // The range includes requestCount itself. Ids with no request are skipped, and requests
        // already marked successful are not fetched again, so a second call serves only new ones.
        for (id in 0L..manager.requestCount) {
            val request = shadowOf(manager.getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL) continue
            // Copies the bytes at the request's URI into its destination file, so the test reads
            // from whatever server that URI names.
            URL(request.uri.toString()).openStream().use { input ->
                File(request.destination.path!!).outputStream().use { input.copyTo(it) }
            }
            // Leaves the request in the successful state, which the skip above relies on in later
            // calls.
            request.status = DownloadManager.STATUS_SUCCESSFUL
        }
    }

    @Test
    fun surahOpensTheReaderAtItsFirstPageAfterTheTutorial() {
        val activity = open()
        activity.openSurah(1)
        assertEquals(R.id.quranArabicReadFragment, activity.nav.currentDestination!!.id)
        assertEquals(1, activity.pager().currentItem)
        assertEquals("Al-Baqarah", activity.find<TextView>(R.id.tvTitle).text.toString())

        // The tutorial overlay stays until it has been tapped three times; after that the flag
        // saved in DownloadPrefs is checked too.
        val tutorial = activity.view().find<View>(R.id.tutorialLayout)
        assertEquals(View.VISIBLE, tutorial.visibility)
        repeat(3) { tutorial.performClick() }
        assertEquals(View.GONE, tutorial.visibility)
        assertTrue(DownloadPrefs.isTutorialShown(app))
    }

    @Test
    fun searchFindsSurahsByNameAndAyahsByTranslation() {
        val activity = open()
        activity.find<View>(R.id.btnSearch).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Setting the text filters the surah list; the first matching row then moves the reader to
        // pager item 292.
        dialog.find<TextView>(R.id.searchET).text = "kahf"
        dialog.find<RecyclerView>(R.id.dialogSurahsRv).row(0).performClick()
        idle()
        assertEquals(292, activity.pager().currentItem)

        // The test goes back to the home destination before the second search; searchWordTv
        // switches that dialog to search by translated words.
        activity.onBackPressed()
        idle()
        activity.find<View>(R.id.btnSearch).performClick()
        idle()
        val words = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        words.find<View>(R.id.searchWordTv).performClick()
        words.find<TextView>(R.id.searchET).text = "Companions of the Cave"
        words.find<RecyclerView>(R.id.dialogWordsRv).row(0).performClick()
        idle()
        // A word result opens the translation destination instead, one pager item past the surah
        // hit.
        assertEquals(R.id.translateReadFragment, activity.nav.currentDestination!!.id)
        assertEquals(293, activity.view().find<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun recentPagesKeepTheLastThree() {
        val activity = open()
        activity.openSurah(0)
        // After four presses of the next button, the view model's notes hold only page numbers 3,
        // 4 and 5, so older pages drop off once three are kept.
        repeat(4) { activity.view().find<View>(R.id.nextButton).performClick(); idle() }
        assertEquals(listOf(3, 4, 5), activity.vm.notes.map { it.pageNumber })

        activity.onBackPressed()
        idle()
        // The home destination's recent list shows those three entries, and its first row takes
        // the reader to pager item 2.
        val recent = activity.view().find<RecyclerView>(R.id.recentPagesRv)
        assertEquals(3, recent.adapter!!.itemCount)
        recent.row(0).performClick()
        idle()
        assertEquals(2, activity.pager().currentItem)
    }

    @Test
    fun pageBookmarkedListedOpenedAndDeleted() {
        val activity = open()
        activity.openSurah(17)
        activity.find<View>(R.id.btnBookmark).performClick()
        // Page 293 here is later opened at pager item 292, so page numbers run one ahead of pager
        // items.
        assertEquals(listOf(293), activity.vm.bookmarks.map { it.pageNumber })

        activity.onBackPressed()
        idle()
        // The same button id does a different job on the home destination: there it navigates to
        // the bookmark list.
        activity.find<View>(R.id.btnBookmark).performClick()
        idle()
        assertEquals(R.id.bookmarkFragment, activity.nav.currentDestination!!.id)
        val list = activity.view().find<RecyclerView>(R.id.recyclerView)
        list.row(0).performClick()
        idle()
        assertEquals(292, activity.pager().currentItem)

        activity.onBackPressed()
        idle()
        val bookmarks = activity.view().find<RecyclerView>(R.id.recyclerView)
        // ItemTouchHelper attaches itself to the list as an item decoration. Its callback sits in
        // the private mCallback field, which is read by reflection so the swipe can be fired
        // directly.
        val swipe = (bookmarks.getItemDecorationAt(0) as ItemTouchHelper).let { helper ->
            ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        }
        // Lays out the list so that a view holder for position 0 exists before the swipe.
        bookmarks.row(0)
        // Calling onSwiped directly skips touch simulation; the checks then confirm that both the
        // view model and the adapter lost the entry.
        swipe.onSwiped(bookmarks.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        assertEquals(0, activity.vm.bookmarks.size)
        assertEquals(0, bookmarks.adapter!!.itemCount)
    }

    @Test
    fun translationDownloadedFromTheServerAndShown() {
        val activity = open()
        activity.openSurah(0)
        activity.view().find<View>(R.id.translateButton).performClick()
        idle()
        assertEquals(R.id.translateReadFragment, activity.nav.currentDestination!!.id)
        // The language button is used only once the view model's bookmark data is set, since it
        // can arrive late.
        waitFor { activity.vm.bookmarkData.value != null }
        activity.find<View>(R.id.btnLanguage).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val languages = dialog.find<RecyclerView>(R.id.languagesRv)
        assertEquals("English", languages.row(0).find<TextView>(R.id.dbName).text.toString())
        languages.row(0).performClick()
        // Picking English queues one download, which is served here. The first translation row is
        // then polled until it carries the downloaded text.
        serveDownloads(1)
        waitFor { activity.vm.translationsLiveData.value!!.first().c2text.startsWith("In the name of God") }

        // Leaving and re-entering the destination means the page read below is one shown after the
        // download.
        activity.onBackPressed()
        idle()
        activity.view().find<View>(R.id.translateButton).performClick()
        idle()
        // The page fragment's root view is the list itself.
        val rows = activity.page(0).requireView() as RecyclerView
        assertEquals("In the name of God, the Most Gracious, the Most Merciful.",
            rows.row(0).find<TextView>(R.id.translationTv).text.toString())
    }

    @Test
    fun pageAudioDownloadedThenPlayedInOrder() {
        // Storage permission and the tutorial flag are both set before open, so the reader starts
        // with them already in place.
        shadowOf(app).grantPermissions(AlarmScheduler.readStoragePermission())
        DownloadPrefs.setTutorialShown(app)
        val activity = open()
        activity.openSurah(0)
        activity.view().find<View>(R.id.permissionButton).performClick()
        idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().find<View>(R.id.yesButton).performClick()
        // Confirming the dialog queues seven audio downloads, all of which are served here.
        serveDownloads(7)
        val page = activity.page(0) as AyahPageFragment
        waitFor { page.player!!.playWhenReady }
        // (1..7) maps to 001001.mp3 up to 001007.mp3 in that order, and each file must be
        // non-empty after serving.
        assertEquals((1..7).map { "00100$it.mp3" }, page.audioFiles.map { File(it).name })
        assertTrue(page.audioFiles.all { File(it).length() > 0 })
        val played = mutableListOf<String>()
        waitFor {
            // The player's clock is the shadowed one: each look lets it run on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            // Records the playing file's name only when it changes from the last one recorded; the
            // loop ends once ayahIndex reaches 7.
            page.player!!.currentMediaItem?.localConfiguration?.uri?.lastPathSegment?.let { if (played.lastOrNull() != it) played += it }
            page.ayahIndex == 7
        }
        // Order and count must match the downloaded files exactly, so a skipped or repeated file
        // fails the test.
        assertEquals(page.audioFiles.map { File(it).name }, played)
    }
}
