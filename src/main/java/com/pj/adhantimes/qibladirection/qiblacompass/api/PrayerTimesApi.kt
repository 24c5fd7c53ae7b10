/*
 * Declares the Retrofit endpoints for the daily ayah, dua and hadith lists and builds a client for
 * them. createApi uses the string from LookupKeyBuilder.buildKey as the base URL. It adds
 * AuthInterceptor to a new OkHttpClient, and Gson maps the JSON arrays to lists of the model
 * types. Each call to createApi creates a new client and a new Retrofit instance.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.api

import auth.ApiAuth
import com.pj.adhantimes.qibladirection.qiblacompass.MyApplication
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyAyahResponse
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyHadithResponse
import app.ads.LookupKeyBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface PrayerTimesApi {
    /**
     * Returning Response lets callers check non-2xx statuses themselves instead of Retrofit
     * throwing HttpException.
     */
    @GET("v1/get_ayahs_daily")
    suspend fun getDailyAyahs(): Response<List<DailyAyahResponse>>

    @GET("v1/get_duas_daily")
    suspend fun getDailyDua(): Response<List<DailyAyahResponse>>

    @GET("v1/get_hadiths_daily")
    suspend fun getDailyHadith(): Response<List<DailyHadithResponse>>

    companion object ApiProvider {
        fun createApi(): PrayerTimesApi {
            // Needs MyApplication.mInstance to be available at the time createApi runs.
            val baseUrl = LookupKeyBuilder.buildKey(MyApplication.mInstance.applicationContext)
            val client = OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor())
                .build()

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(PrayerTimesApi::class.java)
        }

        // Adds the API auth header to every request.
        private class AuthInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                val headerValue = ApiAuth.headerValue()
                // header() replaces any value already set under that name, and
                // ApiAuth.headerValue() is read again for each request.
                val newRequest = request.newBuilder()
                    .header(ApiAuth.headerName(), headerValue)
                    .build()
                return chain.proceed(newRequest)
            }
        }
    }
}
