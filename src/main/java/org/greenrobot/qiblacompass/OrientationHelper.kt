/*
 * Combines the latest accelerometer and magnetometer samples into a rotation matrix and reports
 * its azimuth as a heading with one of eight compass points. start registers this object for both
 * sensors at UI rate and skips any sensor the device lacks; stop unregisters it. Nothing is
 * reported until each sensor has delivered at least one sample.
 */
package org.greenrobot.qiblacompass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns the accelerometer and magnetometer readings into the device's heading: degrees clockwise
 * from magnetic north, 0 to 360, with its compass point. The listener hears it between start and
 * stop.
 */
class OrientationHelper(context: Context) : SensorEventListener {

    fun interface OrientationListener {
        fun onOrientationChanged(degree: Float, direction: String)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var listener: OrientationListener? = null

    fun setListener(listener: OrientationListener?) {
        this.listener = listener
    }

    fun start() {
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Only the three axis values are kept; endIndex bounds the copy in case the event
                // carries more.
                event.values.copyInto(gravity, endIndex = 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                event.values.copyInto(geomagnetic, endIndex = 3)
                hasGeomagnetic = true
            }
        }
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // False while the device is in free fall or the field is unusable: no heading then.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val azimuth = SensorManager.getOrientation(rotation, FloatArray(3))[0]
        // The azimuth arrives in radians from -π to π; adding 360 and taking the remainder maps it
        // into 0..360, so -90° becomes 270°.
        val degree = (Math.toDegrees(azimuth.toDouble()).toFloat() + 360f) % 360f
        // Each point covers 45° centred on it: 350° gives (350 + 22.5) / 45 = 8.27, index 8 % 8 =
        // 0, which is N; 100° gives 2.72, index 2, which is E.
        listener?.onOrientationChanged(degree, DIRECTIONS[((degree + 22.5f) / 45f).toInt() % 8])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private val DIRECTIONS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
    }
}
