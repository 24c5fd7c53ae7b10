/*
 * Wraps SavedDailyDao and forwards each call unchanged, running synchronously on the caller's
 * thread.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.room

import android.app.Application

class SavedDailyRepository(application: Application) {

    private val savedDailyDao: SavedDaily.SavedDailyDao

    init {
        val database= AppDatabase.getDatabase(application)
        savedDailyDao= database.savedDailyDao()
    }

    fun deleteAll(){
        savedDailyDao.deleteAll()
    }

    fun getSavedDailies(dailyType: String):List<SavedDaily>{
        return savedDailyDao.getSavedDailies(dailyType)
    }

    fun insert(savedDaily:SavedDaily) {
        savedDailyDao.insert(savedDaily)
    }

    fun update(savedDaily: SavedDaily) {
        savedDailyDao.update(savedDaily)
    }

    fun delete(savedDaily:SavedDaily) {
        savedDailyDao.delete(savedDaily)
    }

    companion object{
        @Volatile
        private var instance: SavedDailyRepository? = null

        /**
         * Synchronized, so concurrent first calls still create only one repository, whose DAO
         * comes from the shared AppDatabase.
         */
        @Synchronized
        fun getInstance(application: Application): SavedDailyRepository {
            if (instance == null) {
                instance = SavedDailyRepository(application)
            }
            return instance!!
        }
    }

}
