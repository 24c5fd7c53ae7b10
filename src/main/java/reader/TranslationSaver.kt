package reader

import android.content.Context
import app.reader3.BookInfo
import app.translation.TranslationModel2
import preferences.PreferencesStore

/**
 * The translations that come with the app (their text is the asset quranrepo/translations/SLUG.json),
 * and the saving of a checked or unchecked translation into a slug set.
 */
object TranslationSaver {
    @JvmField
    val builtInBooks: List<BookInfo> = listOf(
        BookInfo(1, "en_plain", "en", "Plain English", "Plain English", "Built-in", "English")
    )

    @JvmStatic
    fun getAvailableSlugs(): List<String> = builtInBooks.map { it.slug }

    @JvmStatic
    fun isAvailable(slug: String?): Boolean = builtInBooks.any { it.slug == slug }

    /**
     * Adds (or with remove, takes out) the item's slug in slugs and marks the item; with
     * saveChanges the set is also stored. Returns whether the set changed.
     */
    @JvmStatic
    fun save(ctx: Context, slugs: MutableSet<String>, item: TranslationModel2, remove: Boolean, saveChanges: Boolean): Boolean {
        val slug = item.bookInfo.slug
        val changed = if (remove) slugs.remove(slug) else slugs.add(slug)
        item.isChecked = !remove
        if (changed && saveChanges) {
            PreferencesStore.setTranslationSlugs(ctx, slugs)
        }
        return changed
    }
}
