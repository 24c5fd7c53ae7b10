package org.greenrobot.qiblacompass

import app.ads.RcAdProvider

/** The qibla compass's entry point at app start: hands the module its interstitial. */
object QiblaCompass {
    fun initialize(moduleInters: RcAdProvider) {
        QiblaModule.configure(moduleInters)
    }
}
