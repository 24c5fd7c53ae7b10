/*
 * Tracks whether the device has a usable network and tells registered listeners when that answer
 * changes. Each broadcast sent to onReceive updates the shared connected flag and then passes
 * every listener through notifyListener, which uses lastStates to hold back repeats. The owner
 * adds and removes listeners, and removing one also forgets what it last heard. isNetworkConnected
 * and checkConnectionOrPrompt in the companion can be called on their own to test the network, and
 * the second shows a no-internet dialog when there is none.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.MessageUtil

class ConnectivityReceiver : BroadcastReceiver() {

    interface ConnectivityListener {
        fun onUnavailable()
        fun onAvailable()
    }

    /**
     * Only onReceive writes this. It keeps its last value when a broadcast neither finds a network
     * nor reports no connectivity.
     */
    private var connected = false
    /**
     * The state each listener heard last, so every listener hears each change once.
     */
    private val lastStates = HashMap<ConnectivityListener, String>()
    private val listeners = HashSet<ConnectivityListener>()

    /**
     * Calls the listener only when the state differs from the one it heard last, then records the new
     * state. A new listener has heard none, so its first call always fires. A null listener is ignored.
     */
    private fun notifyListener(listener: ConnectivityListener?) {
        if (listener == null) {
            return
        }
        if (connected) {
            if ("AVAILABLE" == lastStates[listener]) {
                return
            }
            lastStates[listener] = "AVAILABLE"
            listener.onAvailable()
        } else {
            if ("UNAVAILABLE" == lastStates[listener]) {
                return
            }
            lastStates[listener] = "UNAVAILABLE"
            listener.onUnavailable()
        }
    }

    private fun notifyAllListeners() {
        for (listener in listeners) {
            notifyListener(listener)
        }
    }

    fun addListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConnectivityListener) {
        listeners.remove(listener)
        // Forgetting the recorded state means that if the same listener is added again, its next
        // notification fires even when the state has not changed.
        lastStates.remove(listener)
    }


    companion object {

        private val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network or missing capabilities counts as not connected.
            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            // Only these four transports count, so a network that has none of them gives false.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        }

        fun checkConnectionOrPrompt(ctx: Context, finish: Boolean = true, cancelled: Runnable? = null): Boolean {
            return if (!isNetworkConnected(ctx)) {
                // The dialog is shown and false is returned so the caller can stop its own work.
                // finish and cancelled go to the dialog unchanged.
                MessageUtil.showNoInternetDialog(ctx, finish, cancelled)
                false
            } else {
                true
            }
        }

        @JvmStatic
        fun getConnectivityFilter(): IntentFilter {
            return connectivityFilter
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without extras is ignored, and neither connected nor the listeners are
        // touched.
        if (intent.extras == null) {
            return
        }
        // A live network always wins. connected becomes false only when the broadcast sets
        // EXTRA_NO_CONNECTIVITY, so a broadcast with no usable network and that extra false keeps
        // the previous value, and listeners hear nothing new.
        if (isNetworkConnected(context)) {
            connected = true
        } else if (intent.getBooleanExtra(
                ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                false
            )
        ) {
            connected = false
        }
        notifyAllListeners()
    }
}
