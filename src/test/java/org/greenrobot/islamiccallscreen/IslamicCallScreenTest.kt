/*
 * Drives the call-screen module end to end under Robolectric. It opens the theme list from a plain
 * host activity, picks and previews a theme, handles the dialer role, and feeds hand-built telecom
 * calls into the InCallService to check what the call screen shows. setUp clears process-wide
 * singletons by reflection, then starts remote config and initializes the module with a dummy
 * interstitial, so every test starts from the same state. incomingCall wires a Phone to a
 * BindInCallService and returns that service with the call screen it started; updateCall then
 * pushes later state changes through the service's own handler. waitFor pumps the main looper
 * until asynchronous loading and downloading finish.
 */
package org.greenrobot.islamiccallscreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.InCallService
import android.telecom.ParcelableCall
import android.telecom.Phone
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.app.role.RoleManager
import android.Manifest
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.DummyInterstitialLoader
import app.ads.InterstitialLoader
import app.ads.RcAdController
import app.ads.RemoteConfigHelper
import app.settings2.RemoteDefaults
import io.paperdb.Paper
import org.greenrobot.islamiccallscreen.api.Background
import org.greenrobot.islamiccallscreen.callscreen.CallScreenActivity
import org.greenrobot.islamiccallscreen.preview.CallScreenPreviewActivity
import org.greenrobot.islamiccallscreen.preview.PreviewDialogFragment
import app.consent.AcceptSheetDialog
import org.greenrobot.islamiccallscreen.service.BindInCallService
import org.greenrobot.islamiccallscreen.service.GsmCallManager
import org.greenrobot.islamiccallscreen.service.PhoneStateListenerService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInCallService
import themes.MediaFileCache
import themes.ThemeLoader

