package app.remote

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.z_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton: every caller shares the same themes and errors holders, so each loadThemes call
 * reports into the same streams.
 */
object ThemeRepository {
    val themes = z_2<List<*>>()
    val errors = z_2<ErrorResponse>()

    suspend fun downloadFile2(context: Context, fileName: String): Any? {
        val apiClient = ApiClient(context)
        val apiInterface = apiClient.apiInterface
        val downloadFile = apiInterface.downloadFile(fileName)
        return downloadFile
    }


    fun loadThemes(context: Context): LiveData<List<*>> {
        val apiClient = ApiClient(context)
        val apiInterface = apiClient.apiInterface
        val call = apiInterface.getThemes()
        call.enqueue(ThemesCallback())
        return themes
    }

    class ThemesCallback : Callback<List<*>?> {
        override fun onResponse(call: Call<List<*>?>, response: Response<List<*>?>) {
            // Only status 200 counts as success. Any other status, including other 2xx codes, goes
            // to errors with its code and message.
            if (response.code() == 200) {
                themes.n(response.body())
            } else {
                errors.n(ErrorResponse(response.code(), response.message()))
            }
        }

        /**
         * Network or conversion failure has no HTTP response, so an ErrorResponse with no code and
         * no message is reported.
         */
        override fun onFailure(call: Call<List<*>?>, t: Throwable) {
            errors.n(ErrorResponse())
        }
    }

}
