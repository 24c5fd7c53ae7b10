package org.greenrobot.quranread.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

/**
 * A saved page of the Quran reader: a bookmark (isRecentPage false) or a recent page (true);
 * isArabic tells which reader opens it.
 */
@Entity(tableName = "table_bookmark")
data class Bookmark(
    val surahLocaleName: String?,
    val surahArabicName: String?,
    val pageNumber: Int,
    val time: Long,
    val isArabic: Boolean,
    val isRecentPage: Boolean,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Dao
    interface BookmarkDao {
        @Insert
        fun insert(bookmark: Bookmark)

        @Delete
        fun delete(bookmark: Bookmark)

        @Query("SELECT * FROM table_bookmark WHERE isRecentPage = 0")
        fun getNonRecentBookmarks(): List<Bookmark>

        @Query("SELECT * FROM table_bookmark WHERE isRecentPage = 1")
        fun getRecentBookmarks(): List<Bookmark>
    }
}
