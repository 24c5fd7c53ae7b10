/*
 * Reads and writes values for three kinds of daily content, ayah, dua and hadith, plus a saved
 * version number and a language code. All of them live in one private SharedPreferences file named
 * prayer_times_pref. Each getter and setter opens that file again by name, and the calls that pass
 * 0 use the same mode as Context.MODE_PRIVATE, so both reach the same store. Setters use apply(),
 * which updates the in-memory copy at once and writes to disk in the background, so a getter
 * called right afterward already sees the new value.
 */
package app.prayer.daily

import android.content.Context

object DailyContentPrefs {

    /**
     * Returns false until setAyahTutorialShown has stored a value; the dua and hadith variants
     * below follow the same pattern with their own keys.
     */
    fun isAyahTutorialShown(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("is_ayah_tutorial_shown", false)
    }

    fun isDuaTutorialShown(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("is_dua_tutorial_shown", false)
    }

    fun isHadithTutorialShown(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("is_hadith_tutorial_shown", false)
    }

    /**
     * Returns null when no date has been stored under this key; otherwise it returns the string
     * exactly as the matching setter saved it, without parsing it.
     */
    fun getLastAyahDate(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getString("last_ayah_date", null)
    }

    fun getLastDuaDate(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getString("last_dua_date", null)
    }

    fun getLastHadithDate(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getString("last_hadith_date", null)
    }

    /**
     * Returns 0 when no version number has ever been saved, so a store that was never written
     * reads as version 0.
     */
    fun getLastSavedVersionNum(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("last_saved_version_num", 0)
    }

    /**
     * Each of the three random-number getters returns 0 until its setter has run, so an unset
     * value cannot be told apart from an explicitly stored 0.
     */
    fun getAyahRandomNumber(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("ayah_random_number_key", 0)
    }

    fun getDuaRandomNumber(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("dua_random_number_key", 0)
    }

    fun getHadithRandomNumber(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("hadith_random_number_key", 0)
    }

    /**
     * Unlike the date getters, an unset code comes back as an empty string rather than null,
     * because the default passed here is empty.
     */
    fun getSavedLangCode(context: Context): String? {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        return sp.getString("saved_lang_code", "")
    }

    /**
     * Overwrites the stored number for this kind only; the dua and hadith numbers are kept under
     * separate keys and are unaffected.
     */
    fun setAyahRandomNumber(context: Context, number: Int) {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("ayah_random_number_key", number).apply()
    }

    fun setDuaRandomNumber(context: Context, number: Int) {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("dua_random_number_key", number).apply()
    }

    fun setHadithRandomNumber(context: Context, number: Int) {
        val sharedPreferences = context.getSharedPreferences("prayer_times_pref", Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("hadith_random_number_key", number).apply()
    }

    fun setLastAyahDate(context: Context, dateStr: String) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putString("last_ayah_date", dateStr).apply()
    }

    fun setLastDuaDate(context: Context, dateStr: String) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putString("last_dua_date", dateStr).apply()
    }

    fun setLastHadithDate(context: Context, dateStr: String) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putString("last_hadith_date", dateStr).apply()
    }

    /**
     * The Boolean is stored as given, so passing false resets the flag and the matching getter
     * reports the tutorial as not shown again.
     */
    fun setAyahTutorialShown(context: Context, name: Boolean) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putBoolean("is_ayah_tutorial_shown", name).apply()
    }

    fun setDuaTutorialShown(context: Context, name: Boolean) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putBoolean("is_dua_tutorial_shown", name).apply()
    }

    fun setHadithTutorialShown(context: Context, name: Boolean) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putBoolean("is_hadith_tutorial_shown", name).apply()
    }

    fun setLastSavedVersionNum(context: Context, name: Int) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putInt("last_saved_version_num", name).apply()
    }

    fun setSavedLangCode(context: Context, dateStr: String) {
        val sp = context.getSharedPreferences("prayer_times_pref", 0)
        sp.edit().putString("saved_lang_code", dateStr).apply()
    }

}
