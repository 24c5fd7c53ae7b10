package app.theme

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pj.adhantimes.qibladirection.qiblacompass.R
import kotlinx.serialization.json.Json
import org.greenrobot.quranrepo.api.models.AppUrls
import java.net.URL
import java.util.concurrent.CancellationException

/** Fetches the app's page URLs from the app's server (v1/app_urls) off the main thread. */
class AppUrlsManager(private val context: Context) {
    @Volatile
    private var cancelled = false

    fun fetch(onSuccess: (AppUrls) -> Unit, onError: (Exception) -> Unit) {
        val url = context.getString(R.string.server_base_url) + "v1/app_urls"
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = try {
                Result.success(Json.decodeFromString(AppUrls.serializer(), URL(url).readText()))
            } catch (e: Exception) {
                Result.failure(e)
            }
            main.post {
                if (cancelled) onError(CancellationException())
                else result.fold(onSuccess) { onError(it as? Exception ?: RuntimeException(it)) }
            }
        }.start()
    }

    fun cancel() {
        cancelled = true
    }
}
