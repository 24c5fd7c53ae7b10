/*
 * Downloads the recitation audio for one verse, and optionally its translation audio, into files
 * the caller supplies, and reports progress and the outcome to a listener on the main thread. A
 * call to load goes to startLoad, which registers the listener and a Job under the key
 * slug-slugTransl:chapterNo:verseNo. It then runs a flow on the IO dispatcher that emits LoadState
 * values. The catch step turns any download exception into Failed, and collect posts each state to
 * the main looper. Final states pass through notifyLoadResult, which notifies and then drops the
 * listener and job for that key; isLoading and cancelAll read the same jobs map.
 */
package app.model.recitation

import android.os.Handler
import android.os.Looper
import app.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import org.greenrobot.quranrepo.utils.exceptions.HttpNotFoundException
import recitation.RecitationHelper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref.BooleanRef

internal class RecitationVerseLoader {

    //verse listeners map (key - slug-slugTransl:chapterNo:verseNo)
    private val listeners: HashMap<String, RecitationVerseListener?> = HashMap()
    private val jobs: HashMap<String, Job> = HashMap()
    /**
     * Collection runs in a scope without a dispatcher, which means Dispatchers.Default, so every
     * listener callback is posted through this handler onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    sealed class LoadState {
        data class Progress(val progress: Int) : LoadState()
        data class Loaded(
            val verseFile: File?,
            val verseTranslFile: File?
        ) : LoadState()

        // The two delete flags record which file's download threw, so the listener can discard a
        // partly written file.
        data class Failed(
            val e: Throwable,
            val verseFile: File?,
            val verseTranslFile: File?,
            val deleteVerseFile: Boolean,
            val deleteTranslFile: Boolean
        ) : LoadState()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun FlowCollector<LoadState>.downloadFile(
        outputFile: File,
        sourceUrl: String
    ) {
        val connection = withContext(Dispatchers.IO) {
            URL(sourceUrl).openConnection()
        } as HttpURLConnection
        connection.setRequestProperty("Content-Length", "0")
        connection.setRequestProperty("Connection", "close")
        // 3 * 60000 ms is 180000 ms, a three-minute limit for both connecting and reading.
        connection.connectTimeout = 3 * 60000
        connection.readTimeout = 3 * 60000
        connection.allowUserInteraction = false
        withContext(Dispatchers.IO) {
            connection.connect()
        }
        // a missing file is reported as an error instead of being saved
        if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            // Releases the connection before throwing, so the exception reaches the caller's catch
            // block, which sets that file's delete flag.
            connection.errorStream?.close()
            connection.disconnect()
            throw HttpNotFoundException()
        }
        // Progress(0) is emitted only once the response is known not to be 404.
        emit(LoadState.Progress(0))
        // contentLengthLong is -1 when the server sends no length, which turns off the per-chunk
        // progress below.
        val length = connection.contentLengthLong
        var total: Long = 0

        // download the file
        connection.inputStream.buffered().use { input ->
            FileOutputStream(outputFile).buffered().use { output ->
                val data = ByteArray(8192)
                var count: Int
                while (true) {
                    count = input.read(data)
                    // read returns -1 at end of stream, so any non-positive count ends the copy.
                    if (count <= 0) {
                        break
                    }
                    output.write(data, 0, count)
                    total += count.toLong()
                    // publishing the progress; a server that gives no length (-1 or 0) gets none
                    if (length > 0) emit(LoadState.Progress((total * 100 / length).toInt()))
                }
                output.flush()
            }
        }
    }

    private fun startLoad(
        verseFile: File?,
        verseTranslFile: File?,
        recitationInfoModel: RecitationInfoModel?,
        recitationTranslationInfoModel: RecitationTranslationInfoModel?,
        chapterNo: Int,
        verseNo: Int,
        listener: RecitationVerseListener?
    ) {
        //verseFile is downloaded before verseTranslFile
        registerListener(
            recitationInfoModel?.slug,
            recitationTranslationInfoModel?.slug,
            chapterNo,
            verseNo,
            listener
        )
        // Each key gets a fresh Job, and a later load with the same key overwrites the map entry
        // for it.
        var job = Job()
        jobs[makeKey(
            makeSlugKey(
                recitationInfoModel?.slug,
                recitationTranslationInfoModel?.slug
            ), chapterNo, verseNo
        )] = job
        // These are mutable holders because the flow body sets them and the catch operator reads
        // them afterwards.
        val deleteVerseFlag = BooleanRef()
        val deleteTranslFlag = BooleanRef()
        // The scope holds only the Job, so cancelling that Job stops this download.
        var scope = CoroutineScope(job)
        scope.launch {
            flow<LoadState> {

                // region DOWNLOAD VERSE FILE
                verseFile?.run {
                    try {
                        val url = RecitationHelper.audioUrl(
                            recitationInfoModel,
                            chapterNo,
                            verseNo
                        )!!
                        // this@run is the target File. If the verse download fails, the rethrow
                        // below ends the flow before the translation download starts.
                        downloadFile(this@run, url)
                    } catch(ex: Exception) {
                        //delete corrupted file in case of errors
                        deleteVerseFlag.element = true
                        // Rethrowing ends the flow, and the catch step below turns the exception
                        // into a Failed state that carries the flag set here.
                        throw ex
                    }
                }
                // endregion

                // region DOWNLOAD VERSE TRANSLATION FILE
                verseTranslFile?.run {
                    try {
                        val url = RecitationHelper.audioUrl(
                            recitationTranslationInfoModel,
                            chapterNo,
                            verseNo
                        )!!
                        downloadFile(this@run, url)
                    } catch(ex: Exception) {
                        //delete corrupted file in case of errors
                        deleteTranslFlag.element = true
                        throw ex
                    }
                }
                // endregion

                emit(LoadState.Loaded(verseFile, verseTranslFile))
            }
                .flowOn(Dispatchers.IO)
                .catch { cause ->
                    ErrorLogger.log(cause, "RecitationPlayerVerseLoader")
                    // The Failed state reads the flags after the failure, so only the file whose
                    // download threw is marked for deletion.
                    cause.printStackTrace()
                    emit(
                        LoadState.Failed(
                            cause,
                            verseFile,
                            verseTranslFile,
                            deleteVerseFlag.element,
                            deleteTranslFlag.element
                        )
                    )
                }
                .collect {
                    // The when below is evaluated on the main thread, in the order the states were
                    // posted.
                    mainHandler.post {
                        when(it) {
                            is RecitationVerseLoader.LoadState.Progress -> {
                                // For example, Progress(50) is shown as "50%".
                                listener?.onProgress(String.format(Locale.getDefault(), "%d%%", it.progress))
                            }
                            is RecitationVerseLoader.LoadState.Loaded -> {
                                // Success never asks for a file to be deleted, so both delete
                                // flags are passed as false.
                                notifyLoadResult(
                                    verseFile,
                                    verseTranslFile,
                                    recitationInfoModel?.slug,
                                    recitationTranslationInfoModel?.slug,
                                    chapterNo,
                                    verseNo,
                                    true,
                                    null,
                                    false,
                                    false)
                            }
                            is RecitationVerseLoader.LoadState.Failed -> {
                                // The stack trace is printed here as well as in the catch step.
                                it.e.printStackTrace()
                                notifyLoadResult(
                                    verseFile,
                                    verseTranslFile,
                                    recitationInfoModel?.slug,
                                    recitationTranslationInfoModel?.slug,
                                    chapterNo,
                                    verseNo,
                                    false,
                                    it.e,
                                    it.deleteVerseFile,
                                    it.deleteTranslFile
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun makeSlugKey(slug: String?, slugTransl: String?): String {
        // For example, slug "a" with a null translation slug gives "a-null", because null is
        // written as text.
        return "${slug}-${slugTransl}"
    }
    private fun makeKey(slug: String?, chapterNo: Int, verseNo: Int): String {
        // For example, makeKey("a-null", 2, 255) gives "a-null:2:255". This one format keys both
        // the listeners map and the jobs map.
        return "${slug}:${chapterNo}:${verseNo}"
    }

    private fun notifyLoadResult(
        verseFile: File?,  //first audio file
        verseTranslFile: File?,  //second audio file
        slug: String?,
        slugTranslation: String?,
        chapterNo: Int,
        verseNo: Int,
        success: Boolean,
        error: Throwable?,
        deleteVerseFile: Boolean,
        deleteTranslFile: Boolean
    ) {
        // The key is rebuilt from the slugs and must match the one built in startLoad and
        // registerListener, or neither map entry is found.
        val key = makeKey(makeSlugKey(slug, slugTranslation), chapterNo, verseNo)
        // The callback goes to whichever listener is registered for the key now, which may have
        // been replaced or removed since load was called. If there is none, notifyListener does
        // nothing.
        val listener = listeners[key]
        //verse listeners
        notifyListener(
            verseFile, verseTranslFile,
            listener, success, error, deleteVerseFile, deleteTranslFile
        )
        // Removing the listener and job afterwards lets a later load of the same verse start with
        // clean entries.
        removeListener(key)
        jobs.remove(key)
    }

    //region Listeners for Chapter/verse download callbacks
    private fun removeListener(slug: String) {
        listeners.remove(slug)
    }

    /**
     * A null listener removes the registration for the key. Otherwise the listener gets
     * onRegistered first and is then stored, replacing any earlier listener for the key.
     */
    fun registerListener(
        slug: String?,
        slugTransl: String?,
        chapterNumber: Int,
        verse: Int,
        listener: RecitationVerseListener?
    ) {
        val key = makeKey(makeSlugKey(slug, slugTransl), chapterNumber, verse)
        if(listener == null) {
            listeners.remove(key)
        } else {
            listener.onRegistered(slug, slugTransl, chapterNumber, verse)
            listeners[key] = listener
        }
    }
    //endregion

