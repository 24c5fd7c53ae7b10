package com.pj.adhantimes.qibladirection.qiblacompass.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Any schema change to SavedDaily needs this version raised. Room refuses to open a database whose
 * schema no longer matches its version.
 */
@Database(entities = [SavedDaily::class], version = 8, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun savedDailyDao(): SavedDaily.SavedDailyDao

    companion object {
        /** Volatile means that writes to this field are immediately made visible to other threads. */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Helper function to get the database. If a database has already been retrieved, the previous
         * database will be returned. Otherwise, create a new database.
         *
         * Callers should cache the result for multiple database
         * calls to avoid overhead.
         *
         * @param context The context.
         * @return The app database.
         */
        fun getDatabase(context: Context): AppDatabase {
            // Returns the stored instance without locking. Only creation runs under the
            // companion's monitor.
            return INSTANCE ?: synchronized(this) {
                // Changing this file name opens a different, empty database file.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "saved_sound_database"
                ).fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
