package display

import android.content.Context
import android.os.Build
import android.provider.Settings

object ActivityLauncher {
    /** Whether an activity may be started from the background: from Android 10 on, only with the overlay permission. */
    fun canStartActivity(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context)
}
