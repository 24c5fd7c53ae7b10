package appname

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.util.concurrent.TimeUnit

/**
 * Changes the name the launcher shows for the app once a number of hours has passed since it was first
 * enabled: the launcher entry is one of two activity-aliases (DefaultNameLauncher, AlternateNameLauncher)
 * and the other one is turned off. disable goes back to the default name.
 */
object AppNameUpdater {
    private const val TAG = "QW_AppNameUpdater"
    private const val PREFS = "app_name_updater"
    private const val KEY_ENABLED_AT = "enabled_at"
    private const val DEFAULT_ALIAS = ".DefaultNameLauncher"
    private const val ALTERNATE_ALIAS = ".AlternateNameLauncher"

    @JvmStatic
    fun enable(context: Context, hours: Long) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val enabledAt = prefs.getLong(KEY_ENABLED_AT, 0L)
        if (enabledAt == 0L) {
            prefs.edit().putLong(KEY_ENABLED_AT, now).apply()
        } else if (now - enabledAt >= TimeUnit.HOURS.toMillis(hours)) {
            switchTo(context, ALTERNATE_ALIAS, DEFAULT_ALIAS)
        }
    }

    @JvmStatic
    fun disable(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ENABLED_AT).apply()
        switchTo(context, DEFAULT_ALIAS, ALTERNATE_ALIAS)
    }

    private fun switchTo(context: Context, on: String, off: String) {
        val pm = context.packageManager
        val onName = ComponentName(context, context.packageName + on)
        val offName = ComponentName(context, context.packageName + off)
        try {
            pm.getActivityInfo(onName, PackageManager.MATCH_DISABLED_COMPONENTS)
            pm.getActivityInfo(offName, PackageManager.MATCH_DISABLED_COMPONENTS)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(TAG, "No launcher aliases in the manifest; the name stays")
            return
        }
        pm.setComponentEnabledSetting(onName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        pm.setComponentEnabledSetting(offName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }
}
