package quran

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.ads.RcAdProvider
import app.theme.ThemeSettings
import org.greenrobot.quranread.QuranReadModule

/** Entry of the Quran repo module, set up at app start: keeps the app and the module's ad gate, applies the stored theme. */
object QuranRepo {
    lateinit var application: Application
        private set
    lateinit var moduleInters: RcAdProvider
        private set

    @JvmStatic
    fun initialize(application: Application, moduleInters: RcAdProvider) {
        this.application = application
        this.moduleInters = moduleInters
        QuranReadModule.init(application)
        // The stored theme's index (1 light, 2 dark, -1 system) is AppCompat's night mode.
        AppCompatDelegate.setDefaultNightMode(ThemeSettings.getThemeIndex(application))
    }
}
