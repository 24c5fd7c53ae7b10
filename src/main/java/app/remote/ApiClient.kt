package app.remote

import android.content.Context
import app.ads.AppStateUtils
import app.ads.LookupKeyBuilder
import org.greenrobot.islamiccallscreen.api.ApiService
import app.net.http.a0_2
import app.net.http.c0_2
import app.net.http.u_2
import app.net.http.x_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(context: Context) {
    val context: Context



    /**
     * Lazy, so the base URL and the log level are resolved on the first use of apiInterface, once
     * per ApiClient.
     */
    private val retrofitClient: Retrofit.Builder by lazy {
        val baseUrl = LookupKeyBuilder.buildKey(context)

        // Full body logging only when the debug state is on
        val interceptor = bf.a_2()
        interceptor.d( if (AppStateUtils.isDebuggable(context)) bf.a_2.a_3.BODY else bf.a_2.a_3.NONE)

        val client = x_2.a_2()
        client.a(ProjectIdInterceptor())
        client.a(interceptor)

        Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.b())
                .addConverterFactory(GsonConverterFactory.create())
    }


    init {
        this.context = context
    }

    /**
     * Built once per ApiClient from the lazy builder. Later reads reuse the same service instance.
     */
    val apiInterface: ApiService by lazy {
        retrofitClient.build().create(ApiService::class.java)
    }

    // Adds the projectId header to every request
    private class ProjectIdInterceptor : u_2 {
        override fun a(chain: u_2.a_2): c0_2 {
            val originalRequest: a0_2 = chain.request()
            val original = originalRequest.h()
            val builder = original.a("projectId", "YOUR_PROJECT_ID")
            val request = builder.e(originalRequest.g(), originalRequest.a())
                    .b()
            return chain.c(request)
        }
    }
}
