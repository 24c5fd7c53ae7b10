package app.prayer.support

import android.content.Context
import org.greenrobot.prayertimes.domain.PrayerTimeEnum

/**
 * All settings share the private "pt_cache" preferences file. Writes use apply(), which updates
 * memory at once and saves to disk in the background.
 */
object PrayerCache {


    fun getSoundLevel(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        // Defaults to 80 when nothing is stored. Values are stored exactly as passed, with no
        // range check.
        return sharedPreferences.getInt("sound_level", 80)
    }

    fun setSoundLevel(context: Context, soundVolume: Int) {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        sharedPreferences
            .edit()
            .putInt("sound_level", soundVolume)
            .apply()
    }




    /**
     * Gets the vibrate state from shared preferences
     */
    fun isVibrateOn(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("vibrate_on", false)
    }

    /**
     * Sets the vibrate state in shared preferences
     */
    fun setVibrateOn(context: Context, vibrateOn: Boolean) {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        sharedPreferences
            .edit()
            .putBoolean("vibrate_on", vibrateOn)
            .apply()
    }

    /**
     * Gets the selected adhan sound for a specific prayer time
     */
    fun getAdhanSound(context: Context, prayerTime: PrayerTimeEnum): Int {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        // Each prayer has its own key, built from the enum constant's name. Renaming a constant
        // leaves the old value unread, so that prayer falls back to 0.
        val key = "adhan_sound_${prayerTime.name}"
        // 0 is returned when no sound has been chosen for this prayer.
        return sharedPreferences.getInt(key, 0)
    }

    /**
     * Sets the selected adhan sound for a specific prayer time
     */
    fun setAdhanSound(context: Context, prayerTime: PrayerTimeEnum, soundResource: Int) {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        val key = "adhan_sound_${prayerTime.name}"
        sharedPreferences
            .edit()
            .putInt(key, soundResource)
            .apply()
    }

    /**
     * Gets whether the feature demo has been displayed before
     */
    fun isFeatureDemoDisplayed(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("feature_demo_displayed", false)
    }

    /**
     * Sets whether the feature demo has been displayed
     */
    fun setFeatureDemoDisplayed(context: Context, displayed: Boolean) {
        val sharedPreferences = context.getSharedPreferences("pt_cache", Context.MODE_PRIVATE)
        sharedPreferences
            .edit()
            .putBoolean("feature_demo_displayed", displayed)
            .apply()
    }
}