/** The call-screen module, opened as the home screen opens it. */
@RunWith(RobolectricTestRunner::class)
class IslamicCallScreenTest {
    /**
     * Reading the application at construction is enough, because JUnit builds a new test instance
     * for every test method.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The resets come first so that startConfig and initialize below work on fresh singletons
     * rather than ones a previous test left filled.
     */
    @Before
    fun setUp() {
        // lifecycle keeps the first Application in a static factory for AndroidViewModels
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply {
            isAccessible = true
            set(null, null)
        }
        // process-wide state from earlier tests: remote config, the call manager's context, Paper's books
        RemoteConfigHelper::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        GsmCallManager::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        (Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The end screen is off by default; the end-screen test turns it on later by clearing and
        // re-initializing remote config with true.
        startConfig(false)
        // The ad request is keyed by the remote-config flag name, and the dummy loader supplies
        // the interstitial presenter, so no real ad is loaded.
        IslamicCallScreen.initialize(app, object : RcAdController() {
            override fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter =
                DummyInterstitialLoader().initialize(activity)
        }.createRequest("islamic_callscreen_inters_enabled"))
    }

    private fun startConfig(endScreen: Boolean) {
        // The defaults are copied into a new map, so overriding the flag leaves the shared
        // RemoteDefaults map unchanged.
        val defaults = HashMap<Any?, Any?>(RemoteDefaults.instance.defaults)
        defaults["islamic_call_screen_end_screen_enabled"] = endScreen
        RemoteConfigHelper.init(app, defaults)
    }

    /**
     * Polls up to 200 times. Each round runs all pending main-looper work and returns as soon as
     * the condition holds; otherwise it sleeps 20 ms so background threads such as downloads can
     * progress. That is about 4 seconds of sleeping in total before it fails with an
     * AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Opens the module the way the home screen does. A blank host activity calls launch, and the
     * shadow captures the started intent instead of running it. That intent then builds and fully
     * sets up the module activity, so any extras that launch adds reach it.
     */
    private fun openModule(): IslamicCallScreenActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IslamicCallScreenModule.launch(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(IslamicCallScreenActivity::class.java, intent).setup().get()
    }

    /**
     * Gives the view a fixed 1080 by 1920 size and a layout pass, so a RecyclerView creates its
     * item views before getChildAt is used.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun themesFromTheServerAreListedAndATapOpensTheirDetail() {
        val activity = openModule()
        assertEquals(app.getString(rf.StringIds.islamic_call_screens), activity.binding.title.text.toString())
        val list = activity.findViewById<RecyclerView>(res.ViewIds.themesRV)!!
        // The adapter fills asynchronously, so the test waits for any item before checking the
        // exact count of three.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, list.adapter!!.itemCount)

        layout(list)
        // Taps the second item, at position 1; idling afterwards runs whatever work the click
        // queued before the destination is checked.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(org.greenrobot.islamiccallscreen.R.id.detailFragment, activity.navController.currentDestination!!.id)
        assertEquals(app.getString(rf.StringIds.dest_title), activity.binding.title.text.toString())
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(res.ViewIds.viewPager)!!
        // The detail's pager must start at the tapped position, not at the first page.
        assertEquals(1, pager.currentItem)
        // the tapped theme's page is the one on screen, not the first one beside it
        val pages = pager.getChildAt(0) as RecyclerView
        assertEquals(1, pages.getChildAdapterPosition(pages.findChildViewUnder(pager.width / 2f, pager.height / 2f)!!))
    }

    /** The telecom host's side of a call: what the system hands the InCallService. */
    private fun call(state: Int) = ParcelableCall.ParcelableCallBuilder().setId("call1").setState(state)
        .setHandle(Uri.parse("tel:5551234")).setCannedSmsResponses(emptyList()).setChildCallIds(emptyList())
        .setConferenceableCallIds(emptyList()).setIntentExtras(Bundle()).setExtras(Bundle())
        .createParcelableCall()

    /**
     * Delivers a state change the way telecom's binder calls do: it posts a message to the
     * service's private handler. The new ParcelableCall keeps the id "call1", so it refers to the
     * call added in incomingCall. Idling the looper then runs the handler and the call screen's
     * reaction.
     */
    private fun updateCall(service: InCallService, state: Int) {
        val handler = InCallService::class.java.getDeclaredField("mHandler").apply { isAccessible = true }
            .get(service) as android.os.Handler
        handler.obtainMessage(3 /* MSG_UPDATE_CALL */, call(state)).sendToTarget()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a BindInCallService, gives it a Phone if it has none, registers the service's own
     * phone listener on it, then adds a call in the given state. The service must start
     * CallScreenActivity; the captured intent is checked and used to build that activity. The
     * service is returned so tests can push later states with updateCall.
     */
    private fun incomingCall(state: Int = Call.STATE_RINGING): Pair<InCallService, CallScreenActivity> {
        val service = Robolectric.buildService(BindInCallService::class.java).create().get()
        // as telecom does when it binds the service: the service listens to its phone's calls
        val phoneField = InCallService::class.java.getDeclaredField("mPhone").apply { isAccessible = true }
        // An existing Phone is reused; otherwise one is made through its non-public constructor
        // with a shadow InCallAdapter and stored back into the service.
        val phone = phoneField.get(service) as Phone? ?: Phone::class.java
            .getDeclaredConstructor(InCallAdapter::class.java, String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(Shadow.newInstanceOf(InCallAdapter::class.java), app.packageName, 35)
            .also { phoneField.set(service, it) }
        // Registering the service's own listener connects the Phone's call events to the service's
        // callbacks.
        phone.addListener(InCallService::class.java.getDeclaredField("mPhoneListener").apply { isAccessible = true }
            .get(service) as Phone.Listener)
        (shadowOf(service) as ShadowInCallService).addCall(call(state))
        shadowOf(Looper.getMainLooper()).idle()
        // The start is captured on the application's shadow, so the service must start the call
        // screen from the application context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallScreenActivity::class.java.name, intent.component!!.className)
        return service to Robolectric.buildActivity(CallScreenActivity::class.java, intent).setup().get()
    }

    /**
     * Tells which drawable resource an ImageView shows, so button styles can be compared by
     * resource id.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun aDownloadedThemeSetInThePreviewIsShownOnTheNextIncomingCall() {
        val module = openModule()
        val list = module.findViewById<RecyclerView>(res.ViewIds.themesRV)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        layout(list)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the detail's button downloads the theme's picture, then opens the preview with it
        module.findViewById<View>(res.ViewIds.setCallScreen)!!.performClick()
        // The click downloads the picture before the preview opens, so the test polls.
        // nextStartedActivity consumes the intent, which is why it is kept in a variable.
        var previewIntent: Intent? = null
        waitFor { previewIntent = shadowOf(module).nextStartedActivity; previewIntent != null }
        val theme = previewIntent!!.getSerializableExtra("theme") as Background
        assertTrue(theme.url.endsWith("theme_green.png"))
        // The picture must already sit in the media cache, non-empty, when the preview is started.
        val downloaded = MediaFileCache.getFile(app, theme)
        assertTrue(downloaded.length() > 0)

        // With this app as the default dialer, setting the theme goes straight to the confirmation
        // dialog; the role test below shows the path without it.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val preview = Robolectric.buildActivity(CallScreenPreviewActivity::class.java, previewIntent).setup().get()
        // Next twice, then back once, leaves the accept button on ic_accept_2. This is saved as
        // acceptButtonIndex 2, while the decline style is saved as index 1.
        preview.binding.nextImage.performClick()
        preview.binding.nextImage.performClick()
        preview.binding.backImage.performClick()
        assertEquals(res.DrawableIds.ic_accept_2, resId(preview.binding.acceptImage))
        preview.binding.callScreenText.performClick()
        // The confirmation dialog appearing marks the save and the conversion as done.
        waitFor { preview.supportFragmentManager.findFragmentByTag(PreviewDialogFragment::class.java.name) != null }
        // The converted file has the same length as the downloaded one.
        assertEquals(downloaded.length(), MediaFileCache.getConvertedFile(app, theme).length())
        val saved = ThemeLoader.loadTheme(null)!!
        assertEquals(2, saved.acceptButtonIndex)
        assertEquals(1, saved.declineButtonIndex)
        // Setting a theme also starts the phone-state service that watches for calls.
        assertEquals(PhoneStateListenerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val (_, callScreen) = incomingCall()
        val ringing = callScreen.binding.callRinging
        // The ringing screen shows its background asynchronously. Once the image is visible, the
        // saved button styles and the number from the tel: handle are checked.
        waitFor { ringing.imageView.visibility == View.VISIBLE }
        assertEquals("5551234", ringing.callerNumber.text.toString())
        assertEquals(res.DrawableIds.ic_accept_2, resId(ringing.yesButton))
        assertEquals(res.DrawableIds.ic_decline_1, resId(ringing.noButton))
        assertEquals(View.VISIBLE, ringing.yesButton.visibility)
    }

    @Test
    fun anEndedCallShowsTheEndScreenOnlyWhenRemoteConfigEnablesIt() {
        // First round, with the end screen off from setUp: disconnecting finishes the activity.
        var (service, callScreen) = incomingCall()
        updateCall(service, Call.STATE_ACTIVE)
        assertEquals(View.VISIBLE, callScreen.binding.inCall.root.visibility)
        updateCall(service, Call.STATE_DISCONNECTED)
        assertTrue(callScreen.isFinishing)

        // Second round: remote config is re-initialized with the end screen on, and the call
        // manager is cleared so the new call starts from fresh state.
        RemoteConfigHelper::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        startConfig(true)
        GsmCallManager::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        incomingCall().let { service = it.first; callScreen = it.second }
        updateCall(service, Call.STATE_ACTIVE)
        updateCall(service, Call.STATE_DISCONNECTED)
        // With the end screen on, the activity stays open and shows the end view; the duration
        // reads 00:00 because no time passes between the two updates.
        assertFalse(callScreen.isFinishing)
        assertEquals(View.VISIBLE, callScreen.binding.callEnd.root.visibility)
        assertEquals("00:00", callScreen.binding.callEnd.durationText.text.toString())
    }

    /**
     * A theme addressed under the app's server base URL; previewOf gives it a local file, so the
     * preview needs no download.
     */
    private val blueTheme get() = Background(app.getString(com.pj.adhantimes.qibladirection.qiblacompass.R.string.server_base_url) + "media/themes/theme_blue.png")

    /** The preview of a theme whose picture is already downloaded. */
    private fun previewOf(theme: Background): ActivityController<CallScreenPreviewActivity> {
        // Writes three bytes as the cached picture, so the preview treats the theme as downloaded;
        // the role test checks that the converted file is also 3 bytes long.
        MediaFileCache.getFile(app, theme).writeBytes(byteArrayOf(1, 2, 3))
        return Robolectric.buildActivity(CallScreenPreviewActivity::class.java,
            Intent(app, CallScreenPreviewActivity::class.java).putExtra("theme", theme)).setup()
    }

    @Test
    fun setAsksForTheDialerRoleFirstAndAppliesTheThemeOnceItIsGranted() {
        val theme = blueTheme
        // The dialer role is available but not held, so setting the theme must first ask for it.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        val preview = previewOf(theme).get()

        preview.binding.callScreenText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A consent sheet comes before the system role request.
        val sheet = preview.supportFragmentManager.findFragmentByTag(AcceptSheetDialog::class.java.name) as AcceptSheetDialog
        sheet.binding.acceptText.performClick()
        // Accepting starts the role request for a result, and nothing is saved yet, as the null
        // theme shows.
        val request = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.action)
        assertNull(ThemeLoader.loadTheme(null))

        // Answering that request with RESULT_OK lets the preview save the theme and convert the
        // picture.
        shadowOf(preview).receiveResult(request, Activity.RESULT_OK, null)
        waitFor { preview.supportFragmentManager.findFragmentByTag(PreviewDialogFragment::class.java.name) != null }
        assertEquals(theme.url, ThemeLoader.loadTheme(null)!!.background.url)
        assertEquals(3L, MediaFileCache.getConvertedFile(app, theme).length())
    }

    @Test
    fun theDialerSheetClosesWhenThePreviewIsRecreatedInsteadOfKeepingAnAcceptThatDoesNothing() {
        // The controller is kept rather than the activity, so the test can recreate it.
        val preview = previewOf(blueTheme)
        preview.get().binding.callScreenText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(preview.get().supportFragmentManager.findFragmentByTag(AcceptSheetDialog::class.java.name) != null)

        // After recreation, preview.get() returns the new activity, whose fragment manager must
        // hold no sheet.
        preview.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(preview.get().supportFragmentManager.findFragmentByTag(AcceptSheetDialog::class.java.name))
    }

    @Test
    fun anOutgoingCallShowsTheCallScreenWithoutAccept() {
        // A dialing call reuses the ringing layout but hides accept; the number is filled in
        // asynchronously, hence the wait.
        val (_, callScreen) = incomingCall(Call.STATE_DIALING)
        assertEquals(View.VISIBLE, callScreen.binding.callRinging.root.visibility)
        assertEquals(View.GONE, callScreen.binding.callRinging.yesButton.visibility)
        waitFor { callScreen.binding.callRinging.callerNumber.text.toString() == "5551234" }
    }

    @Test
    fun theCallStateServiceOpensTheCallScreenForARingingPhoneButNotForTheIdleStateItStartsIn() {
        // The permission is granted first so the service can follow the phone's call state.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val service = Robolectric.buildService(PhoneStateListenerService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The service starts in the idle state and must not open the screen for it.
        assertNull(shadowOf(app).nextStartedActivity)

        // Switching the shadow TelephonyManager to ringing notifies the service, which must then
        // start the call screen.
        shadowOf(service.getSystemService(TelephonyManager::class.java))
            .setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
