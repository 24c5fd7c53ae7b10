/*
 * Drives the launch path under Robolectric with MyApplication: FirstActivity, onboarding, the
 * paywall and MainActivity. It also covers the consent form, the exit dialog, the paywall's
 * purchase and restore, and the drawer's share and settings. No activity is started by the system
 * here; each step takes the intent the app asked to start and builds that activity from it through
 * opened, which also accepts a consent form left showing. Every test starts unpaid with remote
 * config rebuilt from the app's defaults, and tests needing other values init it again with
 * overrides.
 */
package com.pj.adhantimes.qibladirection.qiblacompass

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.RemoteConfigHelper
import app.callback.SubscriptionManager
import com.revenuecat.purchases.TestEntitlements
import app.settings2.RemoteDefaults
import com.pj.adhantimes.qibladirection.qiblacompass.fragments.HomeFragment
import com.pj.adhantimes.qibladirection.qiblacompass.onboarding.OnboardingActivity
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app as a user starts it from the launcher: splash, onboarding, paywall and the home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Unpaid, whatever an earlier test in this process granted.
        TestEntitlements.clear()
        // The cached entitlement is a private static field. It is reset to false by reflection so
        // a paid answer cached by an earlier test does not outlive the cleared entitlements.
        SubscriptionManager::class.java.getDeclaredField("entitlementCached").apply { isAccessible = true }.set(null, false)
        startRemoteConfig(emptyMap())
    }

    @Test
    fun firstStartGoesThroughOnboardingAndPaywallToTheHome() {
        assertTrue(app is MyApplication)
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        val onboarding = opened(OnboardingActivity::class.java)

        val next = onboarding.findViewById<TextView>(R.id.nextButton)!!
        // Two taps, each followed by a second of looper time for the page change, reach the last
        // page.
        repeat(2) {
            next.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(onboarding.isLastPage())
        // The last page waits for the interstitial to load before it lets the user leave.
        waitFor { next.isEnabled }
        assertEquals(onboarding.getString(R.string.mn_onboarding_last_page_button_text), next.text.toString())
        next.performClick()

        // The paywall comes before the main screen, which it opens when closed.
        val paywall = opened(SubscriptionActivity::class.java)
        paywall.findViewById<View>(R.id.ivSubsClose)!!.performClick()
        val main = opened(MainActivity::class.java)

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        assertTrue(host.childFragmentManager.fragments.first() is HomeFragment)
        val grid = main.findViewById<RecyclerView>(R.id.categoriesRv)!!
        assertEquals(9, grid.adapter!!.itemCount)
        // The daily cards fill from the server.
        waitFor { listOf(R.id.arabicAyahTv, R.id.arabicDuaTv, R.id.arabicHadithTv).all { main.findViewById<TextView>(it)!!.text.isNotEmpty() } }
    }

    @Test
    fun onboardingShownOnceIsSkippedOnTheSecondStartAndThePaywallGateDecidesWhatFollows() {
        // With frequency "once", the first launch shows onboarding and later launches skip it.
        startRemoteConfig(mapOf("onboarding_show_frequency" to "once"))
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        opened(OnboardingActivity::class.java)

        Robolectric.buildActivity(FirstActivity::class.java).setup()
        // The second launch goes to the paywall, which carries MainActivity's name as the screen
        // to open after it.
        val paywall = opened(SubscriptionActivity::class.java)
        assertEquals(MainActivity::class.java.canonicalName, paywall.intent.getStringExtra(SubscriptionActivity.EXTRA_NEXT_ACTIVITY))

        // With the pre-main paywall also switched off, the third launch goes straight to
        // MainActivity.
        startRemoteConfig(mapOf("onboarding_show_frequency" to "once", "paywall_pre_main_enabled" to false))
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        opened(MainActivity::class.java)
    }

    @Test
    fun theFirstStartAsksForAdsConsentWhichTheSettingsReopen() {
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        waitFor { consentForm() != null }
        // Declining still lets the start continue to onboarding.
        consentForm()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        opened(OnboardingActivity::class.java)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.settingsNav)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val button = main.findViewById<View>(R.id.btn_consent)!!
        // After the first-run answer, the settings show the consent button, and tapping it shows
        // the form again.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertTrue(consentForm() != null)
    }

    @Test
    fun backOnTheHomeAsksFirstAndOnlyExitLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Sends a full back press, key down then up, drains the looper and returns the exit
        // dialog's view. The cast fails if no fragment tagged "exit_dialog" exists.
        fun pressBack(): View {
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
            return (main.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment).requireView()
        }
        pressBack().findViewById<View>(R.id.cancelButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel removes the dialog and leaves the activity running.
        assertNull(main.supportFragmentManager.findFragmentByTag("exit_dialog"))
        assertFalse(main.isFinishing)

        pressBack().findViewById<View>(R.id.exitButton)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun proOpensThePaywallWithTheLongestPreselectedWherePurchaseAndRestoreEndUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnPro)!!.performClick()
        val paywall = opened(SubscriptionActivity::class.java)
        // The plans appear asynchronously, so the test waits for the second option to be shown.
        waitFor { paywall.findViewById<View>(R.id.llSubscriptionOption2Wrapper)!!.isShown }
        assertEquals(paywall.getString(R.string.subs_txt_annual), paywall.findViewById<TextView>(R.id.tvSubscriptionOption2Period)!!.text.toString())
        // The annual plan, in the second slot, starts selected; the first does not.
        assertTrue(paywall.findViewById<View>(R.id.llSubscriptionOption2Wrapper)!!.isSelected)
        assertFalse(paywall.findViewById<View>(R.id.llSubscriptionOption1Wrapper)!!.isSelected)

        paywall.findViewById<View>(R.id.tvBtnSubscriptionContinue)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no entitlement granted, purchase ends in the purchase error toast and restore ends
        // in the missing-subscription toast. The user stays unpaid on the open paywall.
        assertEquals(paywall.getString(R.string.mn_subs_purchase_error), ShadowToast.getTextOfLatestToast())
        paywall.findViewById<View>(R.id.tvRestore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(paywall.getString(R.string.subs_restore_subscription_missing), ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)
        assertFalse(SubscriptionManager.isSubscribed())
    }

    @Test
    fun theDrawerSharesTheAppAndItsSettingsSendAnUnpaidUserToThePaywall() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.shareNav)!!.performClick()
        // The share item starts a chooser around a send intent; its text must hold a details?id=
        // link for this package.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${app.packageName}"))

        main.findViewById<View>(R.id.settingsNav)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For an unpaid user, the settings' subscription control opens the paywall tagged
        // "settings".
        main.findViewById<View>(R.id.btn_subscription_control)!!.performClick()
        assertEquals("settings", opened(SubscriptionActivity::class.java).intent.getStringExtra(SubscriptionActivity.EXTRA_TAG))
    }

    /** As the app starts remote config, with [values] in place of the app's defaults; the first activity loads it. */
    private fun startRemoteConfig(values: Map<String, Any>) {
        // The defaults are copied into a new HashMap before the overrides go in, so the shared
        // defaults map is not changed.
        RemoteConfigHelper.init(app, HashMap(RemoteDefaults.instance.defaults).apply { putAll(values) })
    }

    /**
     * Runs up to 300 rounds of 100 ms of looper time and 10 ms of real sleep; throws "timed out"
     * if the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns the latest alert dialog Robolectric recorded, but only while it is showing; null
     * otherwise.
     */
    private fun consentForm() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /** The activity that the app started last (consenting if asked), built as the system would build it. */
    private fun <T : Activity> opened(type: Class<T>): T {
        // Each round clicks the positive button of a showing consent form, if any, before checking
        // for a started activity, so a consent prompt cannot stall the wait.
        waitFor { consentForm()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick(); shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, unlike peek above, so the next call
        // sees only later starts.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
