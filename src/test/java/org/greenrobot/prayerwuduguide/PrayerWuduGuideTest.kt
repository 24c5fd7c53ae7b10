/*
 * Runs the prayer and wudu guide in Robolectric the way the main home opens it. A plain host
 * Activity calls PrayerWuduGuideModule.openActivity, and the recorded Intent builds
 * PrayerWuduGuideActivity. setUp loads the remote config defaults and initializes PrayerWuduGuide
 * with an ad request whose ad comes from DummyInterstitialLoader. The current screen is the
 * NavHost's primary navigation fragment, which is how the tests reach the salah gender dialog and
 * the salah pager's pages, and the main looper is advanced two seconds after each click. The tests
 * walk the 17 salah steps for each gender and the 9 wudu steps, then go back to the home title and
 * out.
 */
package org.greenrobot.prayerwuduguide

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.DummyInterstitialLoader
import app.ads.RcAdController
import app.ads.RemoteConfigHelper
import app.settings2.RemoteDefaults
import com.pj.adhantimes.qibladirection.qiblacompass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The prayer and wudu guide, opened as the main home opens it, through its ad gate. */
@RunWith(RobolectricTestRunner::class)
class PrayerWuduGuideTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Remote defaults are loaded first, before PrayerWuduGuide is initialized.
        RemoteConfigHelper.init(app, RemoteDefaults.instance.defaults)
        PrayerWuduGuide.initialize(object : RcAdController() {
            // The only override: the ad is a DummyInterstitialLoader initialized for the given
            // activity.
            override fun createAd(activity: Activity) = DummyInterstitialLoader().initialize(activity)
        }.createRequest("prayer_wudu_guide_inters_enabled"))
    }

    private fun open(): PrayerWuduGuideActivity {
        // A bare host stands in for the calling screen; only the Intent it starts is used.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrayerWuduGuideModule.openActivity(host)
        return Robolectric.buildActivity(PrayerWuduGuideActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    /**
     * Non-null find helpers that fail with a NullPointerException when the id is absent.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Advances the main looper clock by two seconds, running tasks posted with delays as well as
     * pending ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * The NavHost's primary navigation fragment is the destination currently shown.
     */
    private fun shown(activity: PrayerWuduGuideActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostPWG)!!.childFragmentManager.primaryNavigationFragment!!

    private fun title(activity: PrayerWuduGuideActivity) = activity.find<TextView>(R.id.tvTitle).text.toString()

    private fun openSalah(female: Boolean): PrayerWuduGuideActivity {
        val activity = open()
        activity.find<View>(R.id.btnSalah).performClick()
        idle()
        // The gender dialog lives in the current fragment's child FragmentManager under this tag.
        val dialog = shown(activity).childFragmentManager.findFragmentByTag("select_salah_gender") as DialogFragment
        // Without a tap on the female option, confirming gives the male texts, as the takbeer
        // check below expects.
        if (female) dialog.requireView().find<View>(R.id.femaleOption).performClick()
        dialog.requireView().find<View>(R.id.confirmButton).performClick()
        idle()
        return activity
    }

    /** The texts of the shown salah page: its title row, then each row's description, Arabic and translation. */
    private fun pageTexts(activity: PrayerWuduGuideActivity): List<String> {
        val salah = shown(activity)
        val pager = salah.requireView().find<ViewPager2>(R.id.vpSalahStepsContainer)
        // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the position
        // with default ids, so this finds the page now shown.
        val page = salah.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        val rows = page.requireView().find<RecyclerView>(R.id.stepDescriptions)
        return (0 until rows.childCount).flatMap { i ->
            val row = rows.getChildAt(i)
            listOf(R.id.nameText, R.id.descriptionText, R.id.arabicText, R.id.translationText)
                .mapNotNull { row.findViewById<TextView?>(it)?.text?.toString() }
        }
    }

    @Test
    fun salahGuideWalksSeventeenStepsWithTheChosenGendersTexts() {
        // Runs the whole walk once per gender, each time on a newly opened activity.
        for (female in listOf(false, true)) {
            val activity = openSalah(female)
            assertEquals("Salah learning", title(activity))
            val counter = activity.find<TextView>(R.id.tvPageCounter)
            assertEquals("1/17", counter.text.toString())
            assertEquals(View.INVISIBLE, activity.find<View>(R.id.btnPrevious).visibility)
            assertEquals("1. Niyah (intention)", pageTexts(activity)[0])

            activity.find<View>(R.id.btnNext).performClick()
            idle()
            val takbeer = pageTexts(activity)
            assertEquals("2. Takbeer", takbeer[0])
            // The takbeer description is the text chosen by gender.
            assertTrue(takbeer.toString(), takbeer.contains(app.getString(
                if (female) R.string.mn_pwg_takbeer_desc_female else R.string.mn_pwg_takbeer_desc_male)))

            // Fifteen more taps from page 2 reach page 17.
            repeat(15) {
                activity.find<View>(R.id.btnNext).performClick()
                idle()
            }
            assertEquals("17/17", counter.text.toString())
            assertEquals(View.INVISIBLE, activity.find<View>(R.id.btnNext).visibility)
            // The last page yields exactly four texts: title, one description, the Arabic, and the
            // translation wrapped in quotes.
            assertEquals(
                listOf("17. Salam", app.getString(R.string.mn_pwg_salam_desc2), app.getString(R.string.mn_pwg_arb_salam),
                    "\"" + app.getString(R.string.mn_pwg_salam_translation) + "\""),
                pageTexts(activity)
            )
        }
    }

    @Test
    fun wuduPagerCountsItsNineSteps() {
        val activity = open()
        activity.find<View>(R.id.btnWudu).performClick()
        idle()
        assertEquals("Wudu steps", title(activity))
        val counter = activity.find<TextView>(R.id.stepCounter)
        assertEquals("1/9", counter.text.toString())
        // Pager positions are zero-based: item 8 is the ninth step, shown as 9/9.
        activity.find<ViewPager2>(R.id.vpWuduStepsContainer).currentItem = 8
        idle()
        assertEquals("9/9", counter.text.toString())
    }

    @Test
    fun backRestoresTheHomeTitleAndClosesFromHome() {
        val activity = open()
        val home = title(activity)
        assertEquals("Prayer and wudu guide", home)
        activity.find<View>(R.id.btnWudu).performClick()
        idle()
        // The system back from wudu returns to the guide's home.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(home, title(activity))

        activity.find<View>(R.id.btnSalah).performClick()
        idle()
        val dialog = shown(activity).childFragmentManager.findFragmentByTag("select_salah_gender") as DialogFragment
        dialog.requireView().find<View>(R.id.confirmButton).performClick()
        idle()
        // The on-screen back from salah returns home, and a second press from home finishes the
        // activity.
        activity.find<View>(R.id.btnBack).performClick()
        idle()
        assertEquals(home, title(activity))
        activity.find<View>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
