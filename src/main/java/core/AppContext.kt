package core

import android.content.Context

/** The application context for code that has no context of its own; set at app start (FeatureInitializer). */
object AppContext {
    @JvmStatic
    lateinit var context: Context
}
