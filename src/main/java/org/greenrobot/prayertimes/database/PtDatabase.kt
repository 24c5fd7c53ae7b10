/*
 * Room database of the prayer-times module with one DAO per table, opened as a process-wide
 * singleton. getInstance builds it at most once under a lock. When the file is first created, a
 * callback seeds the reminder table with a default ReminderEntity.
 */
package org.greenrobot.prayertimes.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import entity.CalculationMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntry
import entity.ReminderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The prayer-times module's database: saved cities, methods, downloaded times and the reminder. */
@Database(
    entities = [CityEntity::class, CalculationMethodEntity::class, PrayerTimeEntry::class, ReminderEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class PtDatabase : RoomDatabase() {
    abstract fun cityDao(): CityDao
    abstract fun calculationMethodDao(): CalculationMethodDao
    abstract fun prayerTimeDao(): PrayerTimeDao
    abstract fun reminderDao(): ReminderDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: PtDatabase? = null

        /**
         * The one instance. When the file is first created, the default reminder row is written in
         * [scope].
         */
        fun getInstance(context: Context, scope: CoroutineScope): PtDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock, because two threads that both saw null must not
                // build two databases.
                instance ?: Room.databaseBuilder(context.applicationContext, PtDatabase::class.java, "prayer_times.db")
                    .addCallback(object : Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            // The insert is launched on IO in the caller's scope rather than run
                            // inside onCreate. It reaches the DAO through the stored instance that
                            // also assigns after build.
                            scope.launch(Dispatchers.IO) {
                                instance?.reminderDao()?.insert(ReminderEntity())
                            }
                        }
                    })
                    .build()
                    .also { instance = it }
            }
    }
}
