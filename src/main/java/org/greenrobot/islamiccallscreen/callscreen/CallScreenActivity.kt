/*
 * Drives a full-screen phone call UI made of four stacked layouts in one binding: ringing,
 * in-call, keypad and call-ended. onResume subscribes to the call manager's store, and each change
 * of call status chooses which layout is visible, loads the caller's details and theme, and starts
 * or stops the duration timer. Button taps are passed to the manager's callback rather than
 * handled here. The number, the start time and the mute and speaker flags are shared between the
 * status handler and the click listeners.
 */
package org.greenrobot.islamiccallscreen.callscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.ads.RemoteConfigHelper
import data.ContactResolver
import themes.MediaFileCache
import themes.ThemeLoader
import app.binding2.CallScreenBinding
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.islamiccallscreen.service.GsmCallManager
import resources.R
import java.util.Timer
import java.util.TimerTask

/**
 * Every view touched lives in the binding inflated in onCreate, so no setup method or subscription
 * may run before it.
 */
class CallScreenActivity : BaseActivity() {

    /**
     * Assigned in onResume and disposed in onPause, so status updates are handled only while the
     * screen is in the foreground.
     */
    private var callSubscription: Disposable? = null

    lateinit var binding: CallScreenBinding

    /**
     * Local toggle flags mirrored into the button icons; startCallTimer resets both to false each
     * time a call becomes active.
     */
    private var voiceMuted = false
    private var speakerOn = false

    /**
     * Holds the last non-null number given to loadContact; the call-ended buttons build their sms,
     * tel and new-contact intents from it.
     */
    private var phoneNumber: String? = null

    // updates the in-call duration display every second
    private var durationTimer: Timer? = null

    // start time (as returned by System.currentTimeMillis), if call became active
    private var callStartTime: Long? = null

    /**
     * The last status acted on; onResume skips any emission whose status equals it, so a repeated
     * status does not reload the contact or restart the timer.
     */
    private var currentCallState: GsmCallManager.CallStatus? = null

    private var state = 1

    /**
     * Timer ticks are posted through this because TimerTask runs on the Timer's background thread,
     * and views may only be changed on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Used for connecting and dialing: it shows the ringing layout and then hides the accept
     * button, leaving only decline.
     */
    private fun onCallEnded() {
        showRingingScreen()
        binding.callRinging.yesButton.visibility = View.GONE
    }

    /**
     * Cancelling leaves the field pointing at the dead timer; startCallTimer replaces it with a
     * new one.
     */
    private fun cancelDurationTimer() {
        durationTimer?.cancel()
    }

    /**
     * Decline, end-call and the keypad's call button all end up here; if the manager has no
     * callback the tap does nothing.
     */
    private fun hangUp() {
        GsmCallManager.obtain(this).callback?.onCancel()
    }

    /**
     * If the call never became active, callStartTime is null, the elvis falls back to now, and the
     * duration shows 00:00.
     */
    private fun showCallEndedScreen() {
        binding.callEnd.root.visibility = View.VISIBLE
        cancelDurationTimer()
        val now = System.currentTimeMillis()
        binding.callEnd.durationText.text = formatDuration(now - (callStartTime ?: now))
    }

    /**
     * Truncates to whole seconds and drops the hour field when it is zero. Example: 3725000 ms
     * gives 3725 s, that is 1 h, 2 min, 5 s, shown as 01:02:05; 65000 ms shows as 01:05.
     */
    private fun formatDuration(timeMs: Long): CharSequence {
        val timeSeconds = timeMs / 1000
        val hours = timeSeconds / 3600
        val minutes = timeSeconds % 3600 / 60
        val seconds = timeSeconds % 60
        return ((if (hours > 0) hours.toString().padStart(2, '0') + ":" else "") +
                minutes.toString().padStart(2, '0') + ':' +
                seconds.toString().padStart(2, '0'))
    }

