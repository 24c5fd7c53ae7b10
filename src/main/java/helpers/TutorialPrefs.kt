package helpers

import android.content.Context

/** Remembers that the one-time info dialog of the letters with harakat has been shown. */
object TutorialPrefs {
    private const val PREFS = "mn_elf_prefs"
    private const val KEY_SHOWN = "letters_info_shown"

    fun isShown(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false)

    fun markShown(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).apply()
    }
}
