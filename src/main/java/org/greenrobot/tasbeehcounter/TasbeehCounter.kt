package org.greenrobot.tasbeehcounter

import app.ads.RcAdProvider

/** Entry point the application calls at start-up: hands the ad provider to TasbeehModule. */
object TasbeehCounter {
    fun initialize(moduleInters: RcAdProvider) {
        TasbeehModule.configure(moduleInters)
    }
}
