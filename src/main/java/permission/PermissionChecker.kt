package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object PermissionChecker {
    /** Whether the phone's ringer lets a sound play (not silent or vibrate only). */
    fun isSoundAllowed(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audio.ringerMode == AudioManager.RINGER_MODE_NORMAL
    }

    /**
     * Asks for what notifications need, then runs [block] whatever the answer:
     * [showPostNotificationsPermissionRequest] asks the system for POST_NOTIFICATIONS (Android 13+)
     * when it is not granted; [showNotificationPermissionRequest] opens the app's notification
     * settings when notifications are switched off there.
     */
    fun checkAndRun(
        activity: Activity,
        showNotificationPermissionRequest: Boolean = true,
        showPostNotificationsPermissionRequest: Boolean = true,
        block: () -> Unit
    ) {
        if (showPostNotificationsPermissionRequest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED && activity is ComponentActivity
        ) {
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(
                "post_notifications", ActivityResultContracts.RequestPermission()
            ) { launcher.unregister(); block() }
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        if (showNotificationPermissionRequest && !NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            activity.startActivity(
                android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
        block()
    }
}
