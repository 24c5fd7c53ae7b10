/*
 * Supplies the shared interstitial: each unit made for an activity uses the "all_inters_enabled"
 * and "admost_inters_id" keys and sends its revenue to MyApplication.reportRevenue.
 */
package com.pj.adhantimes.qibladirection.qiblacompass

import ads.InterstitialAdUnit
import android.app.Activity
import app.ads.InterstitialLoader
import app.ads.RcAdController

object AllInterstitialsAd : RcAdController() {

    override fun createAd(activity: Activity): InterstitialLoader.InterstitialPresenter =
        InterstitialAdUnit(
            "all_inters_enabled",
            "admost_inters_id"
        ).setRevenueListener { d -> MyApplication.reportRevenue(d) }.withActivity(activity)
}
