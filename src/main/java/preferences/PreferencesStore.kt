/*
 * Each getter reads one key from one SharedPreferences file and falls back to a fixed default when
 * the key is absent; each setter writes that key with apply, which updates the in-memory values at
 * once and saves to disk in the background. Both methods of a pair share a literal key, so
 * renaming a key on one side only makes the stored value unreachable. @JvmStatic lets Java callers
 * use PreferencesStore.getX(ctx) directly.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import reader.TranslationSaver

/**
 * The Quran reader's settings: text sizes, reader style, script, Arabic text, the checked
 * translations, the tafsir, the reciters and the audio mode. One file, one key each.
 */
object PreferencesStore {
    /**
     * Goes through the application context, so any Context, including a short-lived activity,
     * reaches the same file.
     */
    private fun prefs(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences("quran_repo_reader_prefs", Context.MODE_PRIVATE)

    /**
     * All three text sizes are 1f until set.
     */
    @JvmStatic fun getArabicTextSize(ctx: Context): Float = prefs(ctx).getFloat("text_size.arabic", 1f)
    @JvmStatic fun setArabicTextSize(ctx: Context, size: Float) = prefs(ctx).edit().putFloat("text_size.arabic", size).apply()
    @JvmStatic fun getTranslationTextSize(ctx: Context): Float = prefs(ctx).getFloat("text_size.translation", 1f)
    @JvmStatic fun setTranslationTextSize(ctx: Context, size: Float) = prefs(ctx).edit().putFloat("text_size.translation", size).apply()
    @JvmStatic fun getReaderTextSize(ctx: Context): Float = prefs(ctx).getFloat("text_size.reader", 1f)
    @JvmStatic fun setReaderTextSize(ctx: Context, size: Float) = prefs(ctx).edit().putFloat("text_size.reader", size).apply()

    /**
     * The reader style is 1 until set.
     */
    @JvmStatic fun getReaderStyle(ctx: Context): Int = prefs(ctx).getInt("reader.style", 1)
    @JvmStatic fun setReaderStyle(ctx: Context, style: Int) = prefs(ctx).edit().putInt("reader.style", style).apply()

    /**
     * Returns "indopak" while no script has been saved.
     */
    @JvmStatic fun getScriptSlug(ctx: Context): String = prefs(ctx).getString("script", null) ?: "indopak"
    @JvmStatic fun setScriptSlug(ctx: Context, slug: String) = prefs(ctx).edit().putString("script", slug).apply()

    /**
     * The Arabic text is shown until it is switched off.
     */
    @JvmStatic fun isArabicEnabled(ctx: Context): Boolean = prefs(ctx).getBoolean("arabic.enabled", true)
    @JvmStatic fun setArabicEnabled(ctx: Context, enabled: Boolean) = prefs(ctx).edit().putBoolean("arabic.enabled", enabled).apply()

    /** The checked translations; the built-in ones until a choice is saved. */
    @JvmStatic
    fun getTranslationSlugs(ctx: Context): MutableSet<String> =
        prefs(ctx).getStringSet("translations", null)?.let { HashSet(it) } ?: HashSet(TranslationSaver.getAvailableSlugs())

    /**
     * Both this setter and the getter copy the set, because a set that getStringSet returns must
     * not be modified and changes to it are not reliably saved.
     */
    @JvmStatic
    fun setTranslationSlugs(ctx: Context, slugs: Set<String>) = prefs(ctx).edit().putStringSet("translations", HashSet(slugs)).apply()

    /**
     * null until a tafsir is saved; saving null removes the key, which reads back as null again.
     */
    @JvmStatic fun getTafsirKey(ctx: Context): String? = prefs(ctx).getString("tafsir", null)
    @JvmStatic fun setTafsirKey(ctx: Context, key: String?) = prefs(ctx).edit().putString("tafsir", key).apply()

    /** The Arabic reciter's slug. */
    @JvmStatic fun getArabicSlug(ctx: Context): String? = prefs(ctx).getString("reciter.arabic", null)
    /**
     * As with the tafsir, saving null clears the choice.
     */
    @JvmStatic fun saveArabicSlug(ctx: Context, slug: String?) = prefs(ctx).edit().putString("reciter.arabic", slug).apply()

    /** The translation reciter's slug. */
    @JvmStatic fun getTranslationReciter(ctx: Context): String? = prefs(ctx).getString("reciter.translation", null)
    @JvmStatic fun saveTranslationReciterSlug(ctx: Context, slug: String?) = prefs(ctx).edit().putString("reciter.translation", slug).apply()

    /**
     * Repeat is off and continuing into the chapter is on until set; the playback speed is 1f
     * until set.
     */
    @JvmStatic fun getRepeat(ctx: Context): Boolean = prefs(ctx).getBoolean("audio.repeat", false)
    @JvmStatic fun setRepeat(ctx: Context, repeat: Boolean) = prefs(ctx).edit().putBoolean("audio.repeat", repeat).apply()
    @JvmStatic fun getContinueChapter(ctx: Context): Boolean = prefs(ctx).getBoolean("audio.continue_chapter", true)
    @JvmStatic fun setContinueChapter(ctx: Context, on: Boolean) = prefs(ctx).edit().putBoolean("audio.continue_chapter", on).apply()
    @JvmStatic fun getPlaybackSpeed(ctx: Context): Float = prefs(ctx).getFloat("audio.speed", 1f)
    @JvmStatic fun setPlaybackSpeed(ctx: Context, speed: Float) = prefs(ctx).edit().putFloat("audio.speed", speed).apply()

    /** 0 Arabic only, 1 translation only, 2 both. */
    @JvmStatic fun getAudioMode(ctx: Context): Int = prefs(ctx).getInt("audio.mode", 0)
    /**
     * Writes the key that getAudioMode reads, so it takes the same 0, 1 or 2 values.
     */
    @JvmStatic fun setAudioOption(ctx: Context, mode: Int) = prefs(ctx).edit().putInt("audio.mode", mode).apply()
}
