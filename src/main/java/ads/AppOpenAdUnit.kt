package ads

import android.app.Activity
import android.content.Intent
import app.ads.InterstitialLoader
import core.SplashState

/**
 * The splash's app-open ad: loaded once for the splash (no reload), shown before the next screen opens.
 * When no ad shows, showAndLaunch opens the next screen at once.
 */
class AppOpenAdUnit(enableKey: String, adUnitIdRcKey: String) : AdMostAdUnit(enableKey, adUnitIdRcKey) {
    private var presenter: InterstitialLoader.InterstitialPresenter? = null
    private var onShow: (() -> Unit)? = null

    init {
        autoLoad = false
        timeoutKey = "appopen_splash_timeout"
    }

    fun setRevenueListener(listener: (Double) -> Unit): AppOpenAdUnit {
        revenueListener = listener
        return this
    }

    fun withActivity(activity: Activity): AppOpenAdUnit {
        presenter = initialize(activity)
        return this
    }

    fun doOnShow(action: () -> Unit): AppOpenAdUnit {
        onShow = action
        return this
    }

    /** Shows the ad when enableKey allows and one is loaded (or loading), then starts [intent] and finishes. */
    fun showAndLaunch(placement: String, activity: Activity, enableKey: String, intent: Intent) {
        presenter!!.showOrLaunch(placement, activity, enableKey, intent)
    }

    override fun getAdName(): String = "appopen"

    override fun onAdShowing() {
        SplashState.setAdShowing(true)
        onShow?.invoke()
    }

    override fun onAdClosed() {
        SplashState.setAdShowing(false)
    }
}
