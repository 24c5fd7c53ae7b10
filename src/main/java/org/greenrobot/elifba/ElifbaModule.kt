/*
 * Keeps one process-wide ElifbaModule that carries the Application and the ad provider. init must
 * run before ElifbaActivity is created or the API is built. launch starts the activity without
 * checking that init has run.
 */
package org.greenrobot.elifba

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.RcAdProvider

class ElifbaModule private constructor(
    val application: Application,
    val inters: RcAdProvider,
) {

    companion object {

        /**
         * init replaces any earlier instance. setInstance(null) clears it, so requireInstance
         * throws again.
         */
        private var instance: ElifbaModule? = null
        fun init(app: Application, moduleInters: RcAdProvider) {
            val instance = ElifbaModule(
                application = app,
                inters = moduleInters,
            )
            setInstance(instance)
        }

        fun requireInstance(): ElifbaModule {
            return getInstanceOrNull() ?: throw IllegalStateException("ElifbaModule is not configured")
        }

        fun getInstanceOrNull(): ElifbaModule? {
            return instance
        }

        fun launch(context: Context) {
            val intent = Intent(context, ElifbaActivity::class.java)
            context.startActivity(intent)
        }

        fun setInstance(module: ElifbaModule?) {
            instance = module
        }
    }
}
