package org.greenrobot.prayertimes.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.PrayerTimeEntry

@Dao
interface PrayerTimeDao {
    /** The days from fromDate (yyyy-MM-dd) on, in date order. */
    @Query("SELECT * FROM prayer_times WHERE city = :cityId AND calculationMethod = :methodId AND date >= :fromDate ORDER BY date")
    suspend fun getPrayerTimes(cityId: String, methodId: String, fromDate: String): List<PrayerTimeEntry>

    /** The days from fromDate on for the current city and the selected method. */
    @Query(
        "SELECT p.* FROM prayer_times p JOIN cities c ON c.id = p.city AND c.isCurrent = 1 " +
            "JOIN calculation_methods m ON m.id = p.calculationMethod AND m.selected = 1 " +
            "WHERE p.date >= :fromDate ORDER BY p.date"
    )
    fun observeCurrentPrayerTimes(fromDate: String): LiveData<List<PrayerTimeEntry>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entries: List<PrayerTimeEntry>)
}
