package org.greenrobot.prayertimes.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.CalculationMethodEntity

@Dao
interface CalculationMethodDao {
    @Query("SELECT * FROM calculation_methods WHERE selected = 1 ORDER BY `order` LIMIT 1")
    suspend fun getSelectedMethod(): CalculationMethodEntity?

    /** Makes the method with this id the selected one and every other one unselected. */
    @Query("UPDATE calculation_methods SET selected = (id = :id)")
    suspend fun select(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(methods: List<CalculationMethodEntity>)
}
