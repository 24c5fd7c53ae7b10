/*
 * Shows a full-screen adhan alert for a prayer-time alarm. It displays the current date and time
 * and, when the reminder_alarm extra holds an alarm, names the prayer and plays the sound chosen
 * for it. It can also repeat a vibration on a main-looper handler. The user leaves by swiping, by
 * dismissing, which also calls AdhanDismisser, or by opening the modules screen. onDestroy
 * releases the player if one was created and clears the handler, which ends the vibration loop.
 */
package org.greenrobot.prayertimes.adhan

import alarm.AdhanDismisser
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import databinding.ActivityAdhanBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm
import org.greenrobot.qiblacompass.QiblaModule
import app.prayer.support.PrayerCache
import app.adhan.AdhanSoundProvider
import app.ads.AppStateUtils

class AdhanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAdhanBinding
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Set only when vibration is on. vibrate reposts itself through it, so setting it to null in
     * onDestroy stops the repeat.
     */
    private var handler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdhanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set current time and date
        val now = Date()
        var dateFormat: DateFormat = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
        binding.tvDate.text = dateFormat.format(now)
        // HH always gives 24-hour time; both strings come from the same instant.
        dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.tvTime.text = dateFormat.format(now)

        // set correct title
        val intent = intent
        if (intent != null) {
            val prayerTimeAlarm: PrayerTimeAlarm?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed lookup. On older versions the as? cast gives null
                // for any other type, so no title is set and no sound plays.
                prayerTimeAlarm = intent.getParcelableExtra(
                    "reminder_alarm",
                    PrayerTimeAlarm::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                prayerTimeAlarm = intent.getParcelableExtra<Parcelable>("reminder_alarm") as? PrayerTimeAlarm
            }
            if (prayerTimeAlarm != null) {
                binding.tvPrayerName.setText(prayerTimeAlarm.prayerTimeEnum.nameRes)
                val soundRes = AdhanSoundProvider.getAdhanSoundFor(
                    this, prayerTimeAlarm.prayerTimeEnum
                ).soundRes
                // create returns a prepared player, so start can follow directly.
                mediaPlayer = MediaPlayer.create(this, soundRes)

                val volume = AdhanSoundProvider.getTextScale(this)
                // The same value goes to both channels; MediaPlayer takes volumes from 0.0 to 1.0.
                mediaPlayer.setVolume(volume, volume)
                mediaPlayer.start()
            }
        }

        // set listeners
        binding.swipeButton.setOnSwipeCompleted { finish() }
        binding.btnDismiss.setOnClickListener { v -> onDismissClicked(v) }
        binding.btnOpenModules.setOnClickListener { v -> onOpenClicked(v) }

        // vibrate
        if (PrayerCache.isVibrateOn(this)) {
            handler = Handler(Looper.getMainLooper())
            // Posted rather than called, so the first pulse comes after onCreate returns. After
            // that, each cycle is a 500 ms pulse, repeated every 2 s.
            handler!!.post { vibrate() }
        }

        // keep the open modules button above the bottom system insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.llOpenModules) { v: View, insets: WindowInsetsCompat ->
            this.applyBottomInsets(
                v,
                insets
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // the player only exists when an alarm was passed in
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }

        if (handler != null) {
            // A null token removes every pending post, including the next queued vibrate.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    private fun onDismissClicked(v: View) {
        AdhanDismisser.onDismiss(this)
        finish()
    }

    private fun onOpenClicked(v: View) {
        val showIntent = PrayerTimesModule.instance
            .openModulesIntent
        // When the module has no intent set, the Qibla screen opens instead.
        if (showIntent != null) {
            startActivity(showIntent)
        } else {
            QiblaModule.startQiblaActivity(this)
        }

        finish()
    }

    private fun applyBottomInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Despite its name, this covers all system bars, so its bottom value includes the
        // navigation bar.
        val statusBarInsets = insets
            .getInsets(WindowInsetsCompat.Type.systemBars())

        // add the bottom inset to the button's bottom margin
        val params = binding.llOpenModules.layoutParams as ViewGroup.MarginLayoutParams
        // The bottom margin is the bar inset plus 30 dp. For example, an inset of 48 px and a
        // converted value of 90 px give a margin of 138 px.
        params.setMargins(
            params.leftMargin, params.topMargin, params.rightMargin,
            statusBarInsets.bottom + AppStateUtils.dpToPx(
                this,
                30
            )
        )
        binding.llOpenModules.setLayoutParams(params)
        // The insets are returned unconsumed, so other views still receive them.
        return insets
    }

    private fun vibrate() {
        val sdk = Build.VERSION.SDK_INT
        val vibrator: Vibrator
        // VibratorManager exists from API 31 and VibrationEffect from API 26; older devices use
        // the deprecated calls.
        if (sdk >= Build.VERSION_CODES.S) {
            vibrator = (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        if (sdk >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(500)
        }

        // Once onDestroy has set the handler to null, a pending call does not post again.
        handler?.postDelayed({ vibrate() }, 2000)
    }

    companion object
}
