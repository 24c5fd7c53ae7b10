/*
 * Fetches theme backgrounds and downloads files, building a fresh ApiClient on each call. Theme
 * results go out through two shared LiveData holders. loadThemes starts an asynchronous request
 * and returns themes right away. ThemesCallback later posts either the list into themes or an
 * ErrorResponse into errors, so callers must observe both.
 */
package app.remote

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import org.greenrobot.islamiccallscreen.api.Background
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ThemeRepository {
    val themes = MutableLiveData<List<Background>>()
    val errors = MutableLiveData<ErrorResponse>()

    suspend fun downloadFile2(context: Context, fileName: String): Response<ResponseBody> {
        val apiClient = ApiClient(context)
        val apiInterface = apiClient.apiInterface
        // ApiService declares the suspend call in its compiled form: the continuation is its last argument.
        val downloadFile = suspendCoroutineUninterceptedOrReturn { apiInterface.downloadFile(fileName, it) }
        return downloadFile
    }


    fun loadThemes(context: Context): LiveData<List<Background>> {
        val apiClient = ApiClient(context)
        val apiInterface = apiClient.apiInterface
        val call = apiInterface.getThemes()
        // The callback runs on a background thread, so it uses postValue rather than setValue.
        call.enqueue(ThemesCallback())
        return themes
    }

    class ThemesCallback : Callback<List<Background>> {
        override fun onResponse(call: Call<List<Background>>, response: Response<List<Background>>) {
            // Only 200 counts as success. Any other status, 204 for example, goes to errors with
            // its code and message.
            if (response.code() == 200) {
                themes.postValue(response.body())
            } else {
                errors.postValue(ErrorResponse(response.code(), response.message()))
            }
        }

        /**
         * Network or parsing failures post an ErrorResponse whose code and message are both null.
         */
        override fun onFailure(call: Call<List<Background>>, t: Throwable) {
            errors.postValue(ErrorResponse())
        }
    }

}
