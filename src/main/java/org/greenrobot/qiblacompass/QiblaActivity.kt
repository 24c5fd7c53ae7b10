/*
 * Shows the direction from the user to fixed destination coordinates as a compass needle, with a
 * camera preview as an alternative background. Startup runs location permission, then the GPS
 * check, then the last known fix, then an orientation-sensor listener. That listener turns the
 * magnetic heading into a true-north heading, rotates the needle and colours the indicators by
 * whether the device points within 5 degrees of the bearing. In parallel, camera permission leads
 * to a back-camera preview, and OrientationHelper separately rotates compassIV between the start
 * and stop lifecycle callbacks. The two tabs switch between preview and compass layout, possibly
 * after an interstitial.
 */
package org.greenrobot.qiblacompass

import app.ads.AlarmScheduler
import app.ads.AppStateUtils
import android.Manifest
import android.content.Intent
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.location.LocationServices
import compass.CalibrateDialog
import app.res2.DrawableRes
import compass.IdRes
import compass.PermissionStringRes
import compass.StringRes
import databinding.QiblaActivityBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import views.ViewClickBinder

class QiblaActivity : AppCompatActivity() {
    private var orientationSensor: Sensor? = null
    private lateinit var sensorManager: SensorManager
    private var compassListener: SensorEventListener? = null
    /**
     * The angle the needle animation last ended at, used as the start of the next animation.
     */
    var rotation: Float = 0.0f
    /**
     * Holds the negated true-north heading of the latest sensor reading.
     */
    var azimuth: Float = 0.0f
    /**
     * Last angle passed to rotateCompass, so the next compassIV animation starts where this one
     * ended.
     */
    private var lastRotation: Float = 0f
    val destLatitude = 21.38910
    val destLongitude = 39.85790
    /**
     * Set only in startCompassWithLocation and read on every sensor event to compute the bearing.
     */
    var userLocation: Location? = null
        private set
    private lateinit var binding: QiblaActivityBinding
    private var orientationHelper: OrientationHelper? = null
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var compassVisible = true


    /**
     * Passes startCamera as the callback of the permission request, with the shared denial
     * message.
     */
    private fun requestCameraPermission() {
        AlarmScheduler.requestPermissions(
            listOf(Manifest.permission.CAMERA),
            PermissionStringRes.mn_qc_permission_denial_message
        ) {
            startCamera()
        }
    }


