/*
 * Room queries over the cities table: live and one-shot reads of the list and of the current city,
 * plus insert, delete and the current-city switch. insertCity runs insert and setCurrent in one
 * transaction, so saving a current city leaves it the only row with isCurrent set.
 */
package org.greenrobot.prayertimes.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entity.CityEntity

@Dao
abstract class CityDao {
    /**
     * Most recently used first; cities with the same lastUsed fall back to name order.
     */
    @Query("SELECT * FROM cities ORDER BY lastUsed DESC, name")
    abstract fun observeCities(): LiveData<List<CityEntity>>

    @Query("SELECT * FROM cities")
    abstract suspend fun getCities(): List<CityEntity>

    @Query("SELECT * FROM cities WHERE isCurrent = 1 LIMIT 1")
    abstract fun observeCurrentCity(): LiveData<CityEntity?>

    @Query("SELECT * FROM cities WHERE isCurrent = 1 LIMIT 1")
    abstract suspend fun getCurrentCity(): CityEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(city: CityEntity)

    @Query("DELETE FROM cities WHERE id = :id")
    abstract suspend fun delete(id: String)

    /**
     * Writes every row: isCurrent becomes 1 where the id matches and 0 elsewhere, so an unknown id
     * leaves no current city.
     */
    @Query("UPDATE cities SET isCurrent = (id = :id)")
    abstract suspend fun setCurrent(id: String)

    /** Stores the city; a current one becomes the only current city. */
    @Transaction
    open suspend fun insertCity(city: CityEntity) {
        insert(city)
        if (city.isCurrent) setCurrent(city.id)
    }
}
