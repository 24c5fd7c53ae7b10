/*
 * Keeps one interstitial presenter per controller, built on first use by the subclass's createAd
 * and reused afterwards. loadAd hands back that cached presenter, pointed at the current activity.
 * createRequest wraps the controller as an RcAdProvider tied to a show key. The provider's
 * createAd must run before its showAd, since showAd reads the presenter that createAd stored.
 */
package app.ads

import android.app.Activity

abstract class RcAdController {
    private var ad: InterstitialLoader.InterstitialPresenter? = null

    protected abstract fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter
    fun createRequest(showRCKey: String): RcAdProvider {
        return object : RcAdProvider(showRCKey) {
            /**
             * Left unset until createAd runs, so calling showAd first throws.
             */
            private lateinit var moduleIntersAd: InterstitialLoader.InterstitialPresenter
            override fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter {
                val ad = loadAd(activity)
                moduleIntersAd = ad
                return ad
            }

            override fun showAd(tag: String, activity: Activity, runnable: Runnable) {
                moduleIntersAd.showFromMenu(tag, activity, this.showRCKey, runnable)
            }
        }
    }

    fun loadAd(activity: Activity): InterstitialLoader.InterstitialPresenter {
        if (ad == null) {
            ad = createAd(activity)
        }
        val resultAd = ad ?: DummyInterstitialLoader().initialize(activity)
        return resultAd.also { it.setActivity(activity) }
    }

    fun showAd(
        tag: String,
        activity: Activity,
        showRCKey: String,
        runnable: Runnable?
    ) {
        // When no ad has been loaded, the runnable runs straight away, so the caller's follow-up
        // still happens.
        ad?.showFromMenu(tag, activity, showRCKey, runnable) ?: runnable?.run()
    }
}
