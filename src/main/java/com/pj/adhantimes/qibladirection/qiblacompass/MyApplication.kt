/*
 * Application entry point that sets up subscriptions, attribution, remote config, the ad network
 * and each feature module in onCreate. Each feature module gets its own interstitial request from
 * AllInterstitialsAd, keyed by its own remote switch. Two callbacks arrive later. The subscription
 * result turns on premium state when true. The remote-config callback turns periodic app-name
 * changes on or off. The companion keeps the instance, so the static reportRevenue can forward ad
 * revenue to both trackers.
 */
package com.pj.adhantimes.qibladirection.qiblacompass

import ads.AdNetworkInitializer
import android.app.Application
import android.util.Log
import appname.AppNameUpdater
import app.callback.SubscriptionManager
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import app.settings2.RemoteDefaults
import app.ads.AdRevenueLogger
import app.ads.AppStateUtils
import app.ads.RcComponents
import app.ads.RemoteConfigHelper
import app.exit.ExitDialogHolder
import features.FeatureInitializer
import org.greenrobot.elifba.Elifba
import org.greenrobot.islamiccallscreen.IslamicCallScreen
import org.greenrobot.prayerwuduguide.PrayerWuduGuide
import org.greenrobot.qiblacompass.QiblaCompass
import org.greenrobot.tasbeehcounter.TasbeehCounter
import org.greenrobot.prayertimes.PrayerTimesModule
import quran.QuranRepo
import tracking.ModuleRegistry

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first because reportRevenue reads mInstance, and revenue can be reported once
        // ads begin.
        mInstance = this
        Purchases.logLevel = LogLevel.DEBUG

        SubscriptionManager.configure(
            this@MyApplication,
            R.string.revcat_public_api_key,
            R.string.revcat_entitlement_premium,
            { onResult ->
                initAdsIfConsented(onResult)
            }
        )

        // Passes string resource ids rather than their values; the last argument is left null.
        ModuleRegistry.initialize(
            this@MyApplication,
            R.string.adjust_app_token,
            R.string.adjust_secret_id,
            R.string.adjust_secret_info_1,
            R.string.adjust_secret_info_2,
            R.string.adjust_secret_info_3,
            R.string.adjust_secret_info_4,
            null,
        )

        RemoteConfigHelper.init(
            this,
            RemoteDefaults.instance.defaults,
        )

        // Each result from remote config goes to onConsentChecked, which decides when the app name
        // is refreshed.
        RemoteConfigHelper.addCallback(::onConsentChecked)

        AdNetworkInitializer.initialize(this, "admost_app_id")

        // Each module gets a separate request, so its interstitials can be switched off by its own
        // remote key.
        IslamicCallScreen.initialize(
            this,
            AllInterstitialsAd.createRequest("islamic_callscreen_inters_enabled")
        )
        TasbeehCounter.initialize(
            AllInterstitialsAd.createRequest("tasbeeh_inters_enabled")
        )
        QiblaCompass.initialize(
            AllInterstitialsAd.createRequest("qibla_inters_enabled")
        )
        PrayerTimesModule.initialize(
            this,
            AllInterstitialsAd.createRequest("prayer_times_inters_enabled"),
            MainActivity::class.java
        )
        PrayerWuduGuide.initialize(
            AllInterstitialsAd.createRequest("prayer_wudu_guide_inters_enabled")
        )
        QuranRepo.initialize(
            this@MyApplication,
            AllInterstitialsAd.createRequest("quran_repo_inters_enabled")
        )

        FeatureInitializer.initialize(this)
        Elifba.initialize(
            this,
            AllInterstitialsAd.createRequest("elifba_inters_enabled")
        )
        ExitDialogHolder.initialize()
    }

    // Waits for the init component when there is one, otherwise updates the app name right away
    private fun onConsentChecked(onResult: Boolean) {
        RcComponents.getInstance()?.initComponent?.onResult {
            updateAppNameAfterConsent(it)
        } ?: run {
            updateAppName()
        }
    }

    private fun updateAppNameAfterConsent(onResult: Boolean) {
        updateAppName()
    }

    private fun initAdsIfConsented(onResult: Boolean) {
        // A false result leaves state as it is; nothing here reverses an earlier activation.
        if (onResult) AppStateUtils.onPremiumActivated()
    }

    private fun updateAppName() {
        // For example, 24 enables the updater with 24, which the log reports as hours; 0 or any
        // negative value disables it.
        val delay = RemoteConfigHelper.getLong(
            this@MyApplication,
            "period_for_changing_app_name"
        )
        if (delay > 0L) {
            AppNameUpdater.enable(
                this@MyApplication,
                delay
            )
            Log.d(
                "QW_AppNameUpdater",
                "AppNameUpdater is enabled with hours: $delay"
            )
        } else {
            Log.d(
                "QW_AppNameUpdater",
                "AppNameUpdater is disabled"
            )
            AppNameUpdater.disable(this)
        }
    }

    companion object {

        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var mInstance: MyApplication

        /**
         * Each pair joins a number with a string resource id; the whole list goes unchanged into
         * every revenue report.
         */
        private val cpmOptions: List<Pair<Int, Int>> =
            listOf(5 to R.string.adjust_cpm_5, 100 to R.string.adjust_cpm_100)

        /**
         * Sends the same amount to ModuleRegistry and then to AdRevenueLogger.
         */
        fun reportRevenue(d: Double) {
            ModuleRegistry.trackAdRevenue(mInstance, d, cpmOptions)
            AdRevenueLogger.logRevenue(d)
        }
    }
}
