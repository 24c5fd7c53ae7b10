package features

import android.app.Application
import app.crash.CrashHandler
import core.AppContext

/** The app-wide pieces that the start sets up after the modules: the context holder and the crash handler. */
object FeatureInitializer {
    @JvmStatic
    fun initialize(app: Application) {
        AppContext.context = app
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(app))
    }
}
