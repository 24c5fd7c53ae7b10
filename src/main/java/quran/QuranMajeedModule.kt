package quran

import android.app.Activity
import android.content.Intent
import org.greenrobot.quranrepo.QuranRepoActivity

/** The Quran module as the main home opens it: starts the Quran home. */
object QuranMajeedModule {
    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, QuranRepoActivity::class.java))
    }
}
