/*
 * Base fragment that inflates a recycler-plus-loader layout and switches between a loading
 * indicator and a PageAlert shown over the binding's container. Subclasses override loadData, and
 * the alert's retry actions call it with forceReload = true. showLoading hides any alert, and
 * showAlertMessage hides the loader first, so only one of the two is visible. binding and
 * mediaController are lateinit and are assigned in onViewCreated, so these helpers must not run
 * before that. isManageAudio is read from the fragment arguments in onCreate.
 */
package app.ui.reciter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.ui.binding2.CustomRecyclerLoaderBinding
import app.util.SettingsStore
import org.greenrobot.quranrepo.widgets.PageAlert
import ui.base.BaseFragment

abstract class BaseReciterFragment : BaseFragment() {

    protected lateinit var mediaController: SettingsStore
    protected lateinit var binding: CustomRecyclerLoaderBinding
    /**
     * Created on first need and reused afterwards; while it is null, hideAlert does nothing.
     */
    private var alert: PageAlert? = null
    protected var isManageAudio = false
        private set
    var isLoading = false
        private set

    private fun hideAlert() {
        alert?.hide()
    }

    private fun createAlert(context: Context) {
        alert = PageAlert(context)
    }

    /**
     * Clears the loader, then reconfigures the shared alert with no icon, an empty title, the
     * resolved message and the given action button, and shows it over the container.
     */
    private fun showAlertMessage(context: Context, messageRes: Int, labelRes: Int, action: Runnable) {
        hideLoading()
        if (alert == null) createAlert(context)
        // Non-null here because the line above creates the alert when it is absent.
        val pageAlert = alert!!
        pageAlert.setIcon(null)
        pageAlert.setMessage("", context.getString(messageRes))
        pageAlert.setAction(labelRes, action)
        pageAlert.show(binding.container)
    }

    /**
     * The class's simple name serves as both the fragment tag and the back stack entry name, so
     * Back returns to this fragment.
     */
    fun navigateTo(cls: Class<*>, args: Bundle?) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.replace(
            ResourceIds.frags_container, cls as Class<out androidx.fragment.app.Fragment>, args,
            cls.simpleName
        )
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack(cls.simpleName)
        transaction.commit()
    }

    protected fun hideLoading() {
        isLoading = false
        binding.loader.visibility = View.GONE
    }

    protected fun showNoInternet(ctx: Context) {
        if (alert == null) createAlert(ctx)
        val pageAlert = alert!!
        // Retrying reloads with forceReload = true, which in ReciterListFragment checks
        // connectivity again before loading.
        pageAlert.setupForNoInternet { loadData(ctx, forceReload = true) }
        pageAlert.show(binding.container)
    }

    protected fun showEmpty(ctx: Context) {
        showAlertMessage(
            ctx,
            ResourceIds2.strMsgRecitationsNoAvailable,
            ResourceIds2.strLabelRefresh,
            object : Runnable {
                override fun run() {
                    loadData(ctx, forceReload = true)
                }
            }
        )
    }

    protected fun showLoading() {
        isLoading = true
        hideAlert()
        binding.loader.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the arguments lack the key.
        isManageAudio = getSafeArguments().getBoolean("key.is_manage_audio", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.frag_settings_transl, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here because it needs the view's context; lateinit fields throw if they are
        // read before this.
        mediaController = SettingsStore.newInstance(view.context)
        binding = CustomRecyclerLoaderBinding.bind(view)
    }

    /**
     * Returns extras that describe changed state, or null when there is nothing to report.
     */
    abstract fun createExtras(ctx: Context): Bundle?

    open fun loadData(context: Context, forceReload: Boolean) {}
    open fun filter(query: CharSequence) {}
}
