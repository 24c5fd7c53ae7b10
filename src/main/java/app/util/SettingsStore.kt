package app.util

import android.content.Context
import app.theme.DownloadPaths
import recitation.RecitationHelper
import java.io.File

/**
 * The app's storage paths: the data path (the app's files folder) and the folders under it that
 * hold downloaded recitations, scripts, chapter info, tafsirs and translations.
 */
class SettingsStore private constructor(val dataPath: String) {

    private fun dir(relative: String) = File(dataPath, relative)

    val recitationDir: File? get() = dir(RecitationHelper.recitationsFolder)
    val scriptDir: File get() = dir(joinPath(DownloadPaths.downloadedDir, "scripts"))
    val chapterInfoDir: File get() = dir(joinPath(DownloadPaths.downloadedDir, "chapter_info"))
    val tafsirDir: File get() = dir(joinPath(DownloadPaths.downloadedDir, "tafsirs"))
    val translationDir: File get() = dir(joinPath(DownloadPaths.downloadedDir, "translations"))

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = SettingsStore(context.applicationContext.filesDir.absolutePath)

        @JvmStatic
        fun fromPath(dataPath: String) = SettingsStore(dataPath)

        /** Joins path parts with the file separator: ("a", "b") gives "a/b". */
        @JvmStatic
        fun joinPath(vararg parts: String): String = parts.joinToString(File.separator)
    }
}
