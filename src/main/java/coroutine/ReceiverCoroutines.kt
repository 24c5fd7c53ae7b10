package coroutine

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ReceiverCoroutines {
    /** Runs block in the background and keeps the broadcast alive (goAsync) until it ends. */
    fun runAsync(receiver: BroadcastReceiver, block: suspend CoroutineScope.() -> Unit) {
        val pending = receiver.goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            try {
                block()
            } finally {
                pending?.finish()
            }
        }
    }
}
