/*
 * Holds the fixed list of adhan sounds, each pairing a name string with a raw audio resource, and
 * maps stored preferences onto that list. getAdhanSoundFor reads an index for a prayer time from
 * PrayerCache and returns the matching entry. getTextScale passes the stored sound level to
 * TextScaleHelper.scaleFor.
 */
package app.adhan

import android.content.Context
import app.prayer.resources.RawIds
import app.prayer.resources.StringIds
import app.prayer.support.PrayerCache
import app.prayer.support.TextScaleHelper
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.sound.AdhanSound

object AdhanSoundProvider {
    /**
     * Order matters here. The index stored in PrayerCache is a position in this list, so
     * reordering the entries changes which sound a stored index selects.
     */
    val sounds: List<AdhanSound> = listOf(
        AdhanSound(StringIds.pt_ph2_adhan_sound0, RawIds.pt_azan),
        AdhanSound(StringIds.pt_ph2_adhan_sound1, RawIds.pt_adhan1_abdussamed_short_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound2, RawIds.pt_adhan2_abdussamed_long_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound3, RawIds.pt_adhan3_dubai_short_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound4, RawIds.pt_adhan4_fajr_mishary_rashid_alafasy_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound5, RawIds.pt_adhan5_fajr_short_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound6, RawIds.pt_adhan6_hijaz_maqam_long_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound7, RawIds.pt_adhan7_kaaba_short_01),
        AdhanSound(StringIds.pt_ph2_adhan_sound8, RawIds.pt_adhan8_fajr_long_01)
    )

    fun getAdhanSoundFor(context: Context, timeEnum: PrayerTimeEnum): AdhanSound {
        // Any index outside 0 until sounds.size falls back to the first entry. With nine sounds, 3
        // gives sounds[3], while -1 or 9 gives sounds[0].
        return PrayerCache.getAdhanSound(context, timeEnum).takeIf { it >= 0 && it < sounds.size }?.let {
            sounds[it]
        } ?: sounds[0]
    }

    fun getTextScale(context: Context): Float {
        val level = PrayerCache.getSoundLevel(context)
        return TextScaleHelper.scaleFor(level)
    }
}
