/*
 * Reads and writes the reminder table as a single row: both reads take the first row, and insert
 * replaces a row whose key already exists.
 */
package org.greenrobot.prayertimes.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ReminderEntity

@Dao
interface ReminderDao {
    @Query("SELECT * FROM reminder LIMIT 1")
    suspend fun getReminder(): ReminderEntity?

    @Query("SELECT * FROM reminder LIMIT 1")
    fun observeReminder(): LiveData<ReminderEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reminder: ReminderEntity)
}
