/*
 * Shows and edits one reminder setting: which weekdays are active, and for each of the six prayer
 * times whether it is enabled, whether the adhan plays, and how many minutes before it to remind.
 * A ReminderViewModel LiveData delivers the saved ReminderEntity into the mutable reminderEntity
 * field, and the switches, labels and popups are drawn from that field. Every edit changes that
 * same object and hands it back through updateReminder. Switch listeners are removed before the UI
 * is refreshed and added again afterwards. Volume and vibrate bypass the entity and are read and
 * written through PrayerCache; the sound picker and calculation-method button navigate to other
 * destinations.
 */
package org.greenrobot.prayertimes.reminder

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resources.IdIds
import resources.MenuIds
import resources.StringIds
import entity.ReminderEntity
import databinding.ReminderBinding
import viewmodel.ReminderViewModel
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import app.adhan.AdhanSoundProvider
import app.prayer.support.PrayerCache
import app.prayer.support.TextScaleHelper
import views.ViewClickBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReminderFragment : Fragment() {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; every access uses !!,
     * so any code that touches it must run inside that window.
     */
    private var binding: ReminderBinding? = null
    /**
     * Shared by all click and switch handlers, which change it in place and save it. It is
     * assigned only by the LiveData observer, so handlers depend on the observer having delivered
     * a value first.
     */
    private lateinit var reminderEntity: ReminderEntity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = ReminderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view, does not keep
        // destroyed views reachable.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops before onDestroyView clears binding
        // and never runs against a null binding.
        viewModel.reminder.observe(viewLifecycleOwner) { entity ->
            if (entity == null) {
                // No saved reminder yet: a default entity is created and saved at once, so later
                // edits have an object to change.
                reminderEntity = ReminderEntity()
                attachSwitchListeners()
                viewModel.updateReminder(reminderEntity)
            } else {
                reminderEntity = entity
                // Setting isChecked on a switch fires its listener when the state changes, and
                // that would save the entity again. Removing the listeners first lets the refresh
                // write the UI without saving.
                clearCheckedListeners()
                refreshSwitchesAndLabels()
                attachSwitchListeners()
            }
        }
        // Views are wired after the observer is registered; their handlers read reminderEntity
        // only when clicked. The following line casts the host to PrayerTimesActivity, so the
        // fragment must be hosted by that activity, and it passes an empty callback to
        // requestExactAlarm.
        setupViews()
        (activity as PrayerTimesActivity).requestExactAlarm { /* no-op */ }
    }

    /**
     * Sets up everything that does not depend on the entity's values: weekday texts, click
     * handlers, volume, vibrate and navigation.
     */
    private fun setupViews() {
        // days: weekday labels taken from a fixed reference week, one day apart
        // The reference days are read in UTC, so 3 days after the epoch is a Sunday in every zone.
        val sdf = SimpleDateFormat("EEE", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The first label gets 3 days after the epoch (259,200,000 ms), which gives Sunday's short
        // name, such as "Sun" in English. Each following view is one day later, so the list order
        // below must stay Sunday to Saturday.
        var dayMillis = TimeUnit.DAYS.toMillis(3)
        for (textView in listOf(binding!!.tvSun, binding!!.tvMon, binding!!.tvTue, binding!!.tvWed, binding!!.tvThu, binding!!.tvFri, binding!!.tvSat)) {
            textView.text = sdf.format(Date(dayMillis))
            dayMillis += TimeUnit.DAYS.toMillis(1)
        }

        // Each weekday click flips one flag and saves it. The label's selected state is not set
        // here; it changes when the saved entity comes back through the observer and
        // refreshSwitchesAndLabels runs.
        binding!!.tvSun.setOnClickListener {
            reminderEntity.sundayEnabled = !reminderEntity.sundayEnabled
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.tvMon.setOnClickListener {
            reminderEntity.mondayEnabled = !reminderEntity.mondayEnabled
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.tvTue.setOnClickListener {
            reminderEntity.tuesdayEnabled = !reminderEntity.tuesdayEnabled
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.tvWed.setOnClickListener {
            reminderEntity.wednesdayEnabled = !reminderEntity.wednesdayEnabled
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.tvThu.setOnClickListener {
            reminderEntity.thursdayEnabled = !reminderEntity.thursdayEnabled
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.tvFri.setOnClickListener {
            reminderEntity.fridayEnabled = !reminderEntity.fridayEnabled
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.tvSat.setOnClickListener {
            reminderEntity.saturdayEnabled = !reminderEntity.saturdayEnabled
            viewModel.updateReminder(reminderEntity)
        }

        // times
        binding!!.tvFajrBefore.setOnClickListener { showSnoozeMenu(it as TextView) { t -> reminderEntity.fajrBefore = t } }
        // Like the Fajr row above, each lambda names the one entity field that the chosen minute
        // count is written to. showSnoozeMenu then saves the entity, and the label text follows on
        // the next observer refresh.
        binding!!.tvSunriseBefore.setOnClickListener { showSnoozeMenu(it as TextView) { t -> reminderEntity.sunriseBefore = t } }
        binding!!.tvDhuhrBefore.setOnClickListener { showSnoozeMenu(it as TextView) { t -> reminderEntity.dhuhrBefore = t } }
        binding!!.tvAsrBefore.setOnClickListener { showSnoozeMenu(it as TextView) { t -> reminderEntity.asrBefore = t } }
        binding!!.tvMaghribBefore.setOnClickListener { showSnoozeMenu(it as TextView) { t -> reminderEntity.maghribBefore = t } }
        binding!!.tvIshaaBefore.setOnClickListener { showSnoozeMenu(it as TextView) { t -> reminderEntity.ishaaBefore = t } }

        // sound pickers — click to navigate to adhan sound fragment
        bindSoundPicker(binding!!.tvFajrSound, PrayerTimeEnum.FAJR)
        bindSoundPicker(binding!!.tvSunriseSound, PrayerTimeEnum.SUNRISE)
        bindSoundPicker(binding!!.tvDhuhrSound, PrayerTimeEnum.DHUHR)
        bindSoundPicker(binding!!.tvAsrSound, PrayerTimeEnum.ASR)
        bindSoundPicker(binding!!.tvMaghribSound, PrayerTimeEnum.MAGHRIB)
        bindSoundPicker(binding!!.tvIshaaSound, PrayerTimeEnum.ISHAA)

        // volume + vibrate
        val soundLevel = PrayerCache.getSoundLevel(requireContext())
        // The progress is set before the listener is attached, so showing the stored level does
        // not write it straight back through setSoundLevel.
        binding!!.seekBarVolume.max = 100
        binding!!.seekBarVolume.progress = soundLevel
        binding!!.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Preview player that exists only while the user drags the thumb: created on touch
            // start and released on touch stop.
            private var volumePlayer: MediaPlayer? = null

            // The level is persisted on every change, and the preview volume is updated only for
            // user drags, using the value from TextScaleHelper.scaleFor.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                context?.let { ctx ->
                    PrayerCache.setSoundLevel(ctx, progress)
                    if (fromUser) {
                        val f = TextScaleHelper.scaleFor(progress)
                        volumePlayer?.setVolume(f, f)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (seekBar == null) return
                val f = TextScaleHelper.scaleFor(seekBar.progress)
                // Plays the first entry of AdhanSoundProvider.sounds on a loop, so the user hears
                // the volume while dragging.
                val player = MediaPlayer.create(requireContext(), AdhanSoundProvider.sounds[0].soundRes)
                player.isLooping = true
                player.setVolume(f, f)
                player.start()
                volumePlayer = player
            }

            // Stops and releases the preview, then clears the field so a later progress change
            // does not reach a released player.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                volumePlayer?.stop()
                volumePlayer?.release()
                volumePlayer = null
            }
        })

        // The stored value is shown before the listener is attached, so the initial display does
        // not trigger a write.
        binding!!.switchVibrate.isChecked = PrayerCache.isVibrateOn(requireContext())
        binding!!.switchVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            PrayerCache.setVibrateOn(buttonView!!.context, isChecked)
        }

        // Calculation method button
        ViewClickBinder.bind(binding!!.btnCalculationMethod) {
            findNavController().navigate(IdIds.calculationMethodFragment)
        }
    }

    /**
     * Removes the listeners from the twelve prayer switches only. The weekday labels use click
     * listeners, which setting isSelected does not fire.
     */
    private fun clearCheckedListeners() {
        binding!!.switchFajrAdhan.setOnCheckedChangeListener(null)
        binding!!.switchSunriseAdhan.setOnCheckedChangeListener(null)
        binding!!.switchDhuhrAdhan.setOnCheckedChangeListener(null)
        binding!!.switchAsrAdhan.setOnCheckedChangeListener(null)
        binding!!.switchMaghribAdhan.setOnCheckedChangeListener(null)
        binding!!.switchIshaaAdhan.setOnCheckedChangeListener(null)
        binding!!.switchFajrEnabled.setOnCheckedChangeListener(null)
        binding!!.switchSunriseEnabled.setOnCheckedChangeListener(null)
        binding!!.switchDhuhrEnabled.setOnCheckedChangeListener(null)
        binding!!.switchAsrEnabled.setOnCheckedChangeListener(null)
        binding!!.switchMaghribEnabled.setOnCheckedChangeListener(null)
        binding!!.switchIshaaEnabled.setOnCheckedChangeListener(null)
    }

    /**
     * Copies every entity flag and minute count into the views; it must run while the switch
     * listeners are detached (see the observer).
     */
    private fun refreshSwitchesAndLabels() {
        binding!!.tvSun.isSelected = reminderEntity.sundayEnabled
        binding!!.tvMon.isSelected = reminderEntity.mondayEnabled
        binding!!.tvTue.isSelected = reminderEntity.tuesdayEnabled
        binding!!.tvWed.isSelected = reminderEntity.wednesdayEnabled
        binding!!.tvThu.isSelected = reminderEntity.thursdayEnabled
        binding!!.tvFri.isSelected = reminderEntity.fridayEnabled
        binding!!.tvSat.isSelected = reminderEntity.saturdayEnabled

        binding!!.switchFajrAdhan.isChecked = reminderEntity.fajrAdhan
        binding!!.switchSunriseAdhan.isChecked = reminderEntity.sunriseAdhan
        binding!!.switchDhuhrAdhan.isChecked = reminderEntity.dhuhrAdhan
        binding!!.switchAsrAdhan.isChecked = reminderEntity.asrAdhan
        binding!!.switchMaghribAdhan.isChecked = reminderEntity.maghribAdhan
        binding!!.switchIshaaAdhan.isChecked = reminderEntity.ishaaAdhan

        // snoozeLabelRes turns the stored minutes into a string resource, for example fajrBefore =
        // 30 shows pt_30_min_before.
        binding!!.tvFajrBefore.setText(snoozeLabelRes(reminderEntity.fajrBefore))
        binding!!.tvSunriseBefore.setText(snoozeLabelRes(reminderEntity.sunriseBefore))
        binding!!.tvDhuhrBefore.setText(snoozeLabelRes(reminderEntity.dhuhrBefore))
        binding!!.tvAsrBefore.setText(snoozeLabelRes(reminderEntity.asrBefore))
        binding!!.tvMaghribBefore.setText(snoozeLabelRes(reminderEntity.maghribBefore))
        binding!!.tvIshaaBefore.setText(snoozeLabelRes(reminderEntity.ishaaBefore))

        binding!!.switchFajrEnabled.isChecked = reminderEntity.fajrEnabled
        binding!!.switchSunriseEnabled.isChecked = reminderEntity.sunriseEnabled
        binding!!.switchDhuhrEnabled.isChecked = reminderEntity.dhuhrEnabled
        binding!!.switchAsrEnabled.isChecked = reminderEntity.asrEnabled
        binding!!.switchMaghribEnabled.isChecked = reminderEntity.maghribEnabled
        binding!!.switchIshaaEnabled.isChecked = reminderEntity.ishaaEnabled
    }

    /**
     * The sound is looked up once each time setupViews runs. The label shows its nameRes, and the
     * click passes both the prayer and the current sound under the keys "prayer_time" and
     * "selected_sound". bundleOf accepts only types a Bundle can hold, so the sound's type must be
     * one of them.
     */
    private fun bindSoundPicker(tv: TextView, prayer: PrayerTimeEnum) {
        val sound = AdhanSoundProvider.getAdhanSoundFor(requireContext(), prayer)
        tv.setText(sound.nameRes)
        ViewClickBinder.bind(tv) {
            findNavController().navigate(
                IdIds.adhanSoundFragment,
                bundleOf("prayer_time" to prayer, "selected_sound" to sound)
            )
        }
    }

    /**
     * Opens the snooze popup anchored at tv. A pick writes the minutes through onSelection, then
     * saves the whole entity, and returning true marks the click as handled.
     */
    private fun showSnoozeMenu(tv: TextView, onSelection: (Int) -> Unit) {
        PopupMenu(requireContext(), tv).apply {
            menuInflater.inflate(MenuIds.pt_menu_snooze, menu)
            setOnMenuItemClickListener {
                // Picking the _45min item gives 45. Any item not listed here gives 0, which
                // snoozeLabelRes shows as pt_dont_remind.
                val minutes = when (it.itemId) {
                    IdIds._5min -> 5
                    IdIds._15min -> 15
                    IdIds._30min -> 30
                    IdIds._45min -> 45
                    else -> 0
                }
                onSelection.invoke(minutes)
                viewModel.updateReminder(reminderEntity)
                true
            }
            show()
        }
    }

    /**
     * Maps only 5, 15, 30 and 45 to their own labels; every other value, including 0 and negative
     * numbers, falls back to pt_dont_remind.
     */
    private fun snoozeLabelRes(minutes: Int): Int = when (minutes) {
        5 -> StringIds.pt_5_min_before
        15 -> StringIds.pt_15_min_before
        30 -> StringIds.pt_30_min_before
        45 -> StringIds.pt_45_min_before
        else -> StringIds.pt_dont_remind
    }

    /**
     * Each of the twelve switches writes its state into the matching entity field and saves the
     * whole entity. The listeners are attached after the UI is refreshed so that only user
     * changes, and not the refresh itself, cause a save.
     */
    private fun attachSwitchListeners() {
        binding!!.switchFajrAdhan.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.fajrAdhan = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchSunriseAdhan.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.sunriseAdhan = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchDhuhrAdhan.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.dhuhrAdhan = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchAsrAdhan.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.asrAdhan = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchMaghribAdhan.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.maghribAdhan = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchIshaaAdhan.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.ishaaAdhan = isChecked
            viewModel.updateReminder(reminderEntity)
        }

        // Every saved change, on or off, sets the next alarm again (ReminderViewModel.updateReminder).
        binding!!.switchFajrEnabled.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.fajrEnabled = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchSunriseEnabled.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.sunriseEnabled = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchDhuhrEnabled.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.dhuhrEnabled = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchAsrEnabled.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.asrEnabled = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchMaghribEnabled.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.maghribEnabled = isChecked
            viewModel.updateReminder(reminderEntity)
        }
        binding!!.switchIshaaEnabled.setOnCheckedChangeListener { _, isChecked ->
            reminderEntity.ishaaEnabled = isChecked
            viewModel.updateReminder(reminderEntity)
        }
    }

    /**
     * Scoped to this fragment and created lazily on first access, so declaring it after the
     * methods that use it is fine.
     */
    private val viewModel: ReminderViewModel by viewModels()
}
