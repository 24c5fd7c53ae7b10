package org.greenrobot.tasbeehcounter.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DhikrEntity::class], version = 1, exportSchema = false)
abstract class DhikrDatabase : RoomDatabase() {
    abstract fun dhikrDao(): DhikrEntity.DhikrDao

    companion object {
        /** The counter screens read and write on the main thread, one row per tap. */
        fun open(context: Context): DhikrDatabase =
            Room.databaseBuilder(context, DhikrDatabase::class.java, "mn_tc_dhikr_database")
                .allowMainThreadQueries()
                .build()
    }
}