    /**
     * A null number is ignored and the previous text and images stay. Otherwise a coroutine tied
     * to the activity lifecycle fills the caller text in three layouts, then loads the theme and
     * applies its background and button icons to the ringing layout.
     */
    private fun loadContact(number: String?) {
        if (number != null) {
            phoneNumber = number
            lifecycleScope.launch {
                // Any lookup exception is treated as an unknown caller, so the number is shown in
                // place of a name.
                val contact = try {
                    ContactResolver.lookup(this@CallScreenActivity, number)
                } catch (e: Exception) {
                    null
                }
                binding.callRinging.callerNumber.text = contact?.name ?: number
                // The in-call layout shows name and number separately, so an unknown caller gets
                // an empty name instead of the number twice.
                binding.inCall.callerName.text = contact?.name ?: ""
                binding.inCall.callerNumber.text = number
                binding.callEnd.callerNameNumber.text = contact?.name ?: number
                // Clearing the images for an unknown caller removes any photo left from an earlier
                // call.
                if (contact == null) {
                    binding.callRinging.contactImage.setImageDrawable(null)
                    binding.inCall.contactImage.setImageDrawable(null)
                    binding.callEnd.contactImage.setImageDrawable(null)
                } else {
                    Glide.with(this@CallScreenActivity).load(contact.photo).circleCrop().into(binding.callRinging.contactImage)
                    Glide.with(this@CallScreenActivity).load(contact.photo).circleCrop().into(binding.inCall.contactImage)
                    Glide.with(this@CallScreenActivity).load(contact.photo).circleCrop().into(binding.callEnd.contactImage)
                }

                // Theme loading runs on the IO dispatcher and then resumes on the main thread to
                // update views; an unknown caller passes a null contactId.
                val theme = withContext(Dispatchers.IO) {
                    ThemeLoader.loadTheme(contact?.contactId)
                }
                if (theme != null) {
                    // The cached file is resolved before choosing between video and image, so both
                    // branches read the same local path.
                    val file = MediaFileCache.getConvertedFile(this@CallScreenActivity, theme.background)
                    // When the url contains "mp4", the background plays as a video. Any other file is
                    // loaded as an image.
                    if (theme.background.url.contains("mp4")) {
                        binding.callRinging.videoView.visibility = View.VISIBLE
                        binding.callRinging.imageView.visibility = View.GONE
                        binding.callRinging.videoView.setVideoPath(file.absolutePath)
                        binding.callRinging.videoView.setOnPreparedListener {
                            // Scales the view so the video fills it without bars. Example: a
                            // 1080x1920 video (0.5625) in a 1080x2160 view (0.5) gives 1.125, so
                            // scaleX becomes 1.125 and the sides overflow; a relatively narrower
                            // video stretches scaleY instead.
                            val videoRatio = it.videoWidth.toFloat() / it.videoHeight.toFloat()
                            val viewRatio = binding.callRinging.videoView.width.toFloat() / binding.callRinging.videoView.height.toFloat()
                            if (videoRatio / viewRatio >= 1f) {
                                binding.callRinging.videoView.scaleX = videoRatio / viewRatio
                            } else {
                                binding.callRinging.videoView.scaleY = viewRatio / videoRatio
                            }
                            it.start()
                        }
                        // Restarting on completion loops the background for as long as the screen
                        // shows it.
                        binding.callRinging.videoView.setOnCompletionListener {
                            it.start()
                        }
                    }  else {
                        binding.callRinging.videoView.visibility = View.GONE
                        binding.callRinging.imageView.visibility = View.VISIBLE
                        Glide.with(this@CallScreenActivity).load(file.toUri()).transform(CenterCrop()).into(binding.callRinging.imageView)
                    }

                    // The modulo keeps any non-negative theme index inside the six icons; for
                    // example, index 8 picks entry 2.
                    binding.callRinging.noButton.setImageDrawable(ContextCompat.getDrawable(this@CallScreenActivity, declineIcons[theme.declineButtonIndex % declineIcons.size]))
                    binding.callRinging.yesButton.setImageDrawable(ContextCompat.getDrawable(this@CallScreenActivity, acceptIcons[theme.acceptButtonIndex % acceptIcons.size]))
                } else {
                    // Without a theme, neither a video nor an image background is shown.
                    binding.callRinging.videoView.visibility = View.GONE
                    binding.callRinging.imageView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inset listeners keep the end layout's top and bottom blocks 30 px clear of the system bars;
     * the click handlers pass the stored number to other apps.
     */
    private fun bindCallEndListeners() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.callEnd.bottomLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(leftMargin, topMargin, rightMargin, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 30) }
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.callEnd.topLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(leftMargin, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 30, rightMargin, bottomMargin) }
            insets
        }

        // Opens an SMS composer addressed to the caller, with the typed text prefilled as the
        // body.
        binding.callEnd.sendMessage.setOnClickListener {
            val uri = "smsto:$phoneNumber"
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(uri)
                putExtra("sms_body", binding.callEnd.messageInput.text.toString())
            }
            startActivity(intent)
        }

