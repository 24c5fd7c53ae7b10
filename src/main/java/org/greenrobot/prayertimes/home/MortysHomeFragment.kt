/*
 * Shows prayer times and reminder toggles on the home screen, and runs a one-time scheduling chain
 * once both a reminder config and a non-empty times list are present. Observers on the
 * activity-scoped HomeViewModel2 fill the times view, while the fragment-scoped ReminderViewModel
 * supplies the reminder bound to the toggles. The chain goes through the overlay check,
 * AlarmScheduler.schedule and the activity's exact-alarm request, then ends in
 * checkOverlayPermission. The scheduleRequested flag stops the chain from starting again for the
 * same view.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import entity.ReminderEntity
import databinding.MortysHomeBinding
import app.home.HomeViewModel2
import kotlinx.coroutines.launch
import viewmodel.ReminderViewModel
import org.greenrobot.prayertimes.PrayerTimesActivity
import app.notify.AlarmScheduler
import app.prayer.support.AlarmScheduler as AlarmSetup
import app.overlay.hasOverlayPermission
import app.overlay.requestOverlayPermission
import app.permissions.PermissionsHelper

class MortysHomeFragment : Fragment(), OverlayPermissionDialog.Listener {

    private var _binding: MortysHomeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding
        get() = _binding!!


    private val homeViewModel by activityViewModels<HomeViewModel2>()
    private val alarmViewModel by viewModels<ReminderViewModel>()

    private lateinit var reminderEntity: ReminderEntity

    /**
     * Reset in onViewCreated, so a recreated view can start scheduling again.
     */
    private var scheduleRequested = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MortysHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleRequested = false

        // With no stored reminder, a default one is made, wired to the toggles and saved. With a
        // stored one, the old listeners are detached before its state is bound and the toggles are
        // rewired.
        alarmViewModel.reminder.observe(viewLifecycleOwner) { alarm ->
            if (alarm == null) {
                this.reminderEntity = ReminderEntity()
                binding.timesView.bindToggleListeners(this.reminderEntity, alarmViewModel)
                alarmViewModel.updateReminder(this.reminderEntity)
            } else if (alarm != null) {
                this.reminderEntity = alarm
                binding.timesView.clearToggleListeners()
                binding.timesView.bindReminder(alarm, alarmViewModel)
                binding.timesView.bindToggleListeners(this.reminderEntity, alarmViewModel)
            }
        }

        homeViewModel.prayerTimes.observe(viewLifecycleOwner) { prayerTimes ->
            if (prayerTimes != null) {
                showContentViews()
                binding.timesView.setPrayerTimes(prayerTimes)
            }
        }

        // The emitted value is ignored, and each change only re-renders the current prayer times.
        homeViewModel.nextPrayer.observe(viewLifecycleOwner) {
            val times = homeViewModel.prayerTimes.value
            if (times != null) {
                binding.timesView.setPrayerTimes(times)
            }
        }

        // This and the timesList observer each check the other's value, so ensureSetup runs on
        // whichever of the two arrives last.
        homeViewModel.reminderConfig.observe(viewLifecycleOwner) { alarm ->
            if (alarm != null) {
                val alarms = homeViewModel.timesList.value
                if (alarms != null && alarms.isNotEmpty()) {
                    ensureSetup()
                }
            }
        }

        homeViewModel.timesList.observe(viewLifecycleOwner) { alarms ->
            if (alarms != null && alarms.isNotEmpty()) {
                val alarm = homeViewModel.reminderConfig.value
                if (alarm != null) {
                    ensureSetup()
                }
            }
        }
    }

    private fun showContentViews() {
        binding.loadingView.visibility = View.GONE
        binding.timesContainer.visibility = View.VISIBLE
    }

    private fun ensureSetup() {
        // Keeps repeated LiveData emissions from rescheduling or re-prompting.
        if (scheduleRequested) {
            return
        }
        scheduleRequested = true
        val context = requireContext()
        PermissionsHelper.checkOverlay(context) {
            AlarmScheduler.schedule(requireContext())

            (activity as? PrayerTimesActivity)
                ?.requestExactAlarm {
                    // Reached only when the host is PrayerTimesActivity and it invokes this
                    // callback.
                    checkOverlayPermission()
                }
        }
    }

    private fun checkOverlayPermission() {
        // Runs on the view's lifecycle scope, so it is cancelled with the view, and the permission
        // check below does not wait for it.
        viewLifecycleOwner.lifecycleScope.launch {
            AlarmSetup.ensureAlarmScheduled(requireContext())
        }

        val canAlarm = hasOverlayPermission(requireContext())
        if (!canAlarm) {
            // The dialog calls back through onRequestOverlayPermission.
            OverlayPermissionDialog().show(childFragmentManager, "overlay_permission_dialog")
        }
    }

    override fun onRequestOverlayPermission() {
        requestOverlayPermission { }
    }
}
