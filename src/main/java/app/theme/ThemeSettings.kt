package app.theme

import android.content.Context
import app.preferences.PreferenceStore
import app.resources.ResourceIds
import app.resources.ResourceIds2

/**
 * The key strings must match across all four methods, because a key that toPreferenceKey writes
 * but a reader doesn't list reads back as follow-system.
 */
object ThemeSettings {

    /**
     * Maps the persisted theme to the matching ID from ResourceIds.
     * Stored values are preference keys like "app.theme.light". Missing or
     * unknown values fall back to the "follow system" option.
     */
    @JvmStatic
    fun getThemeMode(context: Context): Int {
        val key = PreferenceStore.getThemeKey(context)
        return when (key) {
            "app.theme.light" -> ResourceIds.themeLight
            "app.theme.dark" -> ResourceIds.themeDark
            else -> ResourceIds.systemDefault
        }
    }

    /**
     * Inverse of getThemeMode. Any ID other than light or dark, including
     * ResourceIds.systemDefault, becomes "app.theme.default", which every reader here maps to
     * follow-system through its else branch.
     */
    @JvmStatic
    fun toPreferenceKey(themeId: Int): String {
        return when (themeId) {
            ResourceIds.themeLight -> "app.theme.light"
            ResourceIds.themeDark -> "app.theme.dark"
            else -> "app.theme.default"
        }
    }

    /**
     * Returns 1 for the light theme, 2 for the dark theme and -1 otherwise.
     */
    @JvmStatic
    fun getThemeIndex(context: Context): Int {
        val key = PreferenceStore.getThemeKey(context)
        return when (key) {
            "app.theme.light" -> 1
            "app.theme.dark" -> 2
            else -> -1
        }
    }

    /**
     * Returns the label for the persisted theme by resolving the matching
     * string ID.
     */
    @JvmStatic
    fun getThemeLabel(context: Context): String {
        val key = PreferenceStore.getThemeKey(context)
        val labelId = when (key) {
            "app.theme.light" -> ResourceIds2.strLabelThemeLight
            "app.theme.dark" -> ResourceIds2.strLabelThemeDark
            else -> ResourceIds2.strLabelSystemDefault
        }
        return context.getString(labelId)
    }
}
