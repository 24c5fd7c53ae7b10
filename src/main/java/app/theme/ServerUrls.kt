package app.theme

import android.content.Context
import prefs.PreferenceStore
import storage.StorageClient

object ServerUrls {
    @JvmStatic
    fun getBaseUrl(context: Context): String {
        // Any value other than "github", including a missing one, selects the same jsDelivr URL as
        // "jsdelivr".
        val source = PreferenceStore.getServerSource(context)
        return when (source) {
            "github" -> "https://raw.githubusercontent.com/example-owner/example-repo/master/"
            "jsdelivr" -> "https://cdn.jsdelivr.net/gh/example-owner/example-repo@latest/"
            else -> "https://cdn.jsdelivr.net/gh/example-owner/example-repo@latest/"
        }
    }

    /**
     * Updates the base URL and resets the client if it changed.
     */
    @JvmStatic
    fun syncBaseUrl(ctx: Context) {
        val newUrl = getBaseUrl(ctx)
        val client = StorageClient
        // The client is only reset when the URL actually changes, so repeated calls with an
        // unchanged source keep the existing client.
        if (client.baseUrl() != newUrl) {
            client.setBaseUrl(newUrl)
            client.reset()
        }
    }
}
