package dailytext

import android.content.Context

/** Keeps the last daily text to share (a title and its body) in the app's preferences. */
object DailyTextStore {
    fun save(context: Context, title: String?, body: String?) {
        context.getSharedPreferences("daily_text", Context.MODE_PRIVATE).edit()
            .putString("title", title).putString("body", body).apply()
    }
}
