package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.repository.CityRepository
import entity.ReminderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.database.PtDatabase

/** The reminder settings row; each change is stored and the next alarm set from it. */
class ReminderViewModel(application: Application) : AndroidViewModel(application) {
    private val database = PtDatabase.getInstance(application, viewModelScope)

    val reminder: LiveData<ReminderEntity?> = database.reminderDao().observeReminder()

    fun updateReminder(reminder: ReminderEntity) {
        // One background job: the row is stored, then the next alarm is set from it.
        viewModelScope.launch(Dispatchers.IO) {
            database.reminderDao().insert(reminder)
            CityRepository(database).rescheduleAlarms(getApplication())
        }
    }
}
