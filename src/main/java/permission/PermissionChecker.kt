package permission

import android.content.Context
import android.media.AudioManager

object PermissionChecker {
    /** Whether the phone's ringer lets a sound play (not silent or vibrate only). */
    fun isSoundAllowed(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audio.ringerMode == AudioManager.RINGER_MODE_NORMAL
    }
}
