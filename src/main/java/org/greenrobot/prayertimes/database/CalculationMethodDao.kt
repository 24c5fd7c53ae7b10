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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(methods: List<CalculationMethodEntity>)
}
