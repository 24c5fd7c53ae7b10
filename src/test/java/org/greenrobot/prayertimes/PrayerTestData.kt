package org.greenrobot.prayertimes

import android.app.Activity
import android.app.Application
import app.ads.DummyInterstitialLoader
import app.ads.RcAdController
import app.ads.RemoteConfigHelper
import entity.CalculationMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntry
import entity.ReminderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.database.PtDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Shared set-up: the module started as the app starts it, a time zone whose clock shows a chosen time, stored data. */
object PrayerTestData {
    fun startModule(app: Application) {
        RemoteConfigHelper.init(app, HashMap<String, Any>())
        val gate = object : RcAdController() {
            override fun createAd(activity: Activity) = DummyInterstitialLoader().initialize(activity)
        }.createRequest("prayer_times_inters_enabled")
        PrayerTimesModule.initialize(app, gate, Activity::class.java)
    }

    /** Makes the default zone one in which it is now hour:minute (and some seconds). */
    fun setLocalTime(hour: Int, minute: Int) {
        val utcMinute = (System.currentTimeMillis() / 60_000 % 1440).toInt()
        var offset = hour * 60 + minute - utcMinute
        if (offset > 720) offset -= 1440
        if (offset <= -720) offset += 1440
        TimeZone.setDefault(SimpleTimeZone(offset * 60_000, "PT-Test"))
    }

    fun dateKey(daysFromToday: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() + daysFromToday * 86_400_000L))

    /** Fajr 05:00, sunrise 06:30, dhuhr 12:30, asr 15:45, maghrib 18:20, isha 19:50 (fajr one minute later each day). */
    fun day(date: String, fajrMin: Int = 300) = PrayerTimeEntry(
        "3", "1", "HANAFI", date, "%02d:%02d".format(fajrMin / 60, fajrMin % 60), "06:30", "12:30", "15:45", "18:20", "19:50",
        fajrMin, 390, 750, 945, 1100, 1190,
    )

    /** Istanbul as the current city, method 1 selected, the default reminder and today's and tomorrow's times. */
    fun storeCityWithTimes(app: Application) = runBlocking {
        val db = PtDatabase.getInstance(app, GlobalScope)
        withContext(Dispatchers.IO) { db.clearAllTables() }
        db.cityDao().insertCity(CityEntity("3", false, "TR", "Turkey", "Istanbul", "Istanbul", 28.97, 41.0, true, 151f, true, 1L, 1L))
        db.calculationMethodDao().insertAll(listOf(CalculationMethodEntity("1", "17°", "Muslim World League", "18°", true, 1, "MUSLIM_WORLD_LEAGUE", 0L)))
        db.reminderDao().insert(ReminderEntity())
        db.prayerTimeDao().insertAll(listOf(day(dateKey(0)), day(dateKey(1), fajrMin = 301)))
    }
}
