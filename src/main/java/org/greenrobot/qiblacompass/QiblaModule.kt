/*
 * Keeps the Qibla feature's ad provider in one process-wide instance: configure must run before
 * get, which otherwise throws IllegalStateException.
 */
package org.greenrobot.qiblacompass

import app.ads.RcAdProvider
import android.content.Context
import android.content.Intent

class QiblaModule private constructor(
    val moduleInters: RcAdProvider
) {

    companion object {
        private var instance: QiblaModule? = null

        fun configure(
            moduleInters: RcAdProvider
        ) {
            // A second call to configure replaces the earlier instance.
            instance = QiblaModule(
                moduleInters = moduleInters,
            )
        }

        fun get(): QiblaModule {
            return instance
                ?: throw IllegalStateException("QiblaModule is not configured")
        }

        fun startQiblaActivity(context: Context) {
            // startQiblaActivity needs no prior configure call.
            val intent: Intent = Intent(context, QiblaActivity::class.java)
            context.startActivity(intent)
        }
    }
}
