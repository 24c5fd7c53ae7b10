package app.net

import android.content.Context
import app.R
import org.greenrobot.prayertimes.api.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The prayer-times server's Retrofit client. Its address is the string resource server_base_url;
 * [init] takes it from the application at start (PrayerTimesModule.initialize).
 */
object ApiClient {
    @Volatile
    private var service: ApiService? = null
    private var baseUrl: String? = null

    fun init(context: Context) {
        val url = context.applicationContext.getString(R.string.server_base_url)
        if (url != baseUrl) {
            baseUrl = url
            service = null
        }
    }

    fun apiService(): ApiService = service ?: synchronized(this) {
        service ?: Retrofit.Builder()
            .baseUrl(checkNotNull(baseUrl) { "ApiClient.init was not called" })
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { service = it }
    }
}
