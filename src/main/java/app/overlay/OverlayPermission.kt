package app.overlay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.ads.AppStateUtils

/** Whether the app may draw over other apps (and so start the adhan screen from the background). */
fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

/** Runs onGranted when the overlay permission is held, else opens its settings page for this app. */
fun Fragment.requestOverlayPermission(onGranted: () -> Unit) {
    if (hasOverlayPermission(requireContext())) {
        onGranted()
        return
    }
    AppStateUtils.onExternalActivityLaunch()
    startActivity(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName))
    )
}
