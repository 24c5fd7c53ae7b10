/*
 * Helpers for Android resources. One encodes a bitmap into an in-memory PNG stream, and another
 * reads strings in a chosen locale by building a context from a copied configuration. A third
 * reads a whole asset into a string.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

object ResourceUtils {
    /**
     * Encodes the bitmap as PNG and returns the bytes as a stream.
     */
    @JvmStatic
    fun bitmapToStream(b: Bitmap): InputStream {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the encoder ignores the quality value of 100.
        b.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return ByteArrayInputStream(baos.toByteArray())
    }

    @JvmStatic
    fun getLocalizedResources(ctx: Context, locale: Locale): Resources {
        var config = ctx.resources.configuration
        // Copying the configuration leaves the context's own configuration unchanged when the
        // locale is set.
        config = Configuration(config)
        config.setLocale(locale)
        return ctx.createConfigurationContext(config).resources
    }

    @JvmStatic
    fun getLocalizedString(ctx: Context, stringId: Int, locale: Locale): String? {
        return try {
            val r = getLocalizedResources(ctx, locale)
            r.getString(stringId)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun readAssetAsString(ctx: Context, fileName: String): String {
        var string = ""
        try {
            ctx.assets.open(fileName).use { inputStream ->
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    var length = 0
                    val buffer = ByteArray(1024)
                    // read returns -1 at end of stream, and each chunk of up to 1024 bytes is
                    // appended.
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        byteArrayOutputStream.write(buffer, 0, length)
                    }
                    // Decodes the bytes with the platform's default charset.
                    string = byteArrayOutputStream.toString()
                }
            }
        } catch (e: IOException) {
            // An I/O error during the read returns an empty string, because string is only
            // assigned after the whole read.
            e.printStackTrace()
        }
        return string
    }
}
