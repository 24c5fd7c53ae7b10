package org.greenrobot.islamiccallscreen

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.DummyInterstitialLoader
import app.ads.InterstitialLoader
import app.ads.RcAdController
import app.ads.RemoteConfigHelper
import app.settings2.RemoteDefaults
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The call-screen module, opened as the home screen opens it. */
@RunWith(RobolectricTestRunner::class)
class IslamicCallScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // lifecycle keeps the first Application in a static factory for AndroidViewModels
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply {
            isAccessible = true
            set(null, null)
        }
        RemoteConfigHelper.init(app, RemoteDefaults.instance.defaults)
        IslamicCallScreen.initialize(app, object : RcAdController() {
            override fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter =
                DummyInterstitialLoader().initialize(activity)
        }.createRequest("islamic_callscreen_inters_enabled"))
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun openModule(): IslamicCallScreenActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IslamicCallScreenModule.launch(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(IslamicCallScreenActivity::class.java, intent).setup().get()
    }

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
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, list.adapter!!.itemCount)

        layout(list)
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(org.greenrobot.islamiccallscreen.R.id.detailFragment, activity.navController.currentDestination!!.id)
        assertEquals(app.getString(rf.StringIds.dest_title), activity.binding.title.text.toString())
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(res.ViewIds.viewPager)!!
        assertEquals(1, pager.currentItem)
    }
}
