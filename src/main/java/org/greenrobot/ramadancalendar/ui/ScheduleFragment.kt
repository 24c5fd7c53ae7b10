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
import app.model.ScheduleItem
import org.greenrobot.ramadancalendar.RamadanCalendarActivity
import app.schedule.ScheduleAdapter
import app.schedule.ScheduleViewModel

class ScheduleFragment : Fragment() {
    private val viewModel by viewModels<ScheduleViewModel>()
    private var _binding: ScheduleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ScheduleAdapter

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val firstVisibleItem = layoutManager.c2()
            // A negative index is skipped so the list lookup below is never made with it.
            if (firstVisibleItem < 0) return

            // Every adapter item must be a ScheduleItem, or this cast throws.
            val date = (adapter.c()[firstVisibleItem] as ScheduleItem).date

            binding.headerText.text = date
            // The header stays hidden while the first item is at the top and shows once the list
            // has scrolled past it.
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
        binding.recyclerView.m(scrollListener)

        observeData()
        loadScheduleFromActivity()
    }

    private fun loadScheduleFromActivity() {
        // Throws if the fragment is hosted by any activity other than RamadanCalendarActivity.
        val activity = this.activity as RamadanCalendarActivity
        val cityId = activity.getCityId()
        val calcId = activity.getCalculateMethodId()
        viewModel.loadPrayerTimes(cityId, calcId)
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding is
        // null.
        viewModel.prayerTimes.observe(viewLifecycleOwner) { adapter.f(it) }
        viewModel.errorMessageLive.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }
}
