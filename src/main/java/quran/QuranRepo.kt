package quran

import android.app.Application
import app.ads.RcAdProvider
import org.greenrobot.quranread.QuranReadModule

/** Entry of the Quran repo module, set up at app start: keeps the app and the module's ad gate. */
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
    }
}
