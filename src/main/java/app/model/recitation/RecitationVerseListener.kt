package app.model.recitation

import java.io.File

/** Hears one verse download of RecitationVerseLoader. */
interface RecitationVerseListener {
    fun onRegistered(slug: String?, slugTransl: String?, chapterNo: Int, verseNo: Int) {}
    fun onProgress(progress: String) {}
    fun onSuccess(verseFile: File?, verseTranslFile: File?) {}
    fun onError(error: Throwable?, verseFile: File?, verseTranslFile: File?, deleteVerseFile: Boolean, deleteTranslFile: Boolean) {}
    fun onFinished() {}
}