    /**
     * Reads the fused provider's cached fix instead of requesting fresh updates. A null fix is
     * ignored, so the compass is not started in that case.
     */
    private fun requestLastLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    Log.d(
                        "TAG",
                        "User Location : Lat : ${location.latitude} Long : ${location.longitude}"
                    )
                    startCompassWithLocation(location.latitude, location.longitude)
                }
            }

        // This check runs right after the location request is issued, without waiting for its
        // result. The flag is set by showCalibrateDialog, so the dialog appears once unless that
        // method returns early.
        if (!CompassPrefs.get(this).isCalibrateDialogDisplayed) {
            showCalibrateDialog()
        }
    }

    /**
     * Only coarse location is requested. Its callback leads to the GPS check, which leads to the
     * fix.
     */
    private fun requestLocationPermission() {

        AlarmScheduler.requestPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            PermissionStringRes.mn_qc_permission_denial_message
        ) {
            checkLocationEnabled()
        }
    }

    /**
     * Can run more than once, for example after returning from location settings, so any earlier
     * listener is removed before a new one is registered.
     */
    private fun startCompassWithLocation(lat: Double, lon: Double) {
        userLocation = Location("User Location").apply {
            latitude = lat
            longitude = lon
        }
        // onDestroy uses sensorManager only when compassListener is set, and that happens only
        // after this assignment, so the lateinit is initialised by then.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        compassListener?.let { sensorManager.unregisterListener(it) }
        // TYPE_ORIENTATION reports the azimuth from magnetic north in values[0], in degrees. If
        // the device lacks this sensor, nothing is registered and the needle never moves.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        orientationSensor?.let { sensor ->
            sensorManager.registerListener(object : SensorEventListener {

                override fun onSensorChanged(event: SensorEvent?) {
                    // The reading is rounded to whole degrees, and NaN becomes 0.
                    val valueAngle = event?.values?.get(0) ?: 0f
                    val kaaba: Float =
                        if (java.lang.Float.isNaN(valueAngle)) 0f else valueAngle.roundToInt().toFloat()
                    userLocation?.let { userLocation ->
                        val destinationLocation =
                            Location("Destination Location").apply {
                                latitude = destLatitude
                                longitude = destLongitude
                            }
                        // bearingTo gives degrees east of true north in the range -180 to 180.
                        var bearing =
                            userLocation.bearingTo(destinationLocation) // angle between user and destination

                        // apply magnetic declination
                        val geomagneticField = GeomagneticField(
                            userLocation.latitude.toFloat(),
                            userLocation.longitude.toFloat(),
                            userLocation.altitude.toFloat(),
                            System.currentTimeMillis()
                        )

                        // Declination is positive when magnetic north lies east of true north.
                        val declination = geomagneticField.declination
                        // Adding declination turns the magnetic heading into a true-north
                        // heading, matching the bearing.
                        val kaababearing =
                            kaaba + declination // angle between north and north of kaaba in direction
                        // Brings the bearing into 0..360, so -30 becomes 330.
                        if (bearing < 0) {
                            bearing += 360
                        }

                        // Both angles are 0..360, so the difference can go negative; 360 is added
                        // once. With bearing 100, heading 250 and declination 2: 100 - 252 = -152,
                        // which becomes 208.
                        var needleBearing = bearing - kaababearing // rotate needle towards device

                        // it rotation the compass, to show arrow
                        if (needleBearing < 0) {
                            needleBearing += 360
                        }
                        // Pivots on the image's centre and animates from the last needle angle to
                        // the new one.
                        val rotateAnimation = RotateAnimation(
                            rotation,
                            needleBearing,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        // fillAfter keeps the needle at its end angle after the 200 ms animation
                        // finishes. Without it the view would snap back to 0.
                        rotateAnimation.fillAfter = true
                        rotateAnimation.duration = 200
                        binding.compassTopIV
                            .startAnimation(rotateAnimation)
                        // The true-north heading of this reading, as the needle uses it.
                        azimuth = -kaababearing
                        // directionPoint equals kaababearing, so binPoint is the unnormalised
                        // needle angle. The text shows it truncated toward zero and can be
                        // negative: bearing 100 and heading 252 show -152.
                        val directionPoint = -azimuth
                        val binPoint = bearing - directionPoint
                        binding.degreeTV.text = binPoint.toInt().toString()
                        // Open 5-degree window on each side: with bearing 100, a heading of 97
                        // turns green, while exactly 105 stays red.
                        if (directionPoint < bearing + 5 && directionPoint > bearing - 5.0f) {
                            // compassVisible is true after the camera tab is chosen; then line and
                            // arrow are recoloured, otherwise the compass top image is.
                            if (compassVisible) {
                                binding.lineIV.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@QiblaActivity,
                                        DrawableRes.mn_qc_line_green_pt
                                    )
                                )
                                binding.arrowIV.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@QiblaActivity,
                                        DrawableRes.mn_qc_arrow_direktion_green_pt
                                    )
                                )
                            } else {
                                binding
                                    .compassTopIV.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@QiblaActivity,
                                            DrawableRes.mn_qc_bg_compass_top_green_pt
                                        )
                                    )
                            }
                        } else {
                            if (compassVisible) {
                                binding.lineIV.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@QiblaActivity,
                                        DrawableRes.mn_qc_line_red_pt
                                    )
                                )
                                binding.arrowIV.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@QiblaActivity,
                                        DrawableRes.mn_qc_arrow_direktion_red_pt
                                    )
                                )
                            } else {
                                binding
                                    .compassTopIV.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@QiblaActivity,
                                            DrawableRes.mn_qc_bg_compass_top_red_pt
                                        )
                                    )
                            }
                        }
                        // Saved so the next reading animates from here.
                        rotation = needleBearing
                    }
                }

                // Accuracy changes are ignored.
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }.also { compassListener = it }, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }


    /**
     * The binding must be set before any view access, and the orientation helper is created here
     * so onStart and onResume find it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = QiblaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestLocationPermission()
        requestCameraPermission()
        cameraExecutor = Executors.newSingleThreadExecutor()
        setupClickListeners()
        setupOrientation()
        registerEvents()
    }

    private fun setupClickListeners() {
        // Pushes the header below the status bar by using its inset as the top margin. The insets
        // are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topLL) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val params = binding.topLL.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
            binding.topLL.layoutParams = params
            insets
        }
        // Same for the camera area's bottom margin, keeping it above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cameraRL) { _, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val params = binding.cameraRL.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
            binding.cameraRL.layoutParams = params
            insets
        }
        binding.backBtn
            .setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        // The info icon reopens the calibration dialog whether or not it was shown before.
        ViewClickBinder.bind(binding.infoIV) {
            showCalibrateDialog()
        }

        // The interstitial is offered only when switching away from the compass layout. Tapping
        // while already on the camera runs the switch directly.
        binding.cameraTab
            .setOnClickListener {
                showInterstitialThen(binding.compassLayout.visibility == View.VISIBLE) {
                    compassVisible = true
                    binding.previewView.visibility = View.VISIBLE
                    binding.compassLayout.visibility = View.GONE

                    binding.cameraTab.background = ContextCompat.getDrawable(
                        this,
                        DrawableRes.mn_qc_ic_bg_top_selected
                    )
                    binding.compassTab.background = ContextCompat.getDrawable(
                        this,
                        DrawableRes.mn_qc_ic_bg_top_unselected
                    )
                    binding.cameraTab.setTextColor(
                        ContextCompat.getColor(
                            this,
                            android.R.color.white
                        )
                    )
                }
            }
        binding.compassTab
            .setOnClickListener {
                // Mirrors the camera tab: the ad is offered only when the preview is currently
                // showing.
                showInterstitialThen(binding.previewView.visibility == View.VISIBLE) {
                    compassVisible = false
                    binding.previewView.visibility = View.GONE
                    binding.compassLayout.visibility = View.VISIBLE
                    binding.cameraTab.background = ContextCompat.getDrawable(
                        this,
                        DrawableRes.mn_qc_ic_bg_top_unselected
                    )
                    binding.compassTab.background = ContextCompat.getDrawable(
                        this,
                        DrawableRes.mn_qc_ic_bg_top_selected
                    )
                    binding.cameraTab.setTextColor(
                        ContextCompat.getColor(
                            this,
                            android.R.color.black
                        )
                    )
                }
            }
    }

    /**
     * The yes and no buttons are looked up after show(), since the content view exists only from
     * then on. Either may be null, hence the safe calls.
     */
    private fun showGpsDialog() {
        val dialog = AlertDialog.Builder(this)
            .setView(StringRes.mn_qc_dialog_turn_on_gps)
            .show()


        val positiveButton = dialog.findViewById<TextView>(IdRes.yesButton)
        val negativeButton = dialog.findViewById<TextView>(IdRes.noButton)

        val attributes = dialog.window?.attributes
        attributes?.gravity = Gravity.CENTER
        if (attributes != null) {
            // AND with FLAG_DIM_BEHIND clears every other window flag and keeps dimming only if it
            // was already set.
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = attributes
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background leaves only the custom view's own drawing visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Opening settings returns through onActivityResult with request code 12345, which
        // rechecks GPS.
        positiveButton?.setOnClickListener {
            // Open location settings
            openLocationSettings()
            dialog.dismiss()
        }

        negativeButton?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * With shouldShow false the action runs at once. Otherwise it is handed to the ad module as
     * the callback for showAd.
     */
    private fun showInterstitialThen(shouldShow: Boolean, action: () -> Unit) {
        if (shouldShow)
            QiblaModule.get().moduleInters.showAd("qibla_compass_inters", this) {
                action()
            }
        else action()
    }

    /**
     * When the app is blocked, the flag is left unset, so the dialog is offered again on a later
     * start.
     */
    private fun showCalibrateDialog() {
        if (AppStateUtils.isAppBlocked(this@QiblaActivity)) {
            return
        }
        CalibrateDialog().show(supportFragmentManager, "calibrate_dialog")
        CompassPrefs.get(this).isCalibrateDialogDisplayed = true
    }

    private fun startCamera() {
        // The provider arrives asynchronously. The listener runs on the main executor because it
        // touches previewView.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(binding.previewView.surfaceProvider)
            }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clearing earlier bindings first keeps a repeated call from failing on use cases
                // that are already bound. The preview then follows this activity's lifecycle.
                cameraProvider.unbindAll() // Unbind previous use cases
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview
                )
            } catch (exc: Exception) {
                // Binding failures are only logged, leaving the preview blank.
                Log.e("TAG", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }


    private fun checkLocationEnabled() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the prompt.
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGpsEnabled) {
            // Show a dialog or prompt the user to enable location
            showGpsDialog()
        } else {
            requestLastLocation()
        }
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The request code 12345 is what onActivityResult matches.
        startActivityForResult(intent, 12345)
    }

    // Override onActivityResult to handle the result of the location settings intent
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every return from location settings repeats the check, so the dialog comes back if GPS
        // is still off.
        if (requestCode == 12345) {
            checkLocationEnabled()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops sensor callbacks, which would otherwise keep writing to this activity's views.
        compassListener?.let { sensorManager.unregisterListener(it) }
        cameraExecutor.shutdown()
    }

    /**
     * Uses negated angles so compassIV turns opposite to the heading. With lastRotation 30 and
     * degree 45, it animates from -30 to -45 over 500 ms and holds there.
     */
    private fun rotateCompass(degree: Float) {

        Log.d("TAG", "will set rotation from $lastRotation to $degree")
        val raTo =
            RotateAnimation(-lastRotation, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        lastRotation = degree

        raTo.duration = 500
        raTo.repeatCount = 0
        raTo.fillAfter = true

        binding.compassIV.startAnimation(raTo)
    }

    private fun registerEvents() {
        QiblaModule.get().moduleInters.createAd(this)
    }

    /**
     * Only the degree is used; the direction argument is ignored.
     */
    private fun createOrientationListener() =
        OrientationHelper.OrientationListener { degree, direction ->
            rotateCompass(degree)
        }

    private fun setupOrientation() {
        orientationHelper = OrientationHelper(this)
        val orientationListener = createOrientationListener()
        orientationHelper?.setListener(orientationListener)
    }

    /**
     * start is called in both onResume and onStart, so it runs twice on a normal launch.
     */
    override fun onResume() {
        super.onResume()
        orientationHelper?.start()
    }

    /**
     * stop is likewise called from both onPause and onStop.
     */
    override fun onPause() {
        super.onPause()
        orientationHelper?.stop()
    }

    override fun onStart() {
        super.onStart()
        orientationHelper?.start()
    }

    override fun onStop() {
        super.onStop()
        orientationHelper?.stop()
    }
}
