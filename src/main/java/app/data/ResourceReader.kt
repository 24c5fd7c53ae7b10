package app.data

import android.content.Context
import app.reader3.BookInfo
import app.util.SettingsStore
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import reader.TranslationSaver
import java.io.Closeable
import java.io.File

/**
 * Reads the translations the reader can show: the built-in ones (TranslationSaver) and those
 * downloaded into the data path, one JSON file a book (translations/SLUG.json).
 */
class ResourceReader(dataPath: String) : Closeable {
    constructor(context: Context) : this(SettingsStore.newInstance(context).dataPath)

    private val dir = SettingsStore.fromPath(dataPath).translationDir

    /** The slugs of the downloaded translations. */
    val downloadedTranslations: List<String>
        get() = dir.listFiles { f -> f.isFile && f.name.endsWith(".json") && f.length() > 0 }
            ?.map { it.name.removeSuffix(".json") }?.sorted() ?: emptyList()

    /** Built-in books first, then the downloaded ones, by slug. */
    val books: Map<String, BookInfo>
        get() {
            val out = LinkedHashMap<String, BookInfo>()
            TranslationSaver.builtInBooks.forEach { out[it.slug] = it }
            for (slug in downloadedTranslations) {
                readBook(File(dir, "$slug.json"))?.let { out[it.info.slug] = it.info }
            }
            return out
        }

    fun hasResource(slug: String?): Boolean = slug != null && File(dir, "$slug.json").length() > 0

    override fun close() {}

    /** A translation file: the book and its verses as [chapter, verse, text]. */
    @Serializable
    data class Book(val info: BookInfo, val verses: List<List<String>> = emptyList())

    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun readBook(file: File): Book? = try {
            json.decodeFromString(Book.serializer(), file.readText())
        } catch (e: Exception) {
            null
        }
    }
}
