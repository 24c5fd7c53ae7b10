/*
 * Wraps a BookInfo with list-screen state: the checked, downloading and synced flags and a growing
 * list of short info strings.
 */
package app.translation

import app.reader3.BookInfo
import java.io.Serializable

class TranslationModel2(val bookInfo: BookInfo) : BaseModel(), Serializable {
    var isChecked: Boolean = false
    var isDownloading: Boolean = false
    val miniInfos = ArrayList<String>()
    var isSynced: Boolean = false

    fun addMiniInfo(miniInfo: String) {
        miniInfos.add(miniInfo)
    }

    /**
     * Equality and hashCode use only bookInfo.id. Two models of the same book are equal in sets
     * and lookups even when their flags or info lists differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is TranslationModel2) {
            return other.bookInfo.id == bookInfo.id
        }
        return false
    }

    override fun hashCode(): Int {
        return bookInfo.id.hashCode()
    }

    override fun toString(): String {
        return "TranslModel(bookInfo=$bookInfo, isChecked=$isChecked, isDownloading=$isDownloading, miniInfos=$miniInfos)"
    }

}
