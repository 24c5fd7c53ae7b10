/*
 * Keeps one boolean per entitlement name in a private SharedPreferences file under the key
 * entitlement_ plus the name; a missing key reads as false.
 */
package app.callback

import android.content.Context

class EntitlementStore private constructor(context: Context) {
    private val prefs = context.applicationContext
        .getSharedPreferences("mn_subscription_prefs", Context.MODE_PRIVATE)

    fun isEntitled(entitlement: String): Boolean =
        prefs.getBoolean("entitlement_$entitlement", false)

    fun setEntitled(entitlement: String, value: Boolean) {
        prefs.edit().putBoolean("entitlement_$entitlement", value).apply()
    }

    companion object {
        private var instance: EntitlementStore? = null

        /**
         * Once an instance exists, later contexts are ignored.
         */
        fun get(context: Context): EntitlementStore =
            instance ?: EntitlementStore(context).also { instance = it }
    }
}
