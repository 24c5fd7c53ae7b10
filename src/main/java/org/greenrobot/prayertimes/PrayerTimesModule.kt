package org.greenrobot.prayertimes

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.RcAdProvider
import app.mapper.formatCityName
import app.net.ApiClient
import kotlinx.coroutines.GlobalScope
import org.greenrobot.prayertimes.database.PtDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The prayer-times module's entry: set up at app start with the interstitial gate and the app's
 * main activity, it opens PrayerTimesActivity (at a start destination) and tells today's times for
 * sharing.
 */
class PrayerTimesModule private constructor(
    val application: Application,
    val rcAdProvider: RcAdProvider,
    val mainActivityClass: Class<out Activity>,
) {
    /** The app's main screen with the other modules. */
    val openModulesIntent: Intent?
        get() = Intent(application, mainActivityClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    companion object {
        private var configured: PrayerTimesModule? = null

        /** Throws until initialize has been called. */
        val instance: PrayerTimesModule
            get() = configured ?: throw IllegalStateException("PrayerTimesModule is not initialized")

        fun initialize(application: Application, rcAdProvider: RcAdProvider, mainActivityClass: Class<out Activity>) {
            configured = PrayerTimesModule(application, rcAdProvider, mainActivityClass)
            ApiClient.init(application)
        }

        /** Starts PrayerTimesActivity, at [destination] (one of its DESTINATION_ names) or at the home. */
        fun open(context: Context, destination: String? = null) {
            val intent = Intent(context, PrayerTimesActivity::class.java)
            if (destination != null) intent.putExtra(PrayerTimesActivity.START_DESTINATION_KEY, destination)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The current city's name, or null without one. */
        suspend fun fetchShareTitle(): String? {
            val city = PtDatabase.getInstance(instance.application, GlobalScope).cityDao().getCurrentCity()
            return city?.let { formatCityName(it.name, it.countryName) }
        }

        /** Today's six times for the current city, one "name time" a line, or null without them. */
        suspend fun fetchShareBody(): String? {
            val context = instance.application
            val db = PtDatabase.getInstance(context, GlobalScope)
            val city = db.cityDao().getCurrentCity() ?: return null
            val method = db.calculationMethodDao().getSelectedMethod() ?: return null
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val day = db.prayerTimeDao().getPrayerTimes(city.id, method.id, today)
                .firstOrNull { it.date == today } ?: return null
            return listOf(
                R.string.pt_fajr to day.fajr, R.string.pt_sunrise to day.sunrise, R.string.pt_dhuhr to day.dhuhr,
                R.string.pt_asr to day.asr, R.string.pt_maghrib to day.maghrib, R.string.pt_ishaa to day.isha,
            ).joinToString("\n") { (name, time) -> "${context.getString(name)} $time" }
        }
    }
}
