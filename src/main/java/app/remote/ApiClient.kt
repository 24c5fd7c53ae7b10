/*
 * Builds a Retrofit ApiService on first use, backed by an OkHttp client that sets a projectId
 * header on each request and logs bodies only in debug state. The Retrofit builder and the service
 * are both lazy, so nothing is built until apiInterface is first read. Each ApiClient instance
 * owns its own OkHttp client.
 */
package app.remote

import android.content.Context
import app.ads.AppStateUtils
import app.ads.LookupKeyBuilder
import org.greenrobot.islamiccallscreen.api.ApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(context: Context) {
    val context: Context



    /**
     * The debug state and the base URL are read once, on the first read of apiInterface, so later
     * changes do not affect this instance.
     */
    private val retrofitClient: Retrofit.Builder by lazy {
        val baseUrl = LookupKeyBuilder.buildKey(context)

        // Full body logging only when the debug state is on
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel( if (AppStateUtils.isDebugMode(context)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

        val client = OkHttpClient.Builder()
        // Interceptors run in the order they are added, so the logger sees each request after the
        // projectId header has been set.
        client.addInterceptor(ProjectIdInterceptor())
        client.addInterceptor(interceptor)

        Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
    }


    init {
        this.context = context
    }

    val apiInterface: ApiService by lazy {
        retrofitClient.build().create(ApiService::class.java)
    }

    // Adds the projectId header to every request
    private class ProjectIdInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request()
            val original = originalRequest.newBuilder()
            val builder = original.header("projectId", "adhan-times")
            val request = builder.method(originalRequest.method(), originalRequest.body())
                    .build()
            return chain.proceed(request)
        }
    }
}
