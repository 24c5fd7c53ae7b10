/*
 * Runs MainActivity under Robolectric with MyApplication and checks the home's daily cards, which
 * load from the server, along with the saved-dailies repository that stores them and the screens
 * they open. Each test starts with the repository empty. openMain builds the activity and waits
 * until the ayah and hadith cards show text and a hadith has been saved. The waits step the main
 * looper's clock in turns, since the loads complete off the test thread and post back to it.
 */
package com.pj.adhantimes.qibladirection.qiblacompass

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.prayer.daily.DailyContentPrefs
import app.prayer.daily.DailyContentUtils
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyHadithModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyHadithResponse
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDailyRepository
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
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/** The home's daily cards from the server, the saved dailies behind them and the lists they open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls getInstance afresh instead of keeping one reference.
     */
    private val saved get() = SavedDailyRepository.getInstance(app)

    @Before
    fun setUp() {
        // Emptied before each test so counts and favourites start from nothing.
        saved.deleteAll()
    }

    @Test
    fun homeShowsTodaysAyahDuaHadithAndNameFromTheServerAndSavesEachDailyOnce() {
        var main = openMain()
        val ayat = saved.getSavedDailies("ayat")
        // The server's ayah list (stubs/server/data/daily_ayahs.json), each entry saved once.
        assertEquals(4, ayat.size)
        // The stored random index picks today's ayah out of the saved list, so the card must show
        // that entry.
        val ayah = ayat[DailyContentPrefs.getAyahRandomNumber(app)]
        assertEquals(ayah.arabicName, main.text(R.id.arabicAyahTv))
        assertEquals(ayah.translatedName, main.text(R.id.translateAyaTv))
        // The reference must be non-space text, a colon, a space and a number, such as "Al-Baqara:
        // 255"; the failure message shows the actual text.
        assertTrue(main.text(R.id.ayaSurahNameTv), main.text(R.id.ayaSurahNameTv).matches(Regex("\\S.*: \\d+")))
        assertTrue(main.text(R.id.arabicDuaTv).isNotEmpty())
        assertTrue(main.text(R.id.translateHadithTv).isNotEmpty())
        assertTrue(main.text(R.id.nameAsmaTv).isNotEmpty())

        // The same server version on the next start saves nothing more.
        main.finish()
        main = openMain()
        assertEquals(4, saved.getSavedDailies("ayat").size)
        assertEquals(ayah.arabicName, main.text(R.id.arabicAyahTv))
    }

    @Test
    fun aFavouriteSetInTheAyahListIsListedInFavourites() {
        val main = openMain()
        main.findViewById<View>(R.id.viewAllAyat)!!.performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.dailyAyahRV)!!
        // Row 0 is today's ayah; the full list follows it.
        list.scrollToPosition(2)
        idle()
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        val favourite = row.findViewById<TextView>(R.id.arabicText)!!.text.toString()
        row.findViewById<View>(R.id.favButton)!!.performClick()
        idle()
        // Exactly one saved ayah is favourited, and it is the one that was tapped.
        assertEquals(listOf(favourite), saved.getSavedDailies("ayat").filter { it.isFavorited }.map { it.arabicName })

        main.findViewById<View>(R.id.topFavoriteIv)!!.performClick()
        idle()
        val favourites = main.findViewById<RecyclerView>(R.id.favoritesRv)!!
        assertEquals(1, favourites.adapter!!.itemCount)
        assertEquals(favourite, favourites.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.arabicText)!!.text.toString())
    }

    @Test
    fun aListShorterThanTodaysPickShowsItsLastEntry() {
        // Two saved duas are set against a stored pick of 4. The list clamps to its last entry,
        // index 1, so position 0 shows "a2".
        saved.insert(SavedDaily("a1", "t1", "p1", "dua", false))
        saved.insert(SavedDaily("a2", "t2", "p2", "dua", false))
        DailyContentPrefs.setDuaRandomNumber(app, 4)
        DailyContentPrefs.setLastDuaDate(app, DailyContentUtils.getTodayDateKey())
        DailyContentPrefs.setDuaTutorialShown(app, true)
        // The server's version is already saved in this language, so the home adds nothing.
        DailyContentPrefs.setLastSavedVersionNum(app, 1)
        DailyContentPrefs.setSavedLangCode(app, Locale.getDefault().language)
        // Built directly because openMain would time out: it waits for hadiths to be saved, and
        // here nothing new is saved.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // Opens the dua list through the nav controller rather than by tapping on the home.
        host.navController.navigate(R.id.duaFragment)
        idle()
        val list = main.findViewById<RecyclerView>(R.id.dailyDuaRV)!!
        assertEquals("a2", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.arabicText)!!.text.toString())
    }

    @Test
    fun hadithsInNeitherTheDeviceLanguageNorEnglishLeaveTheHadithCardAsItIs() {
        val main = openMain()
        val shown = main.text(R.id.translateHadithTv)
        @Suppress("UNCHECKED_CAST")
        val hadiths = ViewModelProvider(main)[HomeViewModel::class.java].dailyHadith as MutableLiveData<DailyHadithResponse>
        hadiths.value = DailyHadithResponse(2, listOf(DailyHadithModel("tr", "عربي", "Türkçe", "Buhari 1")))
        idle()
        assertEquals(shown, main.text(R.id.translateHadithTv))
    }

    @Test
    fun quranTileOpensTheQuranHomeWithItsVerseCardsFilled() {
        val main = openMain()
        val grid = main.findViewById<RecyclerView>(R.id.categoriesRv)!!
        // Measured and laid out by hand at 1080 × 2000 px so the first tile gets a view holder to
        // click.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.categoryItem)!!.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Builds the Quran activity from the intent the tile started, as the system would.
        val home = Robolectric.buildActivity(QuranRepoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The cards of assets/quranrepo/homepage.json: duas, prophets, situations, etiquette.
        assertEquals(listOf(4, 3, 2, 3), home.binding.run { listOf(featuredDua, prophets, solutions, etiquette) }.map { it.list.adapter!!.itemCount })
    }

    @Test
    fun allNineTilesOfTheGridShowWholeAtTheDefault320dp() {
        val grid = openMain().findViewById<RecyclerView>(R.id.categoriesRv)!!
        // childCount counts only attached tiles, so 9 means every tile was laid out; each tile's
        // bottom must also lie within the grid's height.
        assertEquals(9, grid.childCount)
        assertTrue((0 until grid.childCount).all { grid.getChildAt(it).bottom <= grid.height })
    }

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.text(R.id.arabicAyahTv).isNotEmpty() && main.text(R.id.arabicHadithTv).isNotEmpty() && saved.getSavedDailies("hadith").isNotEmpty() }
        return main
    }

    /**
     * Returns the text of the TextView with this ID in the activity; !! fails with a
     * NullPointerException if none is found.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Advances the main looper one second of its clock, running whatever falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Runs up to 300 rounds of 100 ms of looper time plus 10 ms of real sleep, letting background
     * work finish. Fails with "timed out" if the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
