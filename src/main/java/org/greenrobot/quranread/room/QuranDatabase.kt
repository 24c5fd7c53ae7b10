package org.greenrobot.quranread.room

import android.app.Application
import androidx.room.Room

/** The reader's bookmarks and recent pages; the screens read them on the main thread. */
class QuranDatabase private constructor(private val application: Application) {
    private val dao = Room.databaseBuilder(application, AppDatabase::class.java, "mn_qr_quran_read_database")
        .allowMainThreadQueries()
        .build()
        .bookmarkDao()

    fun bookmarks(): List<Bookmark> = dao.getNonRecentBookmarks()

    fun notes(): List<Bookmark> = dao.getRecentBookmarks()

    fun insertBookmark(bookmark: Bookmark) = dao.insert(bookmark)

    fun deleteBookmark(bookmark: Bookmark) = dao.delete(bookmark)

    companion object {
        @Volatile
        private var instance: QuranDatabase? = null

        /** One a process (a new application, as in tests, gets its own). */
        fun getInstance(application: Application): QuranDatabase = synchronized(this) {
            instance?.takeIf { it.application === application } ?: QuranDatabase(application).also { instance = it }
        }
    }
}
