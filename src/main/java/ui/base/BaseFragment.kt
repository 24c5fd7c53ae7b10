/*
 * A base fragment that can listen for connectivity broadcasts and passes activity results to a
 * subclass hook. When a subclass returns true from shouldRegisterReceiver, onViewCreated creates a
 * ConnectivityReceiver, adds this fragment as its listener and registers it with the context.
 * onDestroy removes the listener and unregisters the receiver. It also has helpers to restart the
 * app and to run code on the UI thread.
 */
package ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.connectivity.ConnectivityReceiver

abstract class BaseFragment : Fragment(), ConnectivityReceiver.ConnectivityListener {
    private var receiver: ConnectivityReceiver? = null
    /**
     * Registered as a field initializer, so it is set up while the fragment is constructed, before
     * it is created. Each result is forwarded to onActivityResultReceived.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }

    override fun onDestroy() {
        context?.let {
            receiver?.let {
                it.removeListener(this)
                requireContext().unregisterReceiver(it)
            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (shouldRegisterReceiver()) {
            context?.also {
                // onViewCreated can run again when the view is recreated, so any earlier receiver
                // is unregistered first. This keeps only one registration alive.
                receiver?.let { old ->
                    old.removeListener(this@BaseFragment)
                    it.unregisterReceiver(old)
                }
                receiver = ConnectivityReceiver().apply {
                    addListener(this@BaseFragment)
                }
                // core 1.6 has no ContextCompat.registerReceiver; a system broadcast needs no export flag.
                requireContext().registerReceiver(
                    receiver,
                    ConnectivityReceiver.getConnectivityFilter()
                )
            }
        }
    }

    /**
     * Returns an empty Bundle when there are no arguments, so callers can read keys without null
     * checks.
     */
    fun getSafeArguments() = arguments ?: Bundle()

    protected open fun shouldRegisterReceiver() = false

    protected open fun onActivityResultReceived(result: ActivityResult) {

    }

    override fun onUnavailable() {
    }

    override fun onAvailable() {
    }

    /**
     * Starts the launcher activity in a cleared task and then kills the current process. If the
     * package has no launch intent, the process is still killed.
     */
    fun restartApp(ctx: Context) {
        ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)?.also {
            it.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(it)
        }
        Process.killProcess(Process.myPid())
    }

    fun runOnUiThread(runnable: Runnable) {
        activity?.runOnUiThread(runnable)
    }
}
