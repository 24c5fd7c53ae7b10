/*
 * Fetches the daily ayah, dua and hadith and reduces each reply to its first list item or null.
 * Each method builds a fresh API through createApi and makes one suspend call, then handles
 * failure in two stages. Exceptions from the call are logged and give null, except
 * CancellationException. Then an unsuccessful status, a missing or empty body, or an error while
 * reading the error body is logged and also gives null, so callers get a value or null but no
 * network exception.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.api

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyAyahResponse
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyHadithResponse

object DailyContentRepository {
    suspend fun getDailyAyah(): DailyAyahResponse? {
        val response = try {
            PrayerTimesApi.createApi().getDailyAyahs()
        } catch (exception: CancellationException) {
            // Rethrown rather than logged so a cancelled coroutine stops instead of quietly
            // receiving null.
            throw exception
        } catch (exception: Exception) {
            Log.e("PrayerTimesRepo", "Daily Ayahs fetch failed.", exception)
            return null
        }

        return try {
            if (!response.isSuccessful) {
                Log.e("PrayerTimesRepo", "Daily Ayahs fetch error: ${response.errorBody()?.string()}")
                null
            } else {
                // An empty list makes get(0) throw IndexOutOfBoundsException, which the catch
                // below turns into null; a null body returns null directly.
                response.body()?.get(0)
            }
        } catch (exception: Exception) {
            Log.e("PrayerTimesRepo", "Daily Ayahs fetch failed.", exception)
            null
        }
    }

    /**
     * Dua replies use the same item type, DailyAyahResponse, as ayahs.
     */
    suspend fun getDailyDua(): DailyAyahResponse? {
        val response = try {
            PrayerTimesApi.createApi().getDailyDua()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.e("PrayerTimesRepo", "Daily Duas fetch failed.", exception)
            return null
        }

        return try {
            if (!response.isSuccessful) {
                Log.e("PrayerTimesRepo", "Daily Duas fetch error: ${response.errorBody()?.string()}")
                null
            } else {
                response.body()?.get(0)
            }
        } catch (exception: Exception) {
            Log.e("PrayerTimesRepo", "Daily Duas fetch failed.", exception)
            null
        }
    }

    suspend fun getDailyHadith(): DailyHadithResponse? {
        val response = try {
            PrayerTimesApi.createApi().getDailyHadith()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.e("PrayerTimesRepo", "Daily Hadiths fetch failed.", exception)
            return null
        }

        return try {
            if (!response.isSuccessful) {
                Log.e("PrayerTimesRepo", "Daily Hadiths fetch error: ${response.errorBody()?.string()}")
                null
            } else {
                response.body()?.get(0)
            }
        } catch (exception: Exception) {
            Log.e("PrayerTimesRepo", "Daily Hadiths fetch failed.", exception)
            null
        }
    }
}
