/*
 * Asks ReadHistoryDatabase for 10 recent rows and turns each into an Entry. Each entry is labelled
 * with a juz or chapter name plus its verse range and opens the matching reader screen through
 * IntentFactory.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.history.ReadHistoryDatabase
import app.model.ReadHistoryEntry
import app.navigation.IntentFactory
import app.resources.ResourceIds2

/** The read-history card: the latest entries of ReadHistoryDatabase, hidden while there are none. */
class ReadHistoryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleReadHistory

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        // use closes the database once the rows are read.
        val rows = ReadHistoryDatabase(context).use { it.getRecentEntries(10) }
        val entries = rows.map { entry ->
            entry as ReadHistoryEntry
            // Only the juz type gets a juz label; the chapter type and every other type are
            // labelled by chapter number.
            val name = if (entry.readType == READ_TYPE_JUZ) context.getString(ResourceIds2.strLabelJuzNo, entry.juzNumber)
            else context.getString(ResourceIds2.strLabelSurah, entry.chapterNumber)
            val range = context.getString(ResourceIds2.strLabelVerseNoRange, entry.fromVerseNumber, entry.toVerseNumber)
            Entry(name, range) {
                // Juz rows open the juz, chapter rows open the chapter, and any other type opens
                // the stored chapter and verse range.
                if (entry.readType == READ_TYPE_JUZ) IntentFactory.openJuz(it, entry.juzNumber)
                else if (entry.readType == READ_TYPE_CHAPTER) IntentFactory.openChapter(it, entry.chapterNumber)
                else IntentFactory.openReferenceAt(it, entry.chapterNumber, entry.fromVerseNumber, entry.toVerseNumber)
            }
        }
        showEntries(entries, featureItemInterface)
        visibility = if (entries.isEmpty()) GONE else VISIBLE
    }

    companion object {
        const val READ_TYPE_CHAPTER = 3
        const val READ_TYPE_JUZ = 5
    }
}
