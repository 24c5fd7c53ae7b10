/*
 * Shows incoming call states on the call screen. showCall ignores a null call or one with no
 * status, starts CallScreenActivity, and only then pushes the call into callStates, which store
 * exposes. obtain hands out one shared manager, built from the context of its first caller.
 */
package org.greenrobot.islamiccallscreen.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.ui2.InputCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.Serializable
import java.lang.ref.WeakReference
import org.greenrobot.islamiccallscreen.callscreen.CallScreenActivity

class GsmCallManager(context: Context) {
    var callback: InputCallback? = null
    // Keeps the latest call, so the call screen, which subscribes once it is shown, gets it.
    private val callStates: BehaviorSubject<GsmCall> = BehaviorSubject.create()
    /**
     * Held weakly so the shared manager does not keep a context alive; once it is collected,
     * showCall neither starts the screen nor emits the call.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    val store: Observable<GsmCall>
        get() = callStates

    fun showCall(call: GsmCall?) {
        call ?: return
        call.status ?: return

        contextRef.get()
            ?.let { context ->
                context.startActivity(
                    Intent(context, CallScreenActivity::class.java).apply {
                        // NEW_TASK lets a non-activity context start the screen; SINGLE_TOP reuses
                        // a call screen already on top instead of stacking another.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    })

                callStates.onNext(call)
            }
    }

    class GsmCall(val status: CallStatus?, number: String?) :
        Serializable {
        /**
         * A null or empty number is stored as the literal "Unknown".
         */
        val number: String? = if (TextUtils.isEmpty(number)) "Unknown" else number

        override fun toString(): String {
            return "GsmCall(status=$status, number=$number)"
        }
    }

    enum class CallStatus {
        CONNECTING, DIALING, RINGING, ACTIVE, DISCONNECTED
    }

    companion object {
        private var instance: GsmCallManager? = null
        fun obtain(context: Context): GsmCallManager {
            if (instance == null) {
                instance = GsmCallManager(context)
            }
            return instance!!
        }
    }
}
