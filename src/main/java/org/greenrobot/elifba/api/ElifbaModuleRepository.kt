/*
 * Turns each endpoint into a suspend fetch that returns the parsed list, or null on any failure.
 * Every method builds a fresh API through createApi, calls one endpoint, and returns the body when
 * the status is 2xx. A non-2xx status is logged with its error body and gives null. Exceptions
 * give null too, except CancellationException, which is rethrown so coroutine cancellation still
 * propagates. A null result can mean an error or an empty body, and callers cannot tell which.
 */
package org.greenrobot.elifba.api

import android.util.Log
import org.greenrobot.elifba.model.ArabicAlphabetModel
import org.greenrobot.elifba.model.HarakatExamplesModel
import org.greenrobot.elifba.model.HarakatObjectModel
import org.greenrobot.elifba.model.QuizObjectModel
import kotlin.coroutines.cancellation.CancellationException

object ElifbaModuleRepository {
    suspend fun fetchArabicAlphabet(): List<ArabicAlphabetModel>? {
        try {
            // createApi runs inside the try, so an exception while building Retrofit, for example
            // from an invalid base URL, is logged and turns into null.
            val response = ElifbaModuleApi.createApi().getArabicAlpahabet()
            return try {
                // isSuccessful covers codes 200 to 299. body() can still be null, for instance on
                // 204 or a JSON null.
                if (response.isSuccessful) {
                    return response.body()
                } else {
                    // string() reads and consumes the error body. An IOException while reading it
                    // lands in the inner catch below.
                    Log.e("ElifbaModuleRepository", "Arabic Alphabet fetch error: ${response.errorBody()?.string()}")
                    return null
                }
            } catch (e: Exception) {
                Log.e("ElifbaModuleRepository", "Arabic Alphabet fetch failed.", e)
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ElifbaModuleRepository", "Arabic Alphabet fetch failed.", e)
            return null
        }
    }

    suspend fun fetchHarakatLetters(): List<HarakatExamplesModel>? {
        try {
            // Same flow as fetchArabicAlphabet, for the harakat letters endpoint.
            val response = ElifbaModuleApi.createApi().getHarakatLetters()
            return try {
                if (response.isSuccessful) {
                    return response.body()
                } else {
                    Log.e("ElifbaModuleRepository", "Harakat Letters fetch error: ${response.errorBody()?.string()}")
                    return null
                }
            } catch (e: Exception) {
                Log.e("ElifbaModuleRepository", "Harakat Letters fetch failed.", e)
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ElifbaModuleRepository", "Harakat Letters fetch failed.", e)
            return null
        }
    }

    suspend fun fetchHarakatVowelsExamples(): List<HarakatObjectModel>? {
        try {
            // Same flow as fetchArabicAlphabet, for the vowel examples endpoint.
            val response = ElifbaModuleApi.createApi().getHarakatVowelsExamples()
            return try {
                if (response.isSuccessful) {
                    return response.body()
                } else {
                    Log.e("ElifbaModuleRepository", "Harakat Vowels Examples fetch error: ${response.errorBody()?.string()}")
                    return null
                }
            } catch (e: Exception) {
                Log.e("ElifbaModuleRepository", "Harakat Vowels Examples fetch failed.", e)
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ElifbaModuleRepository", "Harakat Vowels Examples fetch failed.", e)
            return null
        }
    }

    suspend fun fetchQuiz(): List<QuizObjectModel>? {
        try {
            // Same flow as fetchArabicAlphabet, for the quiz endpoint.
            val response = ElifbaModuleApi.createApi().getQuiz()
            return try {
                if (response.isSuccessful) {
                    return response.body()
                } else {
                    Log.e("ElifbaModuleRepository", "Quiz fetch error: ${response.errorBody()?.string()}")
                    return null
                }
            } catch (e: Exception) {
                Log.e("ElifbaModuleRepository", "Quiz fetch failed.", e)
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any non-cancellation failure ends as null, the same as an error status.
            Log.e("ElifbaModuleRepository", "Quiz fetch failed.", e)
            return null
        }
    }
}
