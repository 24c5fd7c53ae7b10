/*
 * Popup menu of playback options for a ReaderPlayer. The init block creates the PopupMenuWindow,
 * then the ViewInflater callback binds the layout, installs it as the popup content and wires the
 * click handlers. Each show call reloads the checkboxes and subtitles from PreferencesStore before
 * anchoring the popup. The reciter and manage-audio rows close the menu and open the reader
 * header's settings. The speed and audio-option rows close it and open a
 * ConfigurableSheetFragment, whose selection is saved to PreferencesStore and pushed to the
 * player.
 */
package app.player.ui

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.pj.adhantimes.qibladirection.qiblacompass.R
import app.ui.binding2.AudioOptionExplorerBinding
import app.ui.binding2.AudioOptionsBinding
import app.ui.binding2.PlaybackSpeedExplorerBinding
import app.util.PopupMenuWindow
import drawing.BackgroundUtils
import drawing.DensityUtils
import drawing.WindowUtils
import inflater.ViewInflater
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton
import preferences.PreferencesStore
import recitation.RecitationHelper
import recitation.RecitationSource
import sheet.ConfigurableSheetFragment
import util.ContextUtils
import util.TextViewUtils
import util.ViewUtils
import java.util.Locale

class PlayerMenuPopup(private val player: ReaderPlayer) {

    /**
     * Set only by the inflation callback. It is null until that callback has run, so show skips
     * the refresh while it is null.
     */
    private var binding: AudioOptionsBinding? = null
    private val popup: PopupMenuWindow

    init {
        // The popup is created before inflating because the inflation callback assigns
        // popup.contentView.
        popup = createPopupWindow()
        ViewInflater(player.context).inflate(R.layout.lyt_recitation_menu, null) { view, layoutRes, parent ->
            binding = AudioOptionsBinding.bind(view)
            popup.contentView = binding!!.root
            bindClicks(binding!!)
        }
    }

    val playerContext: Context
        get() = player.context

    fun show(anchorView: View) {
        // Returns without showing when the anchor is not attached to a window.
        if (anchorView.windowToken == null)
            return

        if (binding != null)
            bindSettings(binding!!)

        popup.showAnchored(anchorView, 1, 4)
    }

    fun dismissMenu() {
        popup.dismiss()
    }

    private fun bindClicks(binding: AudioOptionsBinding) {
        // Clicking a row flips its checkbox, which fires the checked-change listeners set at the
        // end of this method.
        binding.repeat.setOnClickListener { binding.repeatCheckbox.toggle() }
        binding.autoplay.setOnClickListener { binding.autoplayCheckbox.toggle() }

        binding.selectReciter.setOnClickListener {
            dismissMenu()
            player.activity.binding.readerHeader.openSettings(8)
        }

        // A single trailing chevron is shared by four rows. It points left in right-to-left
        // layouts and right otherwise.
        val directionIcon = ContextUtils.getDrawable(playerContext,
            if (WindowUtils.isRtl(playerContext))
                R.drawable.dr_icon_chevron_left
            else R.drawable.dr_icon_chevron_right
        )

        binding.selectReciter.setDrawables(
            ContextUtils.getDrawable(playerContext, R.drawable.ic_playback_dark),
            null, directionIcon, null
        )

        binding.manageAudio.setOnClickListener {
            dismissMenu()
            player.activity.binding.readerHeader.openSettings(9)
        }

        binding.manageAudio.setDrawables(
            ContextUtils.getDrawable(playerContext, R.drawable.ic_download_dark),
            null, directionIcon, null
        )

        binding.audioOption.setOnClickListener {
            dismissMenu()
            showAudioOptionDialog()
        }

        binding.playbackSpeed.setDrawables(
            ContextUtils.getDrawable(playerContext, R.drawable.icon_playback_speed),
            null, directionIcon, null
        )

        binding.playbackSpeed.setOnClickListener {
            dismissMenu()
            showPlaybackSpeedDialog()
        }

        binding.audioOption.setDrawables(
            ContextUtils.getDrawable(playerContext, R.drawable.ic_settings_dark),
            null, directionIcon, null
        )

        // Applies repeat to the player and shows the autoplay row only while repeat is on.
        // bindSettings sets the same visibility when the menu opens.
        binding.repeatCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            player.setRepeat(isChecked)
            ViewUtils.setVisible(binding.autoplay, isChecked)
        }

