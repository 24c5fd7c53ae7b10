/*
 * Keeps favourite chapter numbers as one comma-joined string in private shared preferences. Each
 * change loads the whole list, edits it and saves it back.
 */
package app.storage

import android.content.Context

/** The favourite chapters, in the order they were added, kept in shared preferences. */
object FavouritesStore {
    private const val PREFS = "favourites"
    private const val KEY = "chapters"

    private fun prefs(ctx: Context) = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun load(ctx: Context): List<Int> =
        prefs(ctx).getString(KEY, "")!!.split(',').filter { it.isNotEmpty() }.map { it.toInt() }

    private fun save(ctx: Context, chapters: List<Int>) =
        prefs(ctx).edit().putString(KEY, chapters.joinToString(",")).apply()

    @JvmStatic
    fun add(ctx: Context, chapterNo: Int) {
        val chapters = load(ctx)
        // A chapter that is already in the list is not added again, so the list never holds
        // duplicates.
        if (chapterNo !in chapters) save(ctx, chapters + chapterNo)
    }

    @JvmStatic
    fun remove(ctx: Context, chapterNo: Int) = save(ctx, load(ctx) - chapterNo)

    @JvmStatic
    fun contains(ctx: Context, chapterNo: Int) = chapterNo in load(ctx)
}
