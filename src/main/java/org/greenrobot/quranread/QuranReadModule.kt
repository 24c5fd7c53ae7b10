/*
 * Holds the Application for the Quran reading screens in a static slot: init fills it and
 * requireInstance reads it, throwing until init has run. launch starts QuranReadActivity.
 */
package org.greenrobot.quranread

import android.app.Application
import android.content.Context
import android.content.Intent

/** The Quran reading module: keeps the application, set up at app start beside quran.QuranRepo. */
class QuranReadModule private constructor(val application: Application) {

    companion object {
        private var instance: QuranReadModule? = null

        @JvmStatic
        fun init(app: Application) {
            // A second call replaces the held application.
            instance = QuranReadModule(app)
        }

        @JvmStatic
        fun requireInstance(): QuranReadModule =
            instance ?: throw IllegalStateException("QuranReadModule is not configured")

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, QuranReadActivity::class.java))
        }
    }
}
