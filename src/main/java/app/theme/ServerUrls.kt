package app.theme

import android.content.Context
import com.pj.adhantimes.qibladirection.qiblacompass.R
import storage.StorageClient

object ServerUrls {
    /** The module's resources come from the app's server: the string resource server_base_url. */
    @JvmStatic
    fun getBaseUrl(context: Context): String = context.applicationContext.getString(R.string.server_base_url)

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
