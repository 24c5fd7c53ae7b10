package app.download.ui

import app.ads.LookupKeyBuilder
import org.greenrobot.quranread.QuranReadModule

/** Where the per-ayah audio files SSSAAA.mp3 come from: quran/audio/ on the app's server (server_base_url). */
class DownloadConfig private constructor() {
    fun baseUrl(): String = LookupKeyBuilder.buildKey(QuranReadModule.requireInstance().application) + "quran/audio/"

    companion object {
        @JvmField
        val instance = DownloadConfig()
    }
}
