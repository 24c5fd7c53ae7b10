package app.ads

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import core.AppContext

/**
 * Asks for runtime permissions from code that has no activity at hand: runs onGranted at once
 * when every permission is held, else asks in PermissionActivity, which runs onGranted once all are
 * granted and shows deniedMessage (if one is given) when one is refused.
 */
object AlarmScheduler {
    internal class Request(
        val permissions: Array<String>,
        @StringRes val deniedMessage: Int,
        val onGranted: () -> Unit,
    )

    private val pending = mutableMapOf<Int, Request>()
    private var nextId = 0

    /** Whether exact alarms may be set: always below Android 12, else as the user allowed. */
    fun canScheduleExactAlarms(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return alarmManager.canScheduleExactAlarms()
    }

    /** The permission to read stored audio: READ_MEDIA_AUDIO from Android 13, before it READ_EXTERNAL_STORAGE. */
    fun readStoragePermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_AUDIO"
        else "android.permission.READ_EXTERNAL_STORAGE"

    fun requestPermission(permission: String, @StringRes deniedMessage: Int, onGranted: () -> Unit) {
        requestPermissions(listOf(permission), deniedMessage, onGranted)
    }

    fun requestPermissions(permissions: List<String>, @StringRes deniedMessage: Int = 0, onGranted: () -> Unit) {
        val context = AppContext.context
        if (permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            onGranted()
            return
        }
        val id = nextId++
        pending[id] = Request(permissions.toTypedArray(), deniedMessage, onGranted)
        context.startActivity(
            Intent(context, PermissionActivity::class.java)
                .putExtra(PermissionActivity.EXTRA_REQUEST_ID, id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    internal fun pending(id: Int): Request? = pending[id]

    internal fun finish(id: Int) {
        pending.remove(id)
    }
}
