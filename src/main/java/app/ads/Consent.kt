package app.ads

import android.app.Activity
import android.util.Log
import android.view.View

/**
 * Asks for the user's ads consent before ads load, then runs [onDone]. No consent SDK is part of this
 * build (Google's UMP is not served), so there is no form to show and [onDone] runs at once.
 */
fun requestConsent(activity: Activity, onDone: () -> Unit) {
    Log.d("QW_Consent", "No consent form in this build")
    onDone()
}

/** The settings button that reopens the ads privacy options. */
object AdsConsentHelper {
    /** Without a consent SDK there are no privacy options to reopen, so the button is hidden. */
    @JvmStatic
    fun setup(activity: Activity, button: View) {
        button.visibility = View.GONE
    }
}

/** Reopens the consent form of the ads SDK; with no consent SDK in this build there is no form to show. */
class ConsentManager {
    fun showConsent(context: android.content.Context) {
        Log.d("QW_Consent", "No consent form in this build")
    }
}
