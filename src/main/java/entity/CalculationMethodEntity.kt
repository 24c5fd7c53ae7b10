package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A calculation method from the server; the row with selected = true is the one in use. */
@Entity(tableName = "calculation_methods")
data class CalculationMethodEntity(
    @PrimaryKey
    val id: String,
    val isha: String,
    val name: String,
    val fajr: String,
    val selected: Boolean,
    val order: Int,
    val calculationEnumKey: String?,
    val dateCache: Long,
)
