/*
 * Shows the list of adhan sounds for one prayer time and plays a preview of whichever sound the
 * user picks. onCreate reads the preselected sound and the prayer time from the arguments.
 * onViewCreated binds the view and gives the adapter a callback that saves the picked index in
 * PrayerCache and starts a new MediaPlayer. Only one player is kept in mediaPlayer, and
 * releaseMediaPlayer frees it before each new preview and in onStop.
 */
package org.greenrobot.prayertimes.sound

import app.adhan.AdhanSoundAdapter
import app.adhan.AdhanSoundProvider
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import databinding.PtFragmentAdhanSoundBinding
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import res.R
import app.prayer.support.PrayerCache

class AdhanSoundFragment : Fragment(R.layout.pt_fragment_adhan_sound) {

    private var binding: PtFragmentAdhanSoundBinding? = null
    private var selectedSound: AdhanSound? = null
    private var prayerTime: PrayerTimeEnum? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) the typed getParcelable is used; older versions use the untyped
        // overload with a safe cast, so a value of another type gives null. Missing arguments
        // leave both fields null.
        selectedSound = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("selected_sound", AdhanSound::class.java)
            else
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("selected_sound") as? AdhanSound
        }
        prayerTime = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("prayer_time", PrayerTimeEnum::class.java)
            else
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("prayer_time") as? PrayerTimeEnum
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        releaseMediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PtFragmentAdhanSoundBinding.bind(view)
        binding!!.recyclerView.setAdapter(AdhanSoundAdapter(selectedSound, AdhanSoundProvider.sounds) { sound, index ->
            releaseMediaPlayer()
            // With no prayerTime the sound still plays, but the pick is not saved.
            prayerTime?.let {
                PrayerCache.setAdhanSound(requireContext(), it, index)
            }
            val scale = AdhanSoundProvider.getTextScale(requireContext())
            mediaPlayer = MediaPlayer.create(requireContext(), sound.soundRes).also {
                it.setVolume(scale, scale)
                it.start()
            }
        })
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.let {
            // Stops only a playing player and always releases it; nulling the field makes a second
            // call do nothing.
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    companion object
}
