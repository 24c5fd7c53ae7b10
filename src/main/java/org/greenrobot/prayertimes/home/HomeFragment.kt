/*
 * Shows prayer times from an activity-scoped view model and, once both the reminder config and a
 * non-empty times list are present, runs a permission chain. The chain checks overlay access,
 * schedules alarms, asks the host activity for exact-alarm access, ensures an alarm in a
 * coroutine, and shows an overlay dialog if access is still missing. The binding exists only
 * between onCreateView and onDestroyView. The overlayCheckStarted flag, reset for each new view,
 * lets the chain start once per view although either of two observers may trigger it.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.prayer.support.AlarmScheduler as PrayerAlarmScheduler
import app.home.HomeViewModel2
import app.overlay.hasOverlayPermission
import app.overlay.requestOverlayPermission
import app.permissions.PermissionsHelper
import app.notify.AlarmScheduler
import app.ui.FragmentHomeBinding
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.PrayerTimesActivity

class HomeFragment : Fragment(), OverlayPermissionDialog.Listener {

    /**
     * Cleared in onDestroyView so the fragment holds no reference to a destroyed view hierarchy.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view and are
     * delivered again to a new one.
     */
    private val viewModel: HomeViewModel2 by activityViewModels()

    private var overlayCheckStarted = false

    /**
     * Throws if read while no view exists; the observers below are bound to viewLifecycleOwner and
     * stop before onDestroyView.
     */
    private val requireBinding get() = binding!!

    private fun showContentView() {
        requireBinding.loadingView.visibility = View.GONE
        requireBinding.contentView.visibility = View.VISIBLE
    }

    /**
     * Starts the permission check chain once. Guarded by [overlayCheckStarted]
     * so it only runs once per fragment view lifecycle, even though two
     * observers in [onViewCreated] can trigger it.
     */
    private fun startOverlayCheck() {
        if (overlayCheckStarted) return
        overlayCheckStarted = true
        // The rest of the chain continues only through the onGranted callback.
        PermissionsHelper.checkOverlay(requireContext(), onGranted = { onOverlayCheckPassed() })
    }

    private fun onOverlayCheckPassed() {
        AlarmScheduler.schedule(requireContext())
        (activity as? PrayerTimesActivity)?.requestExactAlarm {
            onActivityReady()
        }
    }

    private fun onActivityReady() {
        // The suspend call is cancelled if the view is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            PrayerAlarmScheduler.ensureAlarmScheduled(requireContext())
        }
        // Runs right after the launch, without waiting for the coroutine to complete.
        if (!hasOverlayPermission(requireContext())) {
            OverlayPermissionDialog().show(
                childFragmentManager,
                "overlay_permission_dialog",
            )
        }
    }

    override fun onRequestOverlayPermission() {
        // The grant callback is empty, so nothing more happens here after the user answers.
        requestOverlayPermission(onGranted = {})
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the once-per-view-lifecycle "started" guard for this new view.
        overlayCheckStarted = false

        viewModel.prayerTimes.observe(viewLifecycleOwner) { prayerTimes ->
            if (prayerTimes != null) {
                showContentView()
                requireBinding.timesView.setPrayerTimes(prayerTimes)
                // Applies any config that arrived before the times, since the config observer
                // cannot render times itself.
                val config = viewModel.reminderConfig.value
                if (config != null) {
                    requireBinding.timesView.setReminderConfig(config)
                }
            }
        }

        // The emitted value is not used; the latest prayer times are pushed to the view again.
        viewModel.nextPrayer.observe(viewLifecycleOwner) { info ->
            // Re-render the current prayer times when the next prayer changes
            viewModel.prayerTimes.value?.let {
                requireBinding.timesView.setPrayerTimes(it)
            }
        }

        viewModel.reminderConfig.observe(
            viewLifecycleOwner,
        ) { config ->
            if (config != null) {
                requireBinding.timesView.setReminderConfig(config)
                val timesList = viewModel.timesList.value
                if (!timesList.isNullOrEmpty()) {
                    startOverlayCheck()
                }
            }
        }
        viewModel.timesList.observe(viewLifecycleOwner) { timesList ->
            if (!timesList.isNullOrEmpty() && viewModel.reminderConfig.value != null) {
                startOverlayCheck()
            }
        }
    }
}
