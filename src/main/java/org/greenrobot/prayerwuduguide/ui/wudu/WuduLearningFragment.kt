/*
 * Shows the wudu steps as nine swipeable pages. onViewCreated gives a ViewPager2 a
 * WuduStepsAdapter over step numbers 1 to 9, links the dots indicator to the pager and registers a
 * callback that rewrites the step counter on each page change. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package org.greenrobot.prayerwuduguide.ui.wudu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import wuduadapter.WuduStepsAdapter
import wudubinding.WuduLearningBinding

class WuduLearningFragment : Fragment() {

    private var _binding: WuduLearningBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = WuduLearningBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
    }

    /**
     * A fresh list of 1 to 9 is built on each read, one entry per page.
     */
    private val stepNumbers: List<Int>
        get() = (1..9).toList()

    private fun setupViewPager() {
        binding.vpWuduStepsContainer.apply {
            offscreenPageLimit = 1

            adapter = WuduStepsAdapter(this@WuduLearningFragment, stepNumbers)
        }

        binding.dotsIndicator.setViewPager2(binding.vpWuduStepsContainer)

        // Add page change callback to track current position
        binding.vpWuduStepsContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Position is zero-based, so the first page, at position 0, shows 1/9 and the last, at
            // 8, shows 9/9.
            override fun onPageSelected(position: Int) {
                // Show the current step out of nine
                binding.stepCounter.text = "${position + 1}/9"
            }
        })
    }
}