    fun load(
        verseFile: File?,
        verseTranslFile: File?,
        recitationInfoModel: RecitationInfoModel?,
        recitationTranslationInfoModel: RecitationTranslationInfoModel?,
        chapterNo: Int,
        verseNo: Int,
        listener: RecitationVerseListener?
    ) {
        startLoad(
            verseFile,
            verseTranslFile,
            recitationInfoModel,
            recitationTranslationInfoModel,
            chapterNo,
            verseNo,
            listener
        )
    }

    /**
     * The jobs are cancelled but not removed from the map, and the listeners stay registered.
     */
    fun cancelAll() {
        for((_, job) in jobs) {
            job.cancel()
        }
    }

    fun isLoading(slug: String?, slugTransl: String?, chapterNo: Int, verseNo: Int): Boolean {
        // True only while a job for the key exists and is still active. A job that has finished,
        // been cancelled or been removed counts as not loading.
        return jobs[makeKey(makeSlugKey(slug, slugTransl), chapterNo, verseNo)]?.isActive == true
    }

    fun notifyListener(
        verseFile: File?,
        verseTranslFile: File?,
        listener: RecitationVerseListener?,
        success: Boolean,
        error: Throwable?,
        deleteVerseFile: Boolean = false,
        deleteTranslFile: Boolean = false
    ) {
        // With no listener, the result is dropped.
        if(listener == null)
            return
        if(success) {
            listener.onSuccess(verseFile, verseTranslFile)
        } else {
            listener.onError(error, verseFile, verseTranslFile, deleteVerseFile, deleteTranslFile)
        }
        // onFinished follows both onSuccess and onError, so it runs once on every outcome that
        // reaches this method.
        listener.onFinished()
    }

}
