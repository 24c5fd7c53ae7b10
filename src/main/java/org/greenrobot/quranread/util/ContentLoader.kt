package org.greenrobot.quranread.util

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.greenrobot.quranread.model.DatabaseModel
import retrofit2.Response

/** Loads the translation databases the server offers; null when the server can't be reached. */
object ContentLoader {
    suspend fun load(): List<DatabaseModel>? = try {
        suspendCoroutineUninterceptedOrReturn<Response<List<DatabaseModel>>> {
            QuranModuleApi.getApi().getDatabaseModels(it)
        }.body()
    } catch (e: Exception) {
        null
    }
}
