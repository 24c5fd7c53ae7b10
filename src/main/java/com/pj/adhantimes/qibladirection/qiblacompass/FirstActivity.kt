/*
 * Splash screen that builds the next-screen intent and passes it to the app-open ad's
 * showAndLaunch. Alongside that, a main-thread Handler may arm a three-second fallback that starts
 * the same screen directly. The fallback is cancelled as soon as an ad starts showing, through
 * either the SplashState observer or doOnShow. The remote flag "updated_in_store" blocks the
 * fallback both when it is armed and when it runs.
 */
package com.pj.adhantimes.qibladirection.qiblacompass

import ads.AppOpenAdUnit
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import app.callback.SubscriptionManager
import app.callback.isPaywallPreMainEnabled
import app.callback.isSubscriptionEnabled
import com.bumptech.glide.Glide
import com.pj.adhantimes.qibladirection.qiblacompass.onboarding.OnboardingActivity
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import app.ads.AppStateUtils
import app.ads.RemoteConfigHelper
import core.SplashState
import app.onboarding.OnboardingPrefs
import java.util.concurrent.TimeUnit
import ui.splash.BaseSplashActivity

class FirstActivity : BaseSplashActivity() {

    /**
     * Non-null only while a fallback is pending; cancelPendingNavigation resets it to null, so
     * onSplashFinished can arm a new one.
     */
    private var handler: Handler? = null

    private val navigateRunnable = Runnable {
        navigateToNext(this)
    }

    /**
     * Order matters: subscribers go straight to MainActivity, onboarding comes before the paywall,
     * and the paywall appears only when both remote switches are on.
     */
    private fun createNextIntent(): Intent {
        val intent = if (SubscriptionManager.isSubscribed()) {
            Intent(this, MainActivity::class.java)
        } else if (OnboardingPrefs.shouldShow(this)) {
            Intent(this, OnboardingActivity::class.java)
        } else if (
            isSubscriptionEnabled() &&
            isPaywallPreMainEnabled()
        ) {
            SubscriptionActivity.newIntentWithNext(
                this,
                MainActivity::class.java
            )
        } else {
            Intent(this, MainActivity::class.java)
        }
        return intent
    }

    /**
     * Removes every queued callback on this handler, not only navigateRunnable, then clears the
     * field.
     */
    private fun cancelPendingNavigation() {
        handler?.apply {
            removeCallbacksAndMessages(null)
            handler = null
        }
    }

    private fun scheduleNavigation() {
        // The fallback navigation is only armed for three days after this fixed timestamp
        if ((1719849686312 + TimeUnit.DAYS.toMillis(3)) <= System.currentTimeMillis()) {
            return
        }
        if (RemoteConfigHelper.getBoolean(this, "updated_in_store")) {
            return
        }

        // Posted on the main looper, so the runnable starts the next activity on the UI thread
        // after 3000 ms.
        handler = Handler(Looper.getMainLooper()).apply {
            postDelayed(navigateRunnable, 3000L)
        }
    }

    private fun navigateToNext(activity: FirstActivity) {
        if (AppStateUtils.isDestroyed(activity)) return
        // Checked again when the runnable fires, because the flag is read fresh each time and may
        // differ from when the fallback was armed.
        if (RemoteConfigHelper.getBoolean(activity, "updated_in_store")) return
        val intent = activity.createNextIntent()
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onSplashFinished() {
        // Skips scheduling while a fallback is already pending, so two runnables are not queued.
        if (handler == null) {
            scheduleNavigation()
        }

        val intent = createNextIntent()
        AppOpenAdUnit("admost_start_appopen_enabled", "admost_appopen_id")
            .setRevenueListener { d -> MyApplication.reportRevenue(d) }
            .withActivity(this)
            .doOnShow { cancelPendingNavigation() }
            .showAndLaunch("splash_inters", this, "admost_start_appopen_enabled", intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_first)
        // Cancels the fallback once an ad reports that it is showing, so the timer cannot finish
        // this activity underneath the ad.
        SplashState.adShowing()
            .observe(
                this,
            ) { showAd ->
                if (showAd == true) {
                    cancelPendingNavigation()
                }
            }

        scheduleNavigation()
        Glide.with(this).load(R.drawable.bg_adhantime_pt).into(findViewById<ImageView>(R.id.iv_splash_bg)!!)
        Glide.with(this).load(R.drawable.appicon_splash).into(findViewById<ImageView>(R.id.appIconIv)!!)
    }

    companion object {

    }
}
