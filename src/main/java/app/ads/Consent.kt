package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.util.Consumer
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.pj.adhantimes.qibladirection.qiblacompass.R

/**
 * Asks for the user's ads consent before ads load (Google's User Messaging Platform): updates the consent
 * information, shows the consent form when it is required, hands the information to RcComponents'
 * consent consumer and runs [onDone]. Every path leads on, a failed update or form too.
 */
fun requestConsent(activity: Activity, onDone: () -> Unit) {
    val information = UserMessagingPlatform.getConsentInformation(activity)
    information.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
            error?.let { Log.d("QW_Consent", "Consent form: ${it.message}") }
            @Suppress("UNCHECKED_CAST")
            (RcComponents.getInstance()?.consentConsumer as Consumer<ConsentInformation>?)?.accept(information)
            onDone()
        }
    }, { error ->
        Log.d("QW_Consent", "Consent update failed: ${error.message}")
        onDone()
    })
}

/** Reopens the consent form as the privacy options form; tells the user when it can't show. */
private fun showPrivacyOptions(activity: Activity) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
        if (error != null) Toast.makeText(activity, R.string.qw_cmn_error_show_consent, Toast.LENGTH_SHORT).show()
    }
}

/** The settings button that reopens the ads privacy options. */
object AdsConsentHelper {
    /** Shows [button] only when the privacy options are required; a click opens them. */
    @JvmStatic
    fun setup(activity: Activity, button: View) {
        val status = UserMessagingPlatform.getConsentInformation(activity).privacyOptionsRequirementStatus
        button.visibility = if (status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) View.VISIBLE else View.GONE
        button.setOnClickListener { showPrivacyOptions(activity) }
    }
}

/** The licences button: the ads partners' choice, in the same privacy options form. */
class ConsentManager {
    fun showConsent(context: Context) {
        (context as? Activity)?.let(::showPrivacyOptions)
    }
}
