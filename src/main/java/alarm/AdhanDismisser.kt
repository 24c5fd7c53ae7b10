package alarm

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.prayertimes.receiver.AlarmReceiver

object AdhanDismisser {
    /** Stops an adhan the receiver plays (a broadcast without alarm stops it) and removes its notification. */
    fun onDismiss(context: Context) {
        context.sendBroadcast(Intent(context, AlarmReceiver::class.java))
        NotificationManagerCompat.from(context).cancel(21)
    }
}
