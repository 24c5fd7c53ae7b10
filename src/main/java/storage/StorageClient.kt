package storage

import android.content.Context
import app.theme.ServerUrls
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The client of the module's resource server: its base URL (ServerUrls) and plain GETs of paths
 * under it, as text or into a file.
 */
object StorageClient {
    private var baseUrl: String? = null

    @JvmStatic fun baseUrl(): String? = baseUrl

    @JvmStatic fun setBaseUrl(url: String) {
        baseUrl = url
    }

    /** Forgets nothing but the connection state; each request opens its own connection. */
    @JvmStatic fun reset() {}

    private fun base(ctx: Context): String {
        if (baseUrl == null) ServerUrls.syncBaseUrl(ctx)
        return baseUrl!!
    }

    private fun open(url: String): HttpURLConnection {
        val c = URL(url).openConnection() as HttpURLConnection
        c.connectTimeout = 15000
        c.readTimeout = 30000
        if (c.responseCode != HttpURLConnection.HTTP_OK) {
            c.disconnect()
            throw java.io.IOException("HTTP ${c.responseCode} for $url")
        }
        return c
    }

    /** GET base + path as text; throws on any failure. */
    @JvmStatic
    fun getText(ctx: Context, path: String): String {
        val c = open(base(ctx) + path)
        try {
            return c.inputStream.bufferedReader().use { it.readText() }
        } finally {
            c.disconnect()
        }
    }

    /** GET an absolute URL into the file (through a temporary file, so a failure leaves none). */
    @JvmStatic
    fun download(url: String, target: File) {
        val c = open(url)
        val tmp = File(target.parentFile, target.name + ".part")
        try {
            target.parentFile?.mkdirs()
            c.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
            if (!tmp.renameTo(target)) throw java.io.IOException("cannot write $target")
        } finally {
            tmp.delete()
            c.disconnect()
        }
    }
}
