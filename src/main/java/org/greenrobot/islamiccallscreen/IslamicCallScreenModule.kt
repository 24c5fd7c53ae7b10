/*
 * Holds one process-wide ad provider for the call-screen activity. init must run with the
 * Application before getInstance, which throws otherwise. A repeat init replaces the instance and
 * calls Paper.init again.
 */
package org.greenrobot.islamiccallscreen

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.RcAdProvider
import app.ads.RemoteConfigHelper
import callscreen.SubscriptionStrings
import io.paperdb.Paper

class IslamicCallScreenModule private constructor(val moduleInters: RcAdProvider) {

    init {
        // This runs on every construction, so each init call re-applies the subscription defaults
        // as overrides.
        RemoteConfigHelper.addOverrides(SubscriptionStrings.defaults())
    }

    companion object {

        private var INSTANCE: IslamicCallScreenModule? = null

        fun init(app: Application, moduleInters: RcAdProvider) {
            INSTANCE = IslamicCallScreenModule(moduleInters)
            Paper.init(app)
        }

        fun getInstance(): IslamicCallScreenModule =
            INSTANCE ?: throw IllegalStateException("IslamicCallScreenModule is not configured")

        fun launch(context: Context) {
            context.startActivity(Intent(context, IslamicCallScreenActivity::class.java))
        }
    }
}
