/*
 * Acts as the system InCallService, relaying telecom call state to GsmCallManager and carrying out
 * InputCallback actions on the call. Adding a call registers one shared callback. Each add, state
 * change and removal rewrites currentCall and sends a GsmCall, or null, to showCall, after making
 * this service the manager's callback. Only one call is tracked, so the latest call to report
 * replaces the previous one. Input actions that reach this service do nothing while no call is
 * tracked.
 */
package org.greenrobot.islamiccallscreen.service

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import app.ui2.InputCallback
import org.greenrobot.islamiccallscreen.service.GsmCallManager.CallStatus
import org.greenrobot.islamiccallscreen.service.GsmCallManager.GsmCall

class BindInCallService : InCallService(), InputCallback {

    private var currentCall: Call? = null
    private val callCallback = CallCallback()

    /**
     * From API 31 the state is read from details, where Call.state is deprecated.
     */
    private fun getCallState(call: Call) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        call.details.state
    } else {
        call.state
    }

    private fun toCallInfo(call: Call?): GsmCall? {
        // Gives null when the call, its details, its handle or the handle's scheme-specific part
        // is null. For example, a tel:123 handle gives number 123.
        return call?.details?.handle?.let { handle ->
            GsmCall(toCallStateEnum(call), handle.schemeSpecificPart ?: return null)
        }
    }

    /**
     * States such as holding map to null, and the GsmCall is still sent with that null status.
     */
    private fun toCallStateEnum(call: Call): CallStatus? {
        return when (getCallState(call)) {
            Call.STATE_DIALING -> CallStatus.DIALING
            Call.STATE_RINGING -> CallStatus.RINGING
            Call.STATE_ACTIVE -> CallStatus.ACTIVE
            Call.STATE_DISCONNECTED -> CallStatus.DISCONNECTED
            Call.STATE_CONNECTING -> CallStatus.CONNECTING
            else -> null
        }
    }

    private fun updateCurrentCall(call: Call?) {
        // Set on every update so the manager routes input back to this service.
        GsmCallManager.obtain(applicationContext).callback = this@BindInCallService
        currentCall = call
        val callInfo = toCallInfo(call)
        GsmCallManager.obtain(applicationContext).showCall(callInfo)
    }

    override fun setActive(muted: Boolean) {
        if (currentCall == null) return
        // Mutes through both AudioManager and InCallService.setMuted.
        muteInternal(muted)
    }

    private fun muteInternal(muted: Boolean) {
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isMicrophoneMute = muted
        setMuted(muted)
    }

    override fun setHighlighted(speakerOn: Boolean) {
        if (currentCall == null) return
        speakInternal(speakerOn)
    }

    private fun speakInternal(speakerOn: Boolean) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = speakerOn
        if (speakerOn) {
            // The telecom route is set along with the AudioManager speaker flag.
            setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        } else {
            setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }
    }

    override fun dismiss() {
        // Answers the tracked call with its own video state.
        currentCall?.let { it.answer(it.details.videoState) }
    }

    override fun onCharTyped(c: Char) {
        currentCall?.let {
            // The tone is stopped right after it starts, giving one short tone per character.
            it.playDtmfTone(c)
            it.stopDtmfTone()
        }
    }

    override fun onCancel() {
        if (currentCall == null) return
        // A ringing call is rejected without a text message, and any other call is disconnected.
        if (currentCall?.let { getCallState(it) } == Call.STATE_RINGING) {
            currentCall?.reject(false, null)
        } else {
            currentCall?.disconnect()
        }
    }

    override fun onCallAdded(call: Call?) {
        if (call != null) {
            call.registerCallback(callCallback)
            updateCurrentCall(call)
        }
    }

    override fun onCallRemoved(call: Call?) {
        call?.unregisterCallback(callCallback)
        // Clears the tracked call and sends null to showCall.
        updateCurrentCall(null)
    }

    private inner class CallCallback : Call.Callback() {
        override fun onStateChanged(call: Call?, state: Int) {
            // The state argument is not used, because toCallStateEnum reads the state from the
            // call again.
            updateCurrentCall(call)
        }
    }
}
