package app.preferences

import android.content.Context
import android.content.SharedPreferences

/** App-level settings of the Quran module: the theme and the app language. */
object PreferenceStore {
    private fun prefs(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences("quran_repo_app_prefs", Context.MODE_PRIVATE)

    /** "app.theme.light", "app.theme.dark" or "app.theme.default". */
    @JvmStatic fun getThemeKey(ctx: Context): String = prefs(ctx).getString("theme", null) ?: "app.theme.default"
    @JvmStatic fun setThemeMode(ctx: Context, key: String) = prefs(ctx).edit().putString("theme", key).apply()

    /** A value of the availableLocalesValues array; "" follows the system. */
    @JvmStatic fun getLanguage(ctx: Context): String = prefs(ctx).getString("language", null) ?: ""
    @JvmStatic fun setLanguage(ctx: Context, language: String) = prefs(ctx).edit().putString("language", language).apply()
}
