package org.greenrobot.elifba

import android.app.Application
import app.ads.RcAdProvider

/** Entry point the application calls at start-up: hands the application and the ad provider to ElifbaModule. */
object Elifba {
    fun initialize(app: Application, moduleInters: RcAdProvider) {
        ElifbaModule.init(app, moduleInters)
    }
}
