package org.greenrobot.prayerwuduguide

import app.ads.RcAdProvider

/** Entry point the application calls at start-up: hands the ad provider to PrayerWuduGuideModule. */
object PrayerWuduGuide {
    fun initialize(moduleInters: RcAdProvider) {
        PrayerWuduGuideModule.install(moduleInters)
    }
}
