/*
 * Keeps two one-way flags in a private shared preferences file: whether the download dialog has
 * been shown and whether the tutorial has been shown. Each flag reads false until its setter is
 * called, and nothing here resets either one.
 */
package app.download.ui

import android.content.Context

object DownloadPrefs {

    private const val PREF_NAME = "quran_read_pref"
    private const val KEY_DOWNLOAD_DIALOG = "is_download_dialog_shown"
    private const val KEY_TUTORIAL = "is_tutorial_shown"

    fun isDownloadDialogShown(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_DOWNLOAD_DIALOG, false)
    }

    fun setDownloadDialogShown(context: Context) {
        // apply() writes to disk in the background, but a later read in the same process already
        // sees true.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_DOWNLOAD_DIALOG, true)
            .apply()
    }

    fun isTutorialShown(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_TUTORIAL, false)
    }

    fun setTutorialShown(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_TUTORIAL, true)
            .apply()
    }
}
