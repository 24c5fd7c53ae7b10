/*
 * Compares five resource versions from the server with the versions stored on the device and flags
 * each newer one for update. Separately, it starts a resource download when the downloader reports
 * that one is needed.
 */
package app.theme

import android.content.Context
import downloader.ResourceDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import prefs.UpdateFlags
import storage.StorageClient

object ResourceUpdater {

    @JvmStatic
    fun downloadIfNeeded(ctx: Context) {
        if (ResourceDownloader.isDownloadNeeded(ctx)) {
            ResourceDownloader.download(ctx)
        }
    }

    @JvmStatic
    fun updateResources(ctx: Context) {
        // Runs in a new scope on the IO dispatcher, so the caller returns at once and nothing here
        // cancels the work.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val storageApi = StorageClient.storageApi()
                // Only the first entry of the returned list is used, split by position into five
                // versions.
                val (version1, version2, version3, version4, version5) =
                    storageApi.getStorageResourcesVersions()[0]

                val v1 = PreferenceStore.getResourceVersion1(ctx)
                val v2 = PreferenceStore.getResourceVersion2(ctx)
                val v3 = PreferenceStore.getResourceVersion3(ctx)
                val v4 = PreferenceStore.getResourceVersion4(ctx)
                val v5 = PreferenceStore.getResourceVersion5(ctx)

                // Each slot is handled on its own. For example, stored 3 and server 4 sets the
                // flag and stores 4, so a later run that sees 4 again does nothing. A lower server
                // value never lowers the stored one.
                if (version1 > v1) {
                    UpdateFlags.setUpdate1(ctx, true)
                    PreferenceStore.setResourceVersion1(ctx, version1)
                }

                if (version2 > v2) {
                    UpdateFlags.setUpdate2(ctx, true)
                    PreferenceStore.setResourceVersion2(ctx, version2)
                }

                if (version3 > v3) {
                    UpdateFlags.setUpdate3(ctx, true)
                    PreferenceStore.setResourceVersion3(ctx, version3)
                }

                if (version4 > v4) {
                    UpdateFlags.setUpdate4(ctx, true)
                    PreferenceStore.setResourceVersion4(ctx, version4)
                }

                if (version5 > v5) {
                    UpdateFlags.setUpdate5(ctx, true)
                    PreferenceStore.setResourceVersion5(ctx, version5)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