        binding.autoplayCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            player.setContinueChapter(isChecked)
        }
    }

    private fun showPlaybackSpeedDialog() {
        val fragment = ConfigurableSheetFragment()
        val params = fragment.getParams()
        params.title = playerContext.getString(R.string.playbackSpeed)

        val binding = PlaybackSpeedExplorerBinding.inflate(player.activity.layoutInflater)
        val currentSpeed = PreferencesStore.getPlaybackSpeed(playerContext)
        // The current speed is matched by exact float equality. A stored value not in this list
        // leaves no button checked, while a stored 1.0 checks the 1f button.
        val speeds = floatArrayOf(.3f, .5f, .7f, 1f, 1.3f, 1.5f, 1.7f, 2f)

        for (speed in speeds) {
            val button = PeaceRadioButton(playerContext)
            // The tag carries the speed. The listener reads it back through toString().toFloat(),
            // so 1.3f becomes "1.3" and then 1.3f again.
            button.tag = speed
            // 0.3f is shown as "0.3x". The default locale decides the decimal separator.
            button.text = String.format(Locale.getDefault(), "%.1fx", speed)
            button.gravity = Gravity.CENTER
            val paddingFullMax = DensityUtils.dpToPx(button.context, 10f)
            TextViewUtils.setPadding(button, paddingFullMax)
            val padding = DensityUtils.dpToPx(button.context, 15f)
            button.setSpaceBetween(padding)
            button.setTextAppearance(R.style.TextAppearanceCommonTitle)
            button.setBackgroundResource(R.drawable.dr_bg_hover)
            button.isChecked = speed == currentSpeed
            binding.radioGroup.addView(button)
        }

        // Selecting a speed saves it, applies it to the player and closes the sheet.
        binding.radioGroup.setOnCheckChangedListener { button, checkedId ->
            val playbackSpeed = button.tag.toString().toFloat()
            PreferencesStore.setPlaybackSpeed(playerContext, playbackSpeed)
            player.setPlaybackSpeed(playbackSpeed)
            fragment.dismiss()
        }

        params.contentView = binding.rootView
        fragment.showSafely(player.activity.supportFragmentManager)
    }

    private fun showAudioOptionDialog() {
        val fragment = ConfigurableSheetFragment()
        val params = fragment.getParams()
        params.title = playerContext.getString(R.string.audioOption)

        val binding = AudioOptionExplorerBinding.inflate(player.activity.layoutInflater)
        // Pre-checks the radio button for the stored audio mode. The listener maps the checked id
        // back to a mode with toAudioMode.
        binding.audioOption.check(RecitationHelper.getAudioModeResource(playerContext))

        binding.audioOption.setOnCheckChangedListener { group, checkedId ->
            val audioMode = RecitationHelper.toAudioMode(checkedId)
            PreferencesStore.setAudioOption(playerContext, audioMode)
            player.setAudioOption(audioMode)
            fragment.dismiss()
        }

        params.contentView = binding.root
        fragment.showSafely(player.activity.supportFragmentManager)
    }

    private fun bindSettings(binding: AudioOptionsBinding) {
        // The stored repeat value both checks the box and decides whether the autoplay row is
        // visible.
        val repeat = PreferencesStore.getRepeat(playerContext)
        binding.repeatCheckbox.isChecked = repeat
        binding.autoplayCheckbox.isChecked = PreferencesStore.getContinueChapter(playerContext)

        ViewUtils.setVisible(binding.autoplay, repeat)

        binding.audioOption.text = buildSpannedText(
            playerContext.getString(R.string.audioOption),
            RecitationHelper.getAudioModeName(playerContext)
        )

        // The current speed appears as a second line, formatted the same way as the sheet's
        // buttons.
        binding.playbackSpeed.text = buildSpannedText(
            playerContext.getString(R.string.playbackSpeed),
            String.format(Locale.getDefault(), "%.1fx", PreferencesStore.getPlaybackSpeed(playerContext))
        )

        // First shows the title alone, because a null extra adds no second line. When
        // RecitationSource.refreshThen runs its callback, this is replaced with the title plus the
        // reciter name.
        binding.selectReciter.text = buildSpannedText(
            playerContext.getString(R.string.strTitleSelectReciter), null
        )

        RecitationSource.refreshThen(playerContext, false) {
            binding.selectReciter.text = buildSpannedText(
                playerContext.getString(R.string.strTitleSelectReciter), RecitationSource.getReciterName(playerContext)
            )
        }
    }

    /**
     * Returns the title, followed by a newline and the extra text when the extra is non-empty. The
     * extra is styled with colorText2, 0.93 relative size and sans-serif. A null or empty extra
     * returns the title only, for example ("Playback speed", "1.0x") gives two lines.
     */
    private fun buildSpannedText(title: String, stringExtra: String?): CharSequence {
        val builder = SpannableStringBuilder(title)
        if (!TextUtils.isEmpty(stringExtra)) {
            builder.append("\n")
            val spannableString = SpannableString(stringExtra)
            val color = ContextCompat.getColor(playerContext, R.color.colorText2)
            spannableString.setSpan(ForegroundColorSpan(color),
                0, stringExtra!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(RelativeSizeSpan(0.93f),
                0, stringExtra.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(TypefaceSpan("sans-serif"),
                0, stringExtra.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spannableString)
        }
        return builder
    }

    private fun createPopupWindow(): PopupMenuWindow {
        val popupWindow = PopupMenuWindow()
        // A fixed 220dp width and wrap-content height, so the popup grows with its rows.
        popupWindow.width = DensityUtils.dpToPx(playerContext, 220f)
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true

        val elevation = DensityUtils.dpToPx(playerContext, 3f).toFloat()
        popupWindow.elevation = elevation

        val backgroundColor = ContextCompat.getColor(playerContext, R.color.colorBGRecitationMenu)
        val shape = DensityUtils.dpToPx(playerContext, 10f)
        // The background is a rounded rectangle with a 10dp corner radius in the recitation menu
        // colour, shown with 3dp elevation.
        val background = BackgroundUtils.roundedRect(backgroundColor, shape.toFloat())
        popupWindow.setBackgroundDrawable(background)
        return popupWindow
    }
}
