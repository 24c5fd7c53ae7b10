/*
 * Shows a list of prayer times for the city and calculation method held by the hosting
 * RamadanCalendarActivity, with a header above the list that shows the month label of the topmost
 * visible row. onCreateView inflates the binding. onViewCreated then attaches the adapter and
 * scroll listener and registers the observers before it asks the view model to load, so results
 * always reach an adapter that already exists. The observers fill the list, show errors as long
 * toasts and toggle a loading view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.greenrobot.ramadancalendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ScheduleBinding
import android.content.Intent
import org.greenrobot.ramadancalendar.PrayerTimesMonthlyActivity
import org.greenrobot.ramadancalendar.RamadanCalendarActivity
import app.schedule.ScheduleAdapter
import app.schedule.ScheduleViewModel

class ScheduleFragment : Fragment() {
    private val viewModel by viewModels<ScheduleViewModel>()
    private var _binding: ScheduleBinding? = null
    /**
     * The `!!` throws a NullPointerException if this is read outside the window between
     * onCreateView and onDestroyView, so any late callback must not touch it.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setUpViews before the scroll listener is attached, because the listener reads
     * currentList from it.
     */
    private lateinit var adapter: ScheduleAdapter

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns -1 when no row is visible, for example while
            // the list is empty, and indexing currentList with -1 would throw.
            if (firstVisibleItem < 0) return

            // Every row carries the label of its Hijri month, which the sticky header shows.
            val label = adapter.currentList[firstVisibleItem].label

            binding.headerText.text = label
            // The header stays hidden while row 0 is at the top; once row 5 is topmost, for
            // example, it shows row 5's label.
            if (firstVisibleItem == 0) {
                binding.headerText.visibility = View.GONE
            } else {
                binding.headerText.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        adapter = ScheduleAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The month header opens the month's times for the same city and method.
        binding.headerText.setOnClickListener { startActivity(Intent(requireContext(), PrayerTimesMonthlyActivity::class.java).putExtras(requireActivity().intent)) }

        observeData()
        loadScheduleFromActivity()
    }

    private fun loadScheduleFromActivity() {
        // The cast throws a ClassCastException under any other host activity, since this fragment
        // takes its city and method ids only from RamadanCalendarActivity.
        val activity = this.activity as RamadanCalendarActivity
        val cityId = activity.cityId
        val calcId = activity.calculateMethodId
        viewModel.loadPrayerTimes(cityId, calcId)
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates at onDestroyView, so a recreated view
        // gets fresh observers rather than duplicates.
        viewModel.prayerTimes.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.errorMessageLive.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy, which the fragment can
        // outlive.
        _binding = null
    }
}
