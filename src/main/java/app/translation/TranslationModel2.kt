package app.translation

import app.reader3.BookInfo
import java.io.Serializable

/**
 * Two instances are equal when their bookInfo ids match. The flags and miniInfos are ignored.
 */
class TranslationModel2(val bookInfo: BookInfo) : BaseModel(), Serializable {
    var isChecked: Boolean = false
    var isDownloading: Boolean = false
    val miniInfos = ArrayList<String>()
    var isSynced: Boolean = false

    /**
     * Appends in call order and keeps duplicates.
     */
    fun addMiniInfo(miniInfo: String) {
        miniInfos.add(miniInfo)
    }

    override fun equals(other: Any?): Boolean {
        if (other is TranslationModel2) {
            return other.bookInfo.id == bookInfo.id
        }
        return false
    }

    override fun hashCode(): Int {
        var result = bookInfo.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isDownloading.hashCode()
        result = 31 * result + isSynced.hashCode()
        result = 31 * result + miniInfos.hashCode()
        return result
    }

    override fun toString(): String {
        return "TranslModel(bookInfo=$bookInfo, isChecked=$isChecked, isDownloading=$isDownloading, miniInfos=$miniInfos)"
    }

}
