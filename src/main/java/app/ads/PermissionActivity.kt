/*
 * Reads a request id from its intent, finds that pending request in AlarmScheduler and asks the
 * system for its permissions. When the answer comes, it drops the request and closes, then runs
 * onGranted only if every permission was granted.
 */
package app.ads

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

/** The invisible screen in which AlarmScheduler asks for permissions. */
class PermissionActivity : Activity() {
    private var requestId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read from the intent again after a recreation, so it does not need to be saved
        // in state.
        requestId = intent.getIntExtra(EXTRA_REQUEST_ID, -1)
        val request = AlarmScheduler.pending(requestId)
        if (request == null) {
            finish()
        } else if (savedInstanceState == null) {
            // This is skipped on recreation, because the dialog already shown stays up and its
            // answer reaches the new instance.
            requestPermissions(request.permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val request = AlarmScheduler.pending(requestId) ?: return finish()
        AlarmScheduler.finish(requestId)
        finish()
        // An empty result means the request was interrupted: nothing was granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            request.onGranted()
        } else if (request.deniedMessage != 0) {
            // The toast is shown from the application context because this activity has just
            // called finish.
            Toast.makeText(applicationContext, request.deniedMessage, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val EXTRA_REQUEST_ID = "request_id"
        private const val REQUEST_CODE = 1
    }
}
