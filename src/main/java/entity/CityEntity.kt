package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved city: the server's City fields, whether it is the current city, when it was last chosen
 * and when the row was written.
 */
@Entity(tableName = "cities")
data class CityEntity(
    @PrimaryKey
    val id: String,
    val isAState: Boolean,
    val country: String,
    val countryName: String,
    val stateName: String,
    val name: String,
    val lng: Double,
    val lat: Double,
    val selected: Boolean,
    val qibladegree: Float,
    val isCurrent: Boolean,
    val lastUsed: Long,
    val dateCache: Long,
)
