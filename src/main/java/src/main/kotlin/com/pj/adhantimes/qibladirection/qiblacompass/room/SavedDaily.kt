package com.pj.adhantimes.qibladirection.qiblacompass.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity(tableName = "saved_quran")
data class SavedDaily(
    val arabicName: String,
    val translatedName: String,
    val placeInSurah: String,
    val dailyType: String,
    var isFavorited: Boolean,
){
    /**
     * Declared outside the constructor, so data class equals, hashCode and copy ignore it; 0 lets
     * Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var position: Int = 0

    @Dao
    interface SavedDailyDao {
        /**
         * A row whose key already exists is skipped without error.
         */
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        fun insert(savedSound: SavedDaily)
        @Query("SELECT * from saved_quran WHERE dailyType= :dailyType ORDER BY position ASC")
        fun getSavedDailies(dailyType:String):List<SavedDaily>
        @Query("DELETE FROM saved_quran")
        fun deleteAll()
        @Update
        fun update(savedDaily: SavedDaily)
        @Delete
        fun delete(savedDaily: SavedDaily)
    }

}
