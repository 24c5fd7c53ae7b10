package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import hg.ReminderEntity
import ig.MortysHomeBinding
import kg.HomeViewModel2
import kotlinx.coroutines.launch
import mg.ReminderViewModel
import org.greenrobot.prayertimes.PrayerTimesActivity
import app.notify.AlarmScheduler
import app.prayer.support.AlarmSetup
import app.ads.canDrawOverlays
import app.ads.requestOverlayPermission
import zk.PermissionChecker

class MortysHomeFragment : Fragment(), OverlayPermissionDialog.Listener {

    private var _binding: MortysHomeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding
        get() = _binding!!


    private val homeViewModel by activityViewModels<HomeViewModel2>()
    private val alarmViewModel by viewModels<ReminderViewModel>()

    private lateinit var reminderEntity: ReminderEntity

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
        // Reset for each new view, so the permission and scheduling chain can run again after the
        // view is recreated.
        scheduleRequested = false

        alarmViewModel.reminder().observe(viewLifecycleOwner) { alarm ->
            if (alarm == null) {
                // With no stored reminder, a default one is created and saved, and the toggles are
                // bound to it.
                this.reminderEntity = ReminderEntity()
                binding.timesView.bindToggleListeners(this.reminderEntity, alarmViewModel)
                alarmViewModel.saveReminder(this.reminderEntity)
            } else if (alarm != null) {
                this.reminderEntity = alarm
                // Drops listeners from an earlier emission before the new reminder's values are
                // bound.
                binding.timesView.clearToggleListeners()
                binding.timesView.bindReminder(alarm, alarmViewModel)
                binding.timesView.bindToggleListeners(this.reminderEntity, alarmViewModel)
            }
        }

        homeViewModel.prayerTimes().observe(viewLifecycleOwner) { prayerTimes ->
            if (prayerTimes != null) {
                showContentViews()
                binding.timesView.setPrayerTimes(prayerTimes)
            }
        }

        // The emitted value is unused. The current prayer times are pushed again so the view
        // refreshes.
        homeViewModel.nextPrayer().observe(viewLifecycleOwner) {
            val times = homeViewModel.prayerTimes().value
            if (times != null) {
                binding.timesView.setPrayerTimes(times)
            }
        }

        // Both this observer and the alarms observer call ensureSetup, because either value may
        // arrive first.
        homeViewModel.reminder().observe(viewLifecycleOwner) { alarm ->
            if (alarm != null) {
                val alarms = homeViewModel.alarms().value
                if (alarms != null && alarms.isNotEmpty()) {
                    ensureSetup()
                }
            }
        }

        homeViewModel.alarms().observe(viewLifecycleOwner) { alarms ->
            if (alarms != null && alarms.isNotEmpty()) {
                val alarm = homeViewModel.reminder().value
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

    /**
     * Runs only once both a reminder and a non-empty alarm list are present. The flag keeps it to
     * one run per view, whichever observer fires first.
     */
    private fun ensureSetup() {
        if (scheduleRequested) {
            return
        }
        scheduleRequested = true
        val context = requireContext()
        PermissionChecker.request(context) {
            AlarmScheduler.schedule(requireContext())

            (activity as? PrayerTimesActivity)
                ?.requestExactAlarm {
                    // Reached only after the exact-alarm request completes, and only when the host
                    // is a PrayerTimesActivity.
                    checkOverlayPermission()
                }
        }
    }

    private fun checkOverlayPermission() {
        viewLifecycleOwner.lifecycleScope.launch {
            AlarmSetup.ensureAlarmScheduled(requireContext())
        }

        val canAlarm = canDrawOverlays(requireContext())
        if (!canAlarm) {
            OverlayPermissionDialog().show(childFragmentManager, "overlay_permission_dialog")
        }
    }

    override fun onRequestOverlayPermission() {
        requestOverlayPermission { }
    }
}
