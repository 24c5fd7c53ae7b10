/*
 * Keeps whether the verse-of-the-day reminder is on, in its own preferences file, read and written
 * through the application context.
 */
package prefs

import android.content.Context

/** The verse-of-the-day reminder's one flag. */
object ReminderStore {
    private fun prefs(ctx: Context) =
        ctx.applicationContext.getSharedPreferences("quran_repo_reminder", Context.MODE_PRIVATE)

    /**
     * Off until setEnabled(true) is called.
     */
    @JvmStatic fun isEnabled(ctx: Context): Boolean = prefs(ctx).getBoolean("votd.enabled", false)
    @JvmStatic fun setEnabled(ctx: Context, enabled: Boolean) = prefs(ctx).edit().putBoolean("votd.enabled", enabled).apply()
}
