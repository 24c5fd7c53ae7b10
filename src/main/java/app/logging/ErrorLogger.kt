package app.logging

import android.util.Log

/** Logs the app's unexpected states. */
object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        Log.e("QW_Error", message)
    }

    @JvmStatic
    fun log(error: Throwable, tag: String) {
        Log.e("QW_Error", tag, error)
    }
}
