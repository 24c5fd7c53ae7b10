package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the main screen: whether the start-up permission check has passed. */
class MainViewModel : ViewModel() {
    private val permissionGranted = MutableLiveData(false)
    val isPermissionGranted: LiveData<Boolean> get() = permissionGranted

    fun setPermissionGranted(granted: Boolean) {
        permissionGranted.value = granted
    }
}
