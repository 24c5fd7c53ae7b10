package ads

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import android.app.Application
import android.util.Log
import androidx.core.util.Consumer
import app.ads.ConfigFallback
import app.ads.InitComponent
import app.ads.RcComponents
import app.ads.RemoteConfigHelper
import com.google.android.ump.ConsentInformation

/**
 * Starts the ad network (AdMost) once remote config has its values, with the app id that remote config
 * holds under appIdRcKey, and registers the start-up with RcComponents so the splash waits for it.
 */
object AdNetworkInitializer {

    @JvmStatic
    fun initialize(app: Application, appIdRcKey: String) {
        val initComponent = InitComponent()
        // AdMost has no remote values of its own here, so remote config's values stand.
        val adapter = object : ConfigFallback {
            override fun getBoolean(key: String, defaultValue: Boolean) = defaultValue
            override fun getLong(key: String, defaultValue: Long) = defaultValue
            override fun getString(key: String, defaultValue: String) = defaultValue
        }
        RcComponents.init(initComponent, adapter, Consumer<ConsentInformation> { Log.d("QW_AdNetwork", "consent status: ${it.consentStatus}") })
        RemoteConfigHelper.addCallback {
            val configuration = AdMostConfiguration.Builder(app, RemoteConfigHelper.getString(app, appIdRcKey)).build()
            AdMost.getInstance().init(configuration, object : AdMostInitListener {
                override fun onInitCompleted() {
                    initComponent.complete(true)
                }

                override fun onInitFailed(errorCode: Int) {
                    Log.d("QW_AdNetwork", "AdMost init failed: $errorCode")
                    initComponent.complete(false)
                }
            })
        }
    }
}
