/*
 * Decides whether onboarding is shown, using a remote-config frequency and the last show date kept
 * in private shared preferences. markShown stores today's date as yyyy-MM-dd. shouldShow returns
 * false for "none", true for "once" only if no date was ever stored, true for "daily" only if the
 * stored date differs from today, and true for any other value.
 */
package app.onboarding

import android.content.Context
import app.ads.RemoteConfigHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OnboardingPrefs {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun prefs(context: Context) =
        context.getSharedPreferences("mn_onboarding", Context.MODE_PRIVATE)

    private fun readLastShowDate(context: Context): String? =
        prefs(context).getString("last_show_date", null)

    private fun saveLastShowDate(context: Context, value: String) {
        prefs(context).edit().putString("last_show_date", value).apply()
    }

    fun shouldShow(context: Context): Boolean {
        val freq = RemoteConfigHelper.getString(context, "onboarding_show_frequency")
        return when (freq) {
            "none" -> false
            "once" -> readLastShowDate(context) == null
            "daily" -> readLastShowDate(context) != dateFormat.format(Date())
            else -> true // any other value
        }
    }

    fun markShown(context: Context) {
        saveLastShowDate(context, dateFormat.format(Date()))
    }
}
