package recitation

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.util.SettingsStore
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationTranslationsModel
import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationsModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import preferences.PreferencesStore
import prefs.RefreshPolicy
import storage.StorageClient
import java.io.File
import java.util.concurrent.Executors

/**
 * The Arabic reciters and the translation reciters the server offers. Each list is fetched once
 * (or again on reload), kept in memory and in a file under the recitations folder, so it is there
 * offline; the callback runs on the main thread whether or not the fetch succeeded.
 */
object RecitationSource {
    // The server leaves out fields that are null (a reciter without a style, a book).
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    @Volatile private var recitations: List<RecitationInfoModel>? = null
    @Volatile private var translationRecitations: List<RecitationTranslationInfoModel>? = null

    @JvmStatic fun getRecitations(): List<RecitationInfoModel>? = recitations
    @JvmStatic fun getTranslationRecitations(): List<RecitationTranslationInfoModel>? = translationRecitations

    private fun cacheFile(ctx: Context, name: String) =
        File(SettingsStore.newInstance(ctx).recitationDir, name)

    /** Network on reload or without a cache file; the cache file when the network fails. */
    private fun read(ctx: Context, reload: Boolean, path: String, name: String): String? {
        val cache = cacheFile(ctx, name)
        if (!reload && cache.isFile) return cache.readText()
        return try {
            StorageClient.getText(ctx, path).also {
                cache.parentFile?.mkdirs()
                cache.writeText(it)
                RefreshPolicy.markRefreshed(ctx)
            }
        } catch (e: Exception) {
            if (cache.isFile) cache.readText() else null
        }
    }

    /** Runs callback at once when already loaded and no reload is asked; else runs load off the main thread first. */
    private fun loadThen(ctx: Context, reload: Boolean, loaded: Boolean, callback: () -> Unit, load: (Context) -> Unit) {
        if (!reload && loaded) {
            callback()
            return
        }
        val app = ctx.applicationContext
        executor.execute {
            try {
                load(app)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            main.post { callback() }
        }
    }

    /** Loads the Arabic reciters (see the class comment), then runs callback. */
    @JvmStatic
    fun refreshThen(ctx: Context, reload: Boolean, callback: () -> Unit) = loadThen(ctx, reload, recitations != null, callback) { app ->
        read(app, reload, "v1/quran_repo/recitations", "recitations.json")?.let {
            val model = json.decodeFromString(AvailableRecitationsModel.serializer(), it)
            model.reciters.forEach { r -> if (r.urlHost == null) r.urlHost = model.urlInfo.commonHost }
            recitations = model.reciters
        }
    }

    /** Loads the translation reciters (see the class comment), then runs callback. */
    @JvmStatic
    fun loadTranslationRecitations(ctx: Context, reload: Boolean, callback: () -> Unit) =
        loadThen(ctx, reload, translationRecitations != null, callback) { app ->
            read(app, reload, "v1/quran_repo/translation_recitations", "translation_recitations.json")?.let {
                val model = json.decodeFromString(AvailableRecitationTranslationsModel.serializer(), it)
                model.reciters.forEach { r -> if (r.urlHost == null) r.urlHost = model.urlInfo.commonHost }
                translationRecitations = model.reciters
            }
        }

    @JvmStatic
    fun arabicSource(slug: String?): RecitationInfoModel? = recitations?.firstOrNull { it.slug == slug }

    @JvmStatic
    fun translationSource(slug: String?): RecitationTranslationInfoModel? =
        translationRecitations?.firstOrNull { it.slug == slug }

    /** The chosen Arabic reciter's full name, or null before the list is loaded. */
    @JvmStatic
    fun getReciterName(ctx: Context): String? = arabicSource(PreferencesStore.getArabicSlug(ctx))?.reciterName
}
