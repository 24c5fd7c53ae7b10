package app.storage.cleanup

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.resources.ResourceIds
import cleanup.HeaderConfigurable
import org.greenrobot.quranrepo.views.BoldHeader

/**
 * Base of the storage cleanup screens: each names its title, which the host's header shows, and
 * opens the next screen in the host's container (back returns).
 */
abstract class SubscriptionStrings : Fragment(), HeaderConfigurable {
    abstract fun getTitle(ctx: Context): String

    fun launchFragment(cls: Class<out Fragment>) {
        parentFragmentManager.beginTransaction()
            .replace(ResourceIds.frags_container, cls, null, cls.simpleName)
            .setReorderingAllowed(true)
            .addToBackStack(cls.simpleName)
            .commit()
    }

    override fun configureHeader(activity: Activity, header: BoldHeader) {
        header.setTitleText(getTitle(activity))
        header.setShowSearchIcon(false)
        header.setShowRightIcon(false)
        header.setCallback(Runnable { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed() })
    }
}
