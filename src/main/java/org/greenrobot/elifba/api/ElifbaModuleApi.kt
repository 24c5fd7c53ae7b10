/*
 * Declares a Retrofit service with four GET endpoints, each parsed by Gson into a nullable list
 * inside a Response. createApi builds a new Retrofit on every call. Its base URL comes from
 * LookupKeyBuilder, given the module's Application, or null when the module isn't initialised. All
 * instances share one lazily built OkHttpClient, whose interceptor stamps the project header on
 * each request.
 */
package org.greenrobot.elifba.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response as HttpResponse
import config.ProjectHeader
import org.greenrobot.elifba.ElifbaModule
import org.greenrobot.elifba.model.ArabicAlphabetModel
import org.greenrobot.elifba.model.HarakatExamplesModel
import org.greenrobot.elifba.model.HarakatObjectModel
import org.greenrobot.elifba.model.QuizObjectModel
import app.ads.LookupKeyBuilder
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ElifbaModuleApi {

    /**
     * Because the return type is Response, a non-2xx status does not throw. Network and parse
     * failures still do.
     */
    @GET("v1/get_arabic_alphabet")
    suspend fun getArabicAlpahabet(): Response<List<ArabicAlphabetModel>?>

    @GET("v1/get_harakat_letters")
    suspend fun getHarakatLetters(): Response<List<HarakatExamplesModel>?>

    @GET("v1/get_harakat_vowel_examples")
    suspend fun getHarakatVowelsExamples(): Response<List<HarakatObjectModel>?>

    @GET("v1/get_quizs")
    suspend fun getQuiz(): Response<List<QuizObjectModel>?>

    companion object {
        // Adds the project id header to every outgoing request.
        private fun addProjectHeader(it: Interceptor.Chain): HttpResponse {
            // header() replaces any existing value under that name instead of adding a second one.
            val newRequestBuilder = it.request()
                .newBuilder()
                .header(
                    ProjectHeader.projectIdHeaderKey(),
                    ProjectHeader.projectId()
                )
            return it.proceed(newRequestBuilder.build())
        }

        // One client for every request, so connections and threads are shared.
        private val client: OkHttpClient by lazy {
            // The lazy delegate is synchronized by default, so the client is built once, on the
            // first createApi call.
            OkHttpClient.Builder()
                .addInterceptor {
                    addProjectHeader(it)
                }
                .build()
        }

        fun createApi(): ElifbaModuleApi {
            val instance: ElifbaModule? = ElifbaModule.getInstanceOrNull()
            val key = LookupKeyBuilder.buildKey(instance?.application)
            // The relative paths above, such as v1/get_quizs, resolve against this base URL.
            // Retrofit rejects a base URL whose path does not end in '/'.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(key)
                .client(client)
                .build()
                .create(ElifbaModuleApi::class.java)
        }
    }
}
