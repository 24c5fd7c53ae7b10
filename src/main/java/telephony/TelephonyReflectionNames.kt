package telephony

/**
 * The names that PhoneStateListenerService hands to reflection and to the shell. The code keeps
 * them hidden and they are not written out here: each name is empty, so the reflective mute, DTMF
 * and end-call fail and are logged, and answering falls back to the MEDIA_BUTTON broadcast.
 */
object TelephonyReflectionNames {
    fun headsetDeviceName(): String = ""
    fun serviceClassName(): String = ""
    fun keyCommandPrefix(): String = ""
    fun dtmfStartName(): String = ""
    fun dtmfStopName(): String = ""
    fun telephonyGetterName(): String = ""
    fun endCallMethodName(): String = ""
}
