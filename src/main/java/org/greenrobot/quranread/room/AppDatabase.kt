/*
 * Room database of the reader's bookmarks, holding only the Bookmark table and its DAO.
 */
package org.greenrobot.quranread.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Bookmark::class], version = 8, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): Bookmark.BookmarkDao
}
