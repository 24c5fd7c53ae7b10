package org.greenrobot.tasbeehcounter.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The stored dhikr list of the counter screens. Calls are synchronous; the screens seed the
 * built-in DhikrModel entries when getAll is empty.
 */
class DhikrViewModel(application: Application) : AndroidViewModel(application) {
    private val database = DhikrDatabase.open(application)
    private val dao = database.dhikrDao()

    fun getAll(): List<DhikrEntity> = dao.getAll()

    fun insert(dhikr: DhikrEntity) = dao.insert(dhikr)

    fun update(dhikr: DhikrEntity) = dao.update(dhikr)

    fun delete(dhikr: DhikrEntity) = dao.delete(dhikr)

    override fun onCleared() {
        database.close()
    }
}
