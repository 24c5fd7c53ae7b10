package prefs

import android.content.Context

/** The server's lists (tafsirs, reciters) are fetched again once a day. */
object RefreshPolicy {
    private const val DAY = 24 * 60 * 60 * 1000L

    private fun prefs(ctx: Context) =
        ctx.applicationContext.getSharedPreferences("quran_repo_refresh", Context.MODE_PRIVATE)

    @JvmStatic
    fun isReloadNeeded(ctx: Context): Boolean =
        System.currentTimeMillis() - prefs(ctx).getLong("refreshed", 0L) > DAY

    /** Called after a list came from the server. */
    @JvmStatic
    fun markRefreshed(ctx: Context) = prefs(ctx).edit().putLong("refreshed", System.currentTimeMillis()).apply()
}
