/*
 * Keeps compass settings in a private shared-preferences file, so far only whether the calibrate
 * dialog was shown; get returns one lazily created instance.
 */
package org.greenrobot.qiblacompass

import android.content.Context

class CompassPrefs private constructor(context: Context) {

    /**
     * The application context is used so the cached instance holds no Activity.
     */
    private val prefs =
        context.applicationContext.getSharedPreferences("mn_qc_prefs", Context.MODE_PRIVATE)

    var isCalibrateDialogDisplayed: Boolean
        get() = prefs.getBoolean("calibrate_dialog_displayed", false)
        set(value) {
            prefs.edit().putBoolean("calibrate_dialog_displayed", value).apply()
        }

    companion object {
        private var instance: CompassPrefs? = null

        fun get(context: Context): CompassPrefs {
            if (instance == null) {
                instance = CompassPrefs(context)
            }
            return instance!!
        }
    }
}
