package app.util

import android.net.Uri

/**
 * Builds scheme://host/path. A host given with a scheme of its own ("http://host:port") keeps it;
 * setScheme sets the scheme of a bare host.
 */
class UrlBuilder(host: String) {
    private val hostScheme: String? = Uri.parse(host).scheme?.takeIf { host.contains("://") }
    private val authority: String = host.substringAfter("://").trimEnd('/')
    private var scheme = "https"
    private var path = ""

    fun setScheme(scheme: String) {
        this.scheme = scheme
    }

    fun setPath(path: String) {
        this.path = path
    }

    fun build(): String = (hostScheme ?: scheme) + "://" + authority + "/" + path.trimStart('/')
}
