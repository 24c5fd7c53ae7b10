/*
 * Holds one process-wide set of init component, config fallback and consent consumer. Each init
 * call replaces the stored set, and getInstance returns null until init has run.
 */
package app.ads

import androidx.core.util.Consumer

class RcComponents private constructor(
    val initComponent: InitComponent,
    val rcAdapter: ConfigFallback,
    val consentConsumer: Consumer<*>
) {
    companion object Factory {
        private var instance: RcComponents? = null

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun init(
            initComponent: InitComponent,
            rcAdapter: ConfigFallback,
            consentInformationConsumer: Consumer<*>
        ) {
            instance = RcComponents(initComponent, rcAdapter, consentInformationConsumer)
        }
    }
}
