/*
 * Pauses recitation playback when the headset is unplugged or audio is about to become noisy. On
 * replug it resumes only if one of those events caused the pause. Both paths share the
 * isPausedByHeadset flag on the service's playbackState, which is set after each such pause and
 * cleared before resuming.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.logging.ErrorLogger
import org.greenrobot.quranrepo.utils.services.RecitationService

class HeadsetReceiver(private val mService: RecitationService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (Intent.ACTION_HEADSET_PLUG == action) {
            // -1 is used when the broadcast lacks the state extra, and that value falls to the
            // else branch to be logged.
            val state = intent.getIntExtra("state", -1)
            when (state) {
                0 -> {
                    // Headset unplugged
                    mService.pausePlayback()
                    mService.playbackState.isPausedByHeadset = true
                }
                1 -> {
                    // Headset plugged
                    if (mService.playbackState.isPausedByHeadset) {
                        mService.playbackState.isPausedByHeadset = false
                        mService.resumePlayback()
                    }
                }
                else -> ErrorLogger.log("Headset state: $state")
            }
        } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == action) {
            mService.pausePlayback()
            mService.playbackState.isPausedByHeadset = true
        }
    }

}