        // Same smsto target as above, but without a body.
        binding.callEnd.messages.setOnClickListener {
            val uri = "smsto:$phoneNumber"
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(uri)
            }
            startActivity(intent)
        }

        // ACTION_CALL places the call directly instead of opening the dialer, which requires the
        // CALL_PHONE permission.
        binding.callEnd.callIcon.setOnClickListener {
            val uri = "tel:$phoneNumber"
            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse(uri)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }

        // Opens a new-contact form with the caller's number prefilled under the phone extra.
        binding.callEnd.personIcon.setOnClickListener {
            val uri = "vnd.android.cursor.dir/contact"
            val intent = Intent(Intent.ACTION_INSERT).apply {
                type = uri
                putExtra("phone", phoneNumber)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    /**
     * Called once from onCreate; it ends by showing the ringing layout, so that is what is visible
     * before any status arrives.
     */
    private fun setupRingingButtons() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.callRinging.bottomLayout) { v, insets ->
            val bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // this.topMargin here is the layout params' existing margin. Only the bottom margin
            // changes, to the inset's bottom value plus 30 px.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, this.topMargin, rightMargin, bottomMargin + 30)
            }
            insets
        }

        // The contact photo sits 70 px below the status bar, further down than the 30 px used for
        // the other top blocks.
        ViewCompat.setOnApplyWindowInsetsListener(binding.callRinging.contactImageLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(leftMargin, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 70, rightMargin, bottomMargin) }
            insets
        }

        binding.callRinging.noButton.setOnClickListener {
            hangUp()
        }
        // Accepting goes through the callback's dismiss; the in-call layout only appears later,
        // when the store reports ACTIVE.
        binding.callRinging.yesButton.setOnClickListener {
            GsmCallManager.obtain(this@CallScreenActivity).callback?.dismiss()
        }
        showRingingScreen()
    }

    private fun setupInCallButtons() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.inCall.bottomLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 30)
            }
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.inCall.topLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(leftMargin, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 30, rightMargin, bottomMargin) }
            insets
        }

        binding.inCall.endCallButton.setOnClickListener {
            hangUp()
        }
        binding.inCall.keypadButton.setOnClickListener {
            binding.keypad.root.visibility = View.VISIBLE
        }
        // The icon flips at once from the local flag, and the new value is passed to the
        // callback's setActive.
        binding.inCall.muteButton.setOnClickListener {
            voiceMuted = !voiceMuted
            updateMuteIcon()
            GsmCallManager.obtain(this@CallScreenActivity).callback?.setActive(voiceMuted)
        }
        // Same pattern as mute: flag, icon, then the callback's setHighlighted with the new value.
        binding.inCall.speakerButton.setOnClickListener {
            speakerOn = !speakerOn
            updateSpeakerIcon()
            GsmCallManager.obtain(this@CallScreenActivity).callback?.setHighlighted(speakerOn)
        }
    }

    private fun setupKeypad() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.keypad.bottomLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 30)
            }
            insets
        }

        // The keypad's call button ends the call, the same as the in-call end button.
        binding.keypad.callButton.setOnClickListener {
            hangUp()
        }
        binding.keypad.hideKeypadButton.setOnClickListener {
            binding.keypad.root.visibility = View.GONE
        }
        // Each key carries its symbol in its view tag; the first character of that tag is sent to
        // the callback and appended to the digits shown.
        val letterClickListener = View.OnClickListener {
            if (it != null) {
                val c = it.tag.toString().first()
                GsmCallManager.obtain(this@CallScreenActivity).callback?.onCharTyped(c)
                binding.keypad.numberText.text = "" + binding.keypad.numberText.text + c
            }
        }

        // All twelve keys share one listener, so only their tags tell them apart.
        binding.keypad.keypad1.setOnClickListener(letterClickListener)
        binding.keypad.keypad2.setOnClickListener(letterClickListener)
        binding.keypad.keypad3.setOnClickListener(letterClickListener)
        binding.keypad.keypad4.setOnClickListener(letterClickListener)
        binding.keypad.keypad5.setOnClickListener(letterClickListener)
        binding.keypad.keypad6.setOnClickListener(letterClickListener)
        binding.keypad.keypad7.setOnClickListener(letterClickListener)
        binding.keypad.keypad8.setOnClickListener(letterClickListener)
        binding.keypad.keypad9.setOnClickListener(letterClickListener)
        binding.keypad.keypad0.setOnClickListener(letterClickListener)
        binding.keypad.keypadStar.setOnClickListener(letterClickListener)
        binding.keypad.keypadSquare.setOnClickListener(letterClickListener)
    }

    // ---------- UI-Handling, especially switching between views ----------

    private fun showRingingScreen() {
        // Hides every other layout and shows accept again, undoing onCallEnded; clearing
        // callStartTime makes a later end screen show zero unless a call became active.
        binding.callEnd.root.visibility = View.GONE
        binding.inCall.root.visibility = View.GONE
        binding.keypad.root.visibility = View.GONE
        binding.callRinging.root.visibility = View.VISIBLE
        binding.callRinging.yesButton.visibility = View.VISIBLE

        callStartTime = null
    }

    /**
     * Runs on each ACTIVE status: it records the start, shows 00:00 at once, and cancels any
     * earlier timer so only one ticks every second.
     */
    private fun startCallTimer() {
        this.callStartTime = System.currentTimeMillis()
        binding.inCall.durationText.text = formatDuration(0)
        cancelDurationTimer()
        durationTimer = Timer()
        durationTimer?.schedule(object: TimerTask() {
            override fun run() {
                // Each tick recomputes from callStartTime rather than counting, so a late tick
                // does not make the shown time drift.
                mainHandler.post {
                    val now = System.currentTimeMillis()
                    binding.inCall.durationText.text = formatDuration(now - (callStartTime ?: now))
                }
            }
        }, 0, 1000)

        // Both flags go back to off so the icons match them at the start of each active call.
        this.voiceMuted = false
        this.speakerOn = false
        updateMuteIcon()
        updateSpeakerIcon()

        // Only the in-call layout is made visible; the ringing layout's visibility is left as it
        // was.
        binding.inCall.root.visibility = View.VISIBLE
    }

    private fun updateMuteIcon() {
        // Mute shows ic_voice_off while muted, whereas the speaker below pairs ic_sound_on with
        // on.
        val iconId = if (voiceMuted) R.drawable.ic_voice_off else R.drawable.ic_voice_on
        binding.inCall.muteButton.setBackgroundResource(iconId)
    }

    private fun updateSpeakerIcon() {
        val iconId = if (speakerOn) R.drawable.ic_sound_on else R.drawable.ic_sound_off
        binding.inCall.speakerButton.setBackgroundResource(iconId)
    }

    // ---------- Activity-callbacks ----------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallScreenBinding.inflate(layoutInflater)

        // These run after inflate because each one attaches listeners to views of the new binding.
        setupRingingButtons()
        setupInCallButtons()
        setupKeypad()

        bindCallEndListeners()

        val view = binding.root
        setContentView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Timer runs its own thread, so it is cancelled here or it would keep posting to a
        // destroyed activity.
        cancelDurationTimer()
        // Leaving the screen also cancels the call through the manager's callback, not just the
        // on-screen timer; a recreation (rotation) keeps the call.
        if (!isChangingConfigurations) {
            GsmCallManager.obtain(this).callback?.onCancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume subscribes again and gets the latest state.
        callSubscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // currentCallState survives pause and resume, so if the store emits the unchanged status
        // again after resubscribing, nothing is redone.
        this.callSubscription = GsmCallManager.obtain(this).store.subscribe { gsmCall ->
            Log.d("TAG", "gsmCall received. Status: ${gsmCall.status}, no: ${gsmCall.number}")
            if (gsmCall.status != currentCallState) {
                currentCallState = gsmCall.status
                when (gsmCall.status) {
                    GsmCallManager.CallStatus.CONNECTING, GsmCallManager.CallStatus.DIALING -> {
                        loadContact(gsmCall.number)
                        // For an outgoing call the ringing layout is reused without the accept button,
                        // since onCallEnded hides it after showRingingScreen shows it.
                        onCallEnded()
                    }
                    GsmCallManager.CallStatus.RINGING -> {
                        loadContact(gsmCall.number)
                        showRingingScreen()
                    }
                    GsmCallManager.CallStatus.ACTIVE -> {
                        startCallTimer()
                    }
                    GsmCallManager.CallStatus.DISCONNECTED -> {
                        // The remote config flag decides whether the end screen stays up for
                        // follow-up actions or the activity closes at once, which then cancels
                        // through onDestroy.
                        val endCallScreenEnabled = RemoteConfigHelper.getBoolean(this, "islamic_call_screen_end_screen_enabled")
                        if (endCallScreenEnabled) {
                            showCallEndedScreen()
                        } else {
                            finish()
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Resource lists indexed by the theme's acceptButtonIndex; loadContact wraps the index with
     * the list size, so adding entries changes where indexes past the end land.
     */
    val acceptIcons = listOf(
        R.drawable.ic_accept_0,
        R.drawable.ic_accept_1,
        R.drawable.ic_accept_2,
        R.drawable.ic_accept_3,
        R.drawable.ic_accept_4,
        R.drawable.ic_accept_5
    )

    /**
     * Decline icons, indexed by declineButtonIndex and wrapped the same way as acceptIcons.
     */
    val declineIcons = listOf(
        R.drawable.ic_decline_0,
        R.drawable.ic_decline_1,
        R.drawable.ic_decline_2,
        R.drawable.ic_decline_3,
        R.drawable.ic_decline_4,
        R.drawable.ic_decline_5
    )
}
