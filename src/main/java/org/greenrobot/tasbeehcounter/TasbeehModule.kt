/*
 * Holds one process-wide ad provider for the counter screen; configure must run before the
 * activity opens, since requireInstance throws otherwise.
 */
package org.greenrobot.tasbeehcounter

import android.content.Context
import android.content.Intent
import app.ads.RcAdProvider

class TasbeehModule private constructor(val moduleInters: RcAdProvider) {

    companion object {
        private var instance: TasbeehModule? = null

        /**
         * A later call replaces the earlier instance.
         */
        fun configure(moduleInters: RcAdProvider) {
            instance = TasbeehModule(moduleInters)
        }

        fun requireInstance(): TasbeehModule {
            return instance
                ?: throw IllegalStateException("TasbeehModule is not configured")
        }

        fun openActivity(context: Context) {
            val intent = Intent(context, TasbeehCounterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
