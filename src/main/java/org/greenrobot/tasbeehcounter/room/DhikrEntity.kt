package org.greenrobot.tasbeehcounter.room

import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import app.dhikr.DhikrModel

/**
 * One dhikr row: its name, the count to reach and the count so far. Built-in rows carry the entry
 * name of their string resource as key; user-added rows have none.
 */
@Entity(tableName = "dhikr")
data class DhikrEntity(
    val name: String,
    var target: Int,
    var count: Int,
    val key: String? = null,
) {
    /** 0 lets Room assign the next id; update and delete match the row by it. */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Dao
    interface DhikrDao {
        @Query("SELECT * FROM dhikr ORDER BY id ASC")
        fun getAll(): List<DhikrEntity>

        @Insert
        fun insert(dhikr: DhikrEntity)

        @Update
        fun update(dhikr: DhikrEntity)

        @Delete
        fun delete(dhikr: DhikrEntity)
    }

    companion object {
        /** A built-in dhikr in the current language (found by its key), else the stored name. */
        fun localizedName(entity: DhikrEntity, context: Context): String {
            val model = DhikrModel.models.firstOrNull {
                context.resources.getResourceEntryName(it.nameRes) == entity.key
            }
            return if (model != null) context.getString(model.nameRes) else entity.name
        }
    }
}
