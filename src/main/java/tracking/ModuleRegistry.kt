package tracking

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.StringRes

/**
 * The attribution module (Adjust): its keys, the listener that hands the attribution id on to billing,
 * and the ad-revenue events. Adjust's SDK and servers are not part of this build, so no attribution id
 * arrives and the events are logged.
 */
object ModuleRegistry {
    private const val TAG = "QW_Adjust"
    private var appToken: String? = null
    private var adjustIdListener: ((String?) -> Unit)? = null

    /**
     * True when the module was set up before billing added its listener: that listener would miss the
     * attribution id, so billing must be configured first.
     */
    @JvmStatic
    fun hasFailed(): Boolean = appToken != null && adjustIdListener == null

    @JvmStatic
    fun setAdjustIdListener(listener: (String?) -> Unit) {
        adjustIdListener = listener
    }

    @JvmStatic
    @JvmOverloads
    fun initialize(
        app: Application,
        @StringRes appToken: Int,
        @StringRes secretId: Int,
        @StringRes info1: Int,
        @StringRes info2: Int,
        @StringRes info3: Int,
        @StringRes info4: Int,
        extra: Any? = null,
    ) {
        this.appToken = app.getString(appToken)
        Log.d(TAG, "initialize ${this.appToken}, secret ${app.getString(secretId)}")
    }

    /** Sends the event of each CPM threshold that [cpm] reaches (threshold to event-token string). */
    @JvmStatic
    fun trackAdRevenue(context: Context, cpm: Double, thresholds: List<Pair<Int, Int>>) {
        for ((threshold, eventToken) in thresholds) {
            if (cpm >= threshold) {
                Log.d(TAG, "trackEvent ${context.getString(eventToken)} for cpm $cpm")
            }
        }
    }
}
