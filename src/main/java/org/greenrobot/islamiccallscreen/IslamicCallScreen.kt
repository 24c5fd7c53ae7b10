package org.greenrobot.islamiccallscreen

import android.app.Application
import app.ads.RcAdProvider

/** The call screen's entry point at app start: hands the module the app and its interstitial. */
object IslamicCallScreen {
    fun initialize(app: Application, moduleInters: RcAdProvider) {
        IslamicCallScreenModule.init(app, moduleInters)
    }
}
