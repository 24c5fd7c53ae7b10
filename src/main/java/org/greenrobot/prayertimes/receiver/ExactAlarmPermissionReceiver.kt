/*
 * Handles the broadcast sent when the exact-alarm permission changes. When the AlarmManager now
 * allows exact alarms, it schedules the alarms again through AlarmScheduler on a background
 * coroutine. A revoked permission, or any other action, does nothing.
 */
package org.greenrobot.prayertimes.receiver

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import coroutine.ReceiverCoroutines
import app.prayer.support.AlarmScheduler

class ExactAlarmPermissionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            // canScheduleExactAlarms exists only from API 31 (S), so older versions skip the check
            // and schedule nothing here.
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                if (alarmManager?.canScheduleExactAlarms() == true) {
                    // Permission has been granted to schedule exact alarms.
                    // We can now safely schedule or reschedule all our alarms.
                    ReceiverCoroutines.runAsync(this) {
                        AlarmScheduler.scheduleAlarms(context)
                    }
                }
            }
        }
    }
}
