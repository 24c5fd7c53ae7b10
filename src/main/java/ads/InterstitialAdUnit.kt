package ads

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import android.util.Log
import app.ads.InterstitialLoader
import app.ads.RemoteConfigHelper

/** The app's interstitial: an AdMost ad unit that reloads after each show. */
class InterstitialAdUnit(enableKey: String, adUnitIdRcKey: String) : AdMostAdUnit(enableKey, adUnitIdRcKey) {

    fun setRevenueListener(listener: (Double) -> Unit): InterstitialAdUnit {
        revenueListener = listener
        return this
    }

    fun withActivity(activity: Activity): InterstitialPresenter = initialize(activity)
}

/**
 * An AdMost full-screen ad for one placement: enableKey turns it on in remote config, adUnitIdRcKey names
 * the remote config value that holds its AdMost zone id. Reports each shown ad's CPM to the revenue
 * listener.
 */
abstract class AdMostAdUnit(enableKey: String, private val adUnitIdRcKey: String) :
    InterstitialLoader(enableKey) {
    private var interstitial: AdMostInterstitial? = null
    protected var revenueListener: ((Double) -> Unit)? = null
    private var lastCpm = 0.0

    override fun onSetup(activity: Activity) {
        interstitial?.destroy()
        interstitial = AdMostInterstitial(
            activity,
            RemoteConfigHelper.getString(activity, adUnitIdRcKey),
            object : AdMostAdListener {
                override fun onReady(network: String, ecpm: Int) {
                    // AdMost gives the eCPM in cents.
                    lastCpm = ecpm / 100.0
                    onLoadSucceeded()
                }

                override fun onFail(errorCode: Int) {
                    Log.d("QW_AdMost", "${getAdName()} failed: $errorCode")
                    onLoadFailed()
                }

                override fun onDismiss(message: String) {
                    onAdClosed()
                    onDismissedAndReload()
                }

                override fun onShown(network: String) {
                    logDisplayed()
                    revenueListener?.invoke(lastCpm)
                }
            })
    }

    override fun onStartLoad(activity: Activity) {
        interstitial?.refreshAd(false)
    }

    override fun onShowAd(placement: String, activity: Activity) {
        onAdShowing()
        interstitial?.show(placement)
    }

    override fun onActivityClosed() {
        interstitial?.destroy()
        interstitial = null
    }

    override fun getAdName(): String = "inters"

    /** Hook: the ad is about to cover the screen. */
    protected open fun onAdShowing() {}

    /** Hook: the ad was closed. */
    protected open fun onAdClosed() {}
}
