/*
 * Turns each alarm broadcast into a one-off run of TimesNotificationWorker under the unique name
 * "prayer_times_notification". REPLACE cancels a pending or running run with that name, so only
 * the latest request proceeds.
 */
package org.greenrobot.prayertimes.timesnotif

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager

class TimesNotificationAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val workManager: WorkManager = WorkManager.getInstance(context)
        val updateRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(TimesNotificationWorker::class.java).build()
        val workOperation: WorkContinuation = workManager.beginUniqueWork(
            "prayer_times_notification",
            ExistingWorkPolicy.REPLACE,
            updateRequest
        )

        // Nothing is scheduled until enqueue is called on the continuation.
        workOperation.enqueue()
    }
}
