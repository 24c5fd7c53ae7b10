/*
 * Shows a list of prayer days from ScheduleViewModel in a RecyclerView. onViewCreated wires the
 * adapter and three LiveData observers, then asks the view model to load using the city and method
 * ids read from the host activity. The binding lives only between onCreateView and onDestroyView.
 */
package org.greenrobot.ramadancalendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.schedule.PrayerDayAdapter
import app.schedule.ScheduleViewModel
import databinding.ScheduleBinding
import org.greenrobot.ramadancalendar.PrayerTimesMonthlyActivity

/** The days from today on, one row each, for the city and method that PrayerTimesMonthlyActivity was started with. */
class PrayerTimesMonthlyFragment : Fragment() {
    /**
     * Scoped to this fragment, so the loaded list outlives view recreation but not the fragment.
     */
    private val viewModel by viewModels<ScheduleViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds no view after the view is
     * gone.
     */
    private var binding: ScheduleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScheduleBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PrayerDayAdapter()
        // binding is non-null here because onCreateView has just set it.
        binding!!.recyclerView.adapter = adapter
        // PrayerDayAdapter shows days only: the month headers of the schedule are left out.
        viewModel.prayerTimes.observe(viewLifecycleOwner) { items -> adapter.submitList(items.filter { !it.isHeader }) }
        viewModel.errorMessageLive.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        // Shows the loading view while true and removes it from layout while false.
        viewModel.loading.observe(viewLifecycleOwner) { binding?.loadingView?.visibility = if (it) View.VISIBLE else View.GONE }
        // The cast throws if this fragment is hosted by any other activity.
        val activity = requireActivity() as PrayerTimesMonthlyActivity
        // Runs on every view creation, including after a return from the back stack.
        viewModel.loadPrayerTimes(activity.cityId, activity.calculateMethodId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so the fragment does not keep it while it has no view.
        binding = null
    }
}
