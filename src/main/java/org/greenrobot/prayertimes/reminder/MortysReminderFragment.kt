/*
 * Shows and edits the prayer reminder settings: which weekdays and which of six prayer times
 * alert, the adhan sound per prayer, the volume and vibration. The stored ReminderEntity reaches
 * the screen through the view model's reminder observer in onViewCreated. Each day toggle or
 * prayer switch changes that one shared entity and hands the whole object to updateReminder, and
 * the screen is redrawn from what the observer delivers next. Volume and vibration skip the entity
 * and go straight to PrayerCache. Switch listeners are removed while refreshViews writes stored
 * values, so that redrawing does not save them back.
 */
package org.greenrobot.prayertimes.reminder

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adhan.AdhanSoundProvider
import databinding.MortysReminderBinding
import entity.ReminderEntity
import utils.onClick
import org.greenrobot.prayertimes.PrayerTimesModule
import resources.IdIds
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.sound.AdhanSound
import app.prayer.support.PrayerCache
import app.prayer.support.TextScaleHelper
import viewmodel.ReminderViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MortysReminderFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws on the !! if it is read
     * outside that span, for example from a late callback.
     */
    private var _binding: MortysReminderBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared by every day and switch handler, which change it in place and save it. It is assigned
     * only by the reminder observer, so those handlers expect the observer to have run first.
     */
    private lateinit var reminderEntity: ReminderEntity

    private val obtainReminderViewModel: ReminderViewModel by viewModels()

    /**
     * Wires every control that does not depend on the stored reminder; the day and switch states
     * are drawn separately by refreshViews.
     */
    private fun initViews() {
        // change location
        binding.changeLocaitonTv.onClick(::onChangeLocationClicked)
        // days of week, starting with the day four days after the epoch
        val sdf = SimpleDateFormat("E", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val viewArray = listOf(
            binding.tvMonday,
            binding.tvTuesday,
            binding.tvWednesday,
            binding.tvThursday,
            binding.tvFriday,
            binding.tvSaturday,
            binding.tvSunday
        )
        // The epoch began on a Thursday, so day 4 read in UTC is a Monday. The seven labels then
        // follow Monday to Sunday, matching the order of viewArray.
        var date = TimeUnit.DAYS.toMillis(4)
        // Each label is the first character of the locale's short day name, upper-cased; with an
        // English locale day 4 (345,600,000 ms) formats as "Mon", giving "M".
        viewArray.forEach {
            it.text = sdf.format(Date(date)).first().toString().uppercase()
            date += TimeUnit.DAYS.toMillis(1)
        }
        // These only flip a flag and save it; the label's selected look changes later, when the
        // observer calls refreshViews.
        binding.tvMonday.setOnClickListener(::toggleDayOne)
        binding.tvTuesday.setOnClickListener(::toggleDayTwo)
        binding.tvWednesday.setOnClickListener(::toggleDayThree)
        binding.tvThursday.setOnClickListener(::toggleDayFour)
        binding.tvFriday.setOnClickListener(::toggleDayFive)
        binding.tvSaturday.setOnClickListener(::toggleDaySix)
        binding.tvSunday.setOnClickListener(::toggleDaySeven)
        // sound choose buttons
        bindSoundLabel(binding.tvFajrSound, PrayerTimeEnum.FAJR)
        bindSoundLabel(binding.tvSunriseSound, PrayerTimeEnum.SUNRISE)
        bindSoundLabel(binding.tvDhuhrSound, PrayerTimeEnum.DHUHR)
        bindSoundLabel(binding.tvAsrSound, PrayerTimeEnum.ASR)
        bindSoundLabel(binding.tvMaghribSound, PrayerTimeEnum.MAGHRIB)
        bindSoundLabel(binding.tvIshaaSound, PrayerTimeEnum.ISHAA)
        // sound level, previewed with the first adhan while dragging
        val initialSoundLevel = PrayerCache.getSoundLevel(requireContext())
        // The progress is set before the listener is attached, so this initial value is not
        // written back to PrayerCache.
        binding.volumeSeekBar.max = 100
        binding.volumeSeekBar.progress = initialSoundLevel
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Exists only while the thumb is being dragged: created on touch start and released on
            // touch stop.
            private var mediaPlayer: MediaPlayer? = null
            // Every change is saved, whether from the user or not; only user drags change the
            // preview volume, and only while a preview player exists.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                val context = context ?: return
                PrayerCache.setSoundLevel(context, progress)
                if (fromUser) {
                    val volumePercent = TextScaleHelper.scaleFor(progress)
                    mediaPlayer?.setVolume(volumePercent, volumePercent)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar ?: return
                val volumePercent = TextScaleHelper.scaleFor(seekBar.progress)

                // The preview always plays the first sound in AdhanSoundProvider.sounds, not the
                // sound chosen for any prayer. It loops so that it keeps playing for the whole
                // drag.
                val soundRes = AdhanSoundProvider.sounds[0].soundRes
                val player = MediaPlayer.create(requireContext(), soundRes)
                player.isLooping = true
                player.setVolume(volumePercent, volumePercent)
                player.start()
                mediaPlayer = player
            }

            // Stopping and releasing here, then clearing the field, frees the player; a new one is
            // built on the next touch.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        })
        // Despite the handler's name, the switch stores the vibrate flag.
        binding.vibrateSwitch.isChecked = PrayerCache.isVibrateOn(requireContext())
        binding.vibrateSwitch.setOnCheckedChangeListener(::onSoundSwitchChanged)
        binding.btnCalculationMethod.onClick(::onCalculationMethodClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onChangeLocationClicked(view: View) {
        // Inside PrayerTimesActivity the city search is reached through that activity's navigation
        // graph; from any other host the module is opened with the city destination instead.
        if (activity is PrayerTimesActivity) {
            findNavController().navigate(IdIds.mortysSearchCityFragment)
        } else {
            PrayerTimesModule.open(requireContext(), PrayerTimesActivity.DESTINATION_CITY_MORTYS)
        }
    }

    private fun onSoundSwitchChanged(view: CompoundButton, isChecked: Boolean) {
        PrayerCache.setVibrateOn(view.context, isChecked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCalculationMethodClicked(view: View) {
        findNavController().navigate(IdIds.calculationMethodFragment)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDayOne(view: View) {
        reminderEntity.mondayEnabled = !reminderEntity.mondayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDayTwo(view: View) {
        reminderEntity.tuesdayEnabled = !reminderEntity.tuesdayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDayThree(view: View) {
        reminderEntity.wednesdayEnabled = !reminderEntity.wednesdayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDayFour(view: View) {
        reminderEntity.thursdayEnabled = !reminderEntity.thursdayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDayFive(view: View) {
        reminderEntity.fridayEnabled = !reminderEntity.fridayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDaySix(view: View) {
        reminderEntity.saturdayEnabled = !reminderEntity.saturdayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDaySeven(view: View) {
        reminderEntity.sundayEnabled = !reminderEntity.sundayEnabled
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    /**
     * Handed to requestExactAlarm in onViewCreated as its callback.
     */
    private fun onPrayerTimesCallback() {}

    /* --- Switch Listeners --- */

    private fun attachSwitchListeners() {
        // Each listener writes its prayer's flag into reminderEntity and saves it, so attach these
        // only after that field is assigned.
        binding.fajrSwitch.setOnCheckedChangeListener(::onSwitchOneChanged)
        binding.sunriseSwitch.setOnCheckedChangeListener(::onSwitchTwoChanged)
        binding.dhuhrSwitch.setOnCheckedChangeListener(::onSwitchThreeChanged)
        binding.asrSwitch.setOnCheckedChangeListener(::onSwitchFourChanged)
        binding.maghribSwitch.setOnCheckedChangeListener(::onSwitchFiveChanged)
        binding.ishaaSwitch.setOnCheckedChangeListener(::onSwitchSixChanged)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSwitchOneChanged(view: CompoundButton, isChecked: Boolean) {
        // The switch state is saved; the view model then sets the next alarm from it.
        reminderEntity.fajrEnabled = isChecked
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSwitchTwoChanged(view: CompoundButton, isChecked: Boolean) {
        reminderEntity.sunriseEnabled = isChecked
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSwitchThreeChanged(view: CompoundButton, isChecked: Boolean) {
        reminderEntity.dhuhrEnabled = isChecked
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSwitchFourChanged(view: CompoundButton, isChecked: Boolean) {
        reminderEntity.asrEnabled = isChecked
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSwitchFiveChanged(view: CompoundButton, isChecked: Boolean) {
        reminderEntity.maghribEnabled = isChecked
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSwitchSixChanged(view: CompoundButton, isChecked: Boolean) {
        reminderEntity.ishaaEnabled = isChecked
        obtainReminderViewModel.updateReminder(reminderEntity)
    }

    /**
     * Setting isChecked in code fires OnCheckedChangeListener when the state changes. Removing the
     * listeners first keeps refreshViews from saving each value it draws, which would trigger yet
     * another update.
     */
    private fun detachSwitchListeners() {
        binding.fajrSwitch.setOnCheckedChangeListener(null)
        binding.sunriseSwitch.setOnCheckedChangeListener(null)
        binding.dhuhrSwitch.setOnCheckedChangeListener(null)
        binding.asrSwitch.setOnCheckedChangeListener(null)
        binding.maghribSwitch.setOnCheckedChangeListener(null)
        binding.ishaaSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * The sound is read once, when the label is bound, and that same object is passed to the
     * picker on every click.
     */
    private fun bindSoundLabel(textView: TextView, pte: PrayerTimeEnum) {
        val initialSound = AdhanSoundProvider.getAdhanSoundFor(requireContext(), pte)
        textView.setText(initialSound.nameRes)
        textView.onClick { openAdhanSoundPicker(pte, initialSound, it) }
    }

    /**
     * The receiving screen must read the same "prayer_time" and "selected_sound" keys. bundleOf
     * accepts the values only if they are Parcelable or Serializable, and throws for any other
     * type.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun openAdhanSoundPicker(timeEnum: PrayerTimeEnum, sound: AdhanSound, view: View) {
        findNavController().navigate(
            IdIds.adhanSoundFragment,
            bundleOf(
                "prayer_time" to timeEnum,
                "selected_sound" to sound
            )
        )
    }

    /**
     * Copies all seven day flags and six prayer flags from reminderEntity into the views. The
     * observer calls it only between detachSwitchListeners and attachSwitchListeners.
     */
    private fun refreshViews() {
        binding.tvMonday.isSelected = reminderEntity.mondayEnabled
        binding.tvTuesday.isSelected = reminderEntity.tuesdayEnabled
        binding.tvWednesday.isSelected = reminderEntity.wednesdayEnabled
        binding.tvThursday.isSelected = reminderEntity.thursdayEnabled
        binding.tvFriday.isSelected = reminderEntity.fridayEnabled
        binding.tvSaturday.isSelected = reminderEntity.saturdayEnabled
        binding.tvSunday.isSelected = reminderEntity.sundayEnabled
        binding.fajrSwitch.isChecked = reminderEntity.fajrEnabled
        binding.sunriseSwitch.isChecked = reminderEntity.sunriseEnabled
        binding.dhuhrSwitch.isChecked = reminderEntity.dhuhrEnabled
        binding.asrSwitch.isChecked = reminderEntity.asrEnabled
        binding.maghribSwitch.isChecked = reminderEntity.maghribEnabled
        binding.ishaaSwitch.isChecked = reminderEntity.ishaaEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = MortysReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
     * cannot touch a cleared binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe the stored reminder; create and store a default one if none exists
        obtainReminderViewModel.reminder.observe(viewLifecycleOwner) { reminderEntity ->
            if (reminderEntity == null) {
                // With no stored reminder, a default entity is created and saved. The views are
                // not redrawn here; that happens only if the saved entity comes back through this
                // observer.
                this.reminderEntity = ReminderEntity()
                attachSwitchListeners()
                obtainReminderViewModel.updateReminder(this.reminderEntity)
            } else {
                this.reminderEntity = reminderEntity
                // Order matters: the listeners are removed, the views are drawn from the stored
                // entity, and then the listeners are attached again.
                detachSwitchListeners()
                refreshViews()
                attachSwitchListeners()
            }
        }
        // The safe cast skips the exact-alarm request when the fragment is hosted by any other
        // activity.
        initViews()
        (activity as? PrayerTimesActivity)?.requestExactAlarm(::onPrayerTimesCallback)
    }
}
