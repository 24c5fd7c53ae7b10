/*
 * Forwards each uncaught exception to the default handler captured at construction; with no
 * earlier handler, it does nothing with the exception.
 */
package app.crash

import android.content.Context

class CrashHandler(private val appContext: Context) :
    Thread.UncaughtExceptionHandler {

    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
