/*
 * Pairs a show key with hooks that build an interstitial presenter and show it.
 */
package app.ads

import android.app.Activity

abstract class RcAdProvider(val showRCKey: String) {
    abstract fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter
    abstract fun showAd(tag: String, activity: Activity, runnable: Runnable)
}
