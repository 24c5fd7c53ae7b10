package repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.util.SettingsStore
import kotlinx.serialization.json.Json
import org.greenrobot.quranrepo.api.models.tafsir.AvailableTafsirsModel
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel
import prefs.RefreshPolicy
import storage.StorageClient
import java.io.File
import java.util.concurrent.Executors

/**
 * The tafsirs the server offers, by language. Fetched once (or again on reload), kept in memory
 * and in tafsirs.json under the tafsir folder for offline use; the callback runs on the main
 * thread whether or not the fetch succeeded.
 */
object TafsirRepository {
    private val json = Json { ignoreUnknownKeys = true }
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    @Volatile private var tafsirs: Map<String, List<TafsirInfoModel>>? = null

    @JvmStatic fun cachedTafsirs(): Map<String, List<TafsirInfoModel>>? = tafsirs

    @JvmStatic
    fun fetch(ctx: Context, reload: Boolean, callback: () -> Unit) {
        if (!reload && tafsirs != null) {
            callback()
            return
        }
        val app = ctx.applicationContext
        executor.execute {
            val cache = File(SettingsStore.newInstance(app).tafsirDir, "tafsirs.json")
            val text = if (!reload && cache.isFile) cache.readText() else try {
                StorageClient.getText(app, "v1/quran_repo/tafsirs").also {
                    cache.parentFile?.mkdirs()
                        cache.writeText(it)
                    RefreshPolicy.markRefreshed(app)
                }
            } catch (e: Exception) {
                if (cache.isFile) cache.readText() else null
            }
            try {
                text?.let { tafsirs = json.decodeFromString(AvailableTafsirsModel.serializer(), it).tafsirs }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            main.post { callback() }
        }
    }

    /** The tafsir's name, or the key itself when the list does not have it. */
    @JvmStatic
    fun displayName(key: String?): String? =
        tafsirs?.values?.flatten()?.firstOrNull { it.key == key }?.name ?: key
}
