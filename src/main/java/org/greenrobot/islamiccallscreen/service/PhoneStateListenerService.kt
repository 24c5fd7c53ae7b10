/*
 * Follows call state through a PhoneStateListener and forwards each change as a GsmCall to
 * GsmCallManager, acting as its InputCallback. Mute and speaker go through AudioManager. Other
 * actions reach telephony objects by reflection, using names from TelephonyReflectionNames, or by
 * running a process. Most failures are logged rather than thrown. onCreate must run before any
 * callback, because audioManager is lateinit. The listener is unregistered in onDestroy.
 */
package org.greenrobot.islamiccallscreen.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import telephony.TelephonyReflectionNames
import app.ui2.InputCallback
import org.greenrobot.islamiccallscreen.service.GsmCallManager.CallStatus
import org.greenrobot.islamiccallscreen.service.GsmCallManager.GsmCall
import java.io.IOException

class PhoneStateListenerService : Service(), InputCallback {
    private var telephonyManager: TelephonyManager? = null
    private var phoneStateListener: PhoneStateListener? = null
    private lateinit var audioManager: AudioManager
    // Registering the listener reports the current state at once; an idle phone with no call
    // before it is no call that ended.
    private var lastState = TelephonyManager.CALL_STATE_IDLE

    /**
     * Sends a headset-plug intent to registered receivers only, with state 1 for inserted and 0
     * for removed. A failure to send is logged.
     */
    private fun sendHeadsetPlugBroadcast(insert: Boolean) {
        val intent = Intent(Intent.ACTION_HEADSET_PLUG)
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY)
        intent.putExtra("state", if (insert) 1 else 0)
        intent.putExtra("name", TelephonyReflectionNames.headsetDeviceName())
        try {
            sendOrderedBroadcast(intent, null)
        } catch (e: Exception) {
            Log.e("PhoneStateListenerSvc", "", e)
        }
    }

    /**
     * Loads the class named by serviceClassName and calls its static getInstance, so a null
     * receiver is passed. Callers catch any reflection failure.
     */
    private fun reflectTelecomInstance() =
        classLoader.loadClass(TelephonyReflectionNames.serviceClassName())
            .getDeclaredMethod("getInstance").invoke(null)

    /**
     * IDLE maps to DISCONNECTED, so the end of a call is reported. Unknown states give null.
     */
    private fun toCallState(state: Int): CallStatus? {
        return when (state) {
            TelephonyManager.CALL_STATE_IDLE -> CallStatus.DISCONNECTED
            TelephonyManager.CALL_STATE_RINGING -> CallStatus.RINGING
            TelephonyManager.CALL_STATE_OFFHOOK -> CallStatus.ACTIVE
            else -> null
        }
    }

    override fun setActive(muted: Boolean) {
        // The microphone mute is set before the reflection, so it still holds if the reflection
        // fails.
        audioManager.isMicrophoneMute = muted
        try {
            val telecomService = reflectTelecomInstance()
            if (telecomService != null) {
                val methods = telecomService.javaClass.declaredMethods
                // Every declared method whose name contains setMute is invoked with muted. The
                // first exception ends the loop through the catch.
                for (method in methods) {
                    if (method.name.contains("setMute")) {
                        method.invoke(telecomService, muted)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("PhoneStateListenerSvc", "", e)
        }
    }

    override fun setHighlighted(speakerOn: Boolean) {
        // Uses AudioManager only, with no reflection.
        audioManager.isSpeakerphoneOn = speakerOn
    }

    override fun dismiss() {
        // Build.MANUFACTURER is read with a safe call and uppercased, so the comparison ignores
        // case.
        val manufacturer = Build.MANUFACTURER?.uppercase()
        // HTC devices without a wired headset get a headset-plug broadcast around the key event
        val isHtc: Boolean = "HTC" == manufacturer && !audioManager.isWiredHeadsetOn
        if (isHtc) {
            sendHeadsetPlugBroadcast(false)
        }
        try {
            // Starts a process from keyCommandPrefix followed by key code 79. exec throws
            // IOException if the process cannot start, which leads to the broadcast path below.
            val process = Runtime.getRuntime().exec(TelephonyReflectionNames.keyCommandPrefix() + 79 /*KEYCODE_HEADSETHOOK*/)
            // The waiting happens on a separate thread so the caller is not blocked. The streams
            // are closed, and the process is destroyed in finally even if waiting fails.
            Thread {
                try {
                    process.outputStream.close()
                    process.waitFor()
                    process.inputStream.close()
                    process.errorStream.close()
                } catch (e: Exception) {
                    Log.e("PhoneStateListenerSvc", "", e)
                } finally {
                    process.destroy()
                }
            }.start()
        } catch (ex: IOException) {
            // Fall back to broadcasting the headset hook key press and release
            val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, 79))
            val intent2 = Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_UP, 79))
            // The press is sent before the release, and both go only to receivers holding
            // CALL_PRIVILEGED.
            sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED")
            sendOrderedBroadcast(intent2, "android.permission.CALL_PRIVILEGED")
        } finally {
            // Runs on both the process path and the broadcast path.
            if (isHtc) {
                sendHeadsetPlugBroadcast(false)
            }
        }
    }

    override fun onCharTyped(c: Char) {
        try {
            val telecomService: Any? = reflectTelecomInstance()
            if (telecomService != null) {
                val methods = telecomService.javaClass.declaredMethods

                for (method in methods) {
                    // Methods matching the start name get the character, and methods matching the
                    // stop name are called with no arguments. Any exception ends the loop through
                    // the catch.
                    if (method.name.contains(TelephonyReflectionNames.dtmfStartName())) {
                        method.invoke(telecomService, c)
                    }
                    if (method.name.contains(TelephonyReflectionNames.dtmfStopName())) {
                        method.invoke(telecomService)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("PhoneStateListenerSvc", "", e)
        }
    }

    override fun onCancel() {
        try {
            // If telephonyManager is null the class lookup throws, and the catch below logs it.
            val telephonyClass = Class.forName(telephonyManager?.javaClass?.name ?: "")
            val getITelephony = telephonyClass.getDeclaredMethod(TelephonyReflectionNames.telephonyGetterName())
            // Made accessible so a non-public getter can be invoked.
            getITelephony.isAccessible = true
            val ITelephonyStub = getITelephony.invoke(telephonyManager)
            val iTelephony =
                Class.forName(ITelephonyStub?.javaClass?.name ?: "")
            val endCall =
                iTelephony.getDeclaredMethod(TelephonyReflectionNames.endCallMethodName())
            endCall.isAccessible = true
            endCall.invoke(ITelephonyStub)
        } catch (e: java.lang.Exception) {
            Log.e("PhoneStateListenerSvc", "", e)
        }
    }

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        phoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                super.onCallStateChanged(state, phoneNumber)
                // Skips idle after idle. For example, IDLE, RINGING, IDLE, IDLE sends RINGING and
                // then DISCONNECTED, and the last IDLE is dropped.
                if (state == TelephonyManager.CALL_STATE_IDLE && lastState == TelephonyManager.CALL_STATE_IDLE) return
                lastState = state
                // Set before showCall so the manager routes input back to this service.
                GsmCallManager.obtain(applicationContext).callback = this@PhoneStateListenerService
                val call: GsmCall = GsmCall(toCallState(state), phoneNumber)
                GsmCallManager.obtain(applicationContext).showCall(call)
            }
        }
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Call state changes start arriving from this registration on.
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // LISTEN_NONE stops the updates before the references are dropped.
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        telephonyManager = null
        phoneStateListener = null
    }

    /**
     * Binding is not supported, so the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    companion object
}
