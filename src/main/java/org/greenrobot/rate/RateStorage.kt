package org.greenrobot.rate

import android.content.Context

/** The rating the user gave (0 until one is given) and how often each place asked for one. */
object RateStorage {
    private const val PREFS = "mn_rate_prefs"
    private const val KEY_RATE = "rate"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun saveRate(context: Context, rate: Int) {
        prefs(context).edit().putInt(KEY_RATE, rate).apply()
    }

    fun getRate(context: Context): Int = prefs(context).getInt(KEY_RATE, 0)

    /** Counts one more request under tag and returns the new count. */
    fun countRequest(context: Context, tag: String): Int {
        val count = prefs(context).getInt("requests_$tag", 0) + 1
        prefs(context).edit().putInt("requests_$tag", count).apply()
        return count
    }
}
