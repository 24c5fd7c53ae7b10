package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources.ColorResources
import app.resources.ResourceIds
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.views.BoldHeader

/**
 * Base of the settings screens that ActivitySettings hosts: the layout, the header (title and
 * back), the background, the result handed back to the caller, and the way to the next screen.
 */
abstract class SettingsFragment : Fragment() {

    abstract fun getTitle(context: Context): String

    abstract fun getLayoutRes(): Int

    /** Called once the layout is inflated. */
    open fun onViewReady(context: Context, view: View, savedInstanceState: Bundle?) {}

    /** What the settings activity hands back to its caller (code 112); null for nothing. */
    open fun getResult(context: Context): Bundle? = null

    open fun getBackgroundColor(context: Context): Int = context.getColor(ColorResources.colorBGPage)

    protected open fun isToolbarEnabled(): Boolean = true

    /** A new intent for the screen already shown: its extras join the arguments. */
    open fun onFragmentCreate(data: Bundle) {
        getArgs().putAll(data)
    }

    open fun setupHeader(activity: ActivitySettings, header: BoldHeader) {
        header.visibility = if (isToolbarEnabled()) View.VISIBLE else View.GONE
        header.setTitleText(getTitle(activity))
        header.setCallback(object : BoldHeader.Callback {
            override fun onBackClick() {
                activity.onBackPressed()
            }
        })
    }

    /** The arguments, created empty when none were given. */
    fun getArgs(): Bundle = arguments ?: Bundle().also { arguments = it }

    fun getSettingsActivity(): ActivitySettings? = activity as? ActivitySettings

    /** Shows cls in place of this screen; back returns here. */
    fun navigateTo(cls: Class<out Fragment>, args: Bundle?) {
        parentFragmentManager.beginTransaction()
            .replace(ResourceIds.frags_container, cls, args, cls.simpleName)
            .setReorderingAllowed(true)
            .addToBackStack(cls.simpleName)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view.context, view, savedInstanceState)
    }
}
