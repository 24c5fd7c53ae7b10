/*
 * Builds two nested directory paths once, the second inside the first.
 */
package app.theme

import app.util.SettingsStore

object DownloadPaths {

    @JvmField
    val downloadedDir: String = SettingsStore.joinPath("downloaded", "saved_data")
    @JvmField
    val otherDir: String = SettingsStore.joinPath(downloadedDir, "other")
}
