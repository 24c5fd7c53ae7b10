package themes

import android.content.Context
import org.greenrobot.islamiccallscreen.api.Background
import java.io.File

/**
 * Where a theme's media lives: the downloaded file in the cache, and the converted copy that a set
 * theme keeps in the app's files (the in-call screen plays that one).
 */
object MediaFileCache {
    private fun fileName(background: Background) = background.url.substringAfterLast('/')

    fun getFile(context: Context, background: Background): File =
        File(context.cacheDir, "themes").apply { mkdirs() }.resolve(fileName(background))

    fun getConvertedFile(context: Context, background: Background): File =
        File(context.filesDir, "themes").apply { mkdirs() }.resolve(fileName(background))
}
