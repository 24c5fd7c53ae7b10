/*
 * Keeps one process-wide module instance that holds the ad provider used by the guide's screens.
 * install creates it or replaces it. requireInstance hands it out, and openActivity starts the
 * guide screen with a slide transition.
 */
package org.greenrobot.prayerwuduguide

import android.app.Activity
import android.content.Intent
import app.ads.RcAdProvider
import app.drawables.ResourceAnimations

class PrayerWuduGuideModule private constructor(
    val interstitials: RcAdProvider
) {

    companion object {
        private var instance: PrayerWuduGuideModule? = null

        fun install(moduleInters: RcAdProvider) {
            instance = PrayerWuduGuideModule(moduleInters)
        }

        fun requireInstance(): PrayerWuduGuideModule {
            // error() throws IllegalStateException when install has not been called in this
            // process.
            return instance ?: error("PrayerWuduGuideModule is not configured")
        }

        fun openActivity(context: Activity) {
            val intent = Intent(context, PrayerWuduGuideActivity::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(
                ResourceAnimations.qw_cmn_from_right,
                ResourceAnimations.qw_cmn_to_left
            )
        }
    }
}
