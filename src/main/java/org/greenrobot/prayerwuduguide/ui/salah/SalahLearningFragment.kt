/*
 * Pages through the salah steps for one gender. The gender comes from the "genderId" argument and
 * is passed to StepPagerAdapter. Each page is one step fragment. The page callback keeps pageIndex
 * in step with the pager. It drives the previous and next buttons, their visibility and the "n/17"
 * counter, while the dots indicator follows the same ViewPager2.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentSalahLearningBinding

class SalahLearningFragment : Fragment() {

    private var _binding: FragmentSalahLearningBinding? = null
    private val binding get() = _binding!!
    private var pageIndex: Int = 0
    private var gender: Gender = Gender.FEMALE

    /**
     * genderId is the number carried in navigation arguments and passed to each step fragment: 1
     * for MALE, 2 for FEMALE.
     */
    enum class Gender(
        val genderId: Int
    ) {
        MALE(1),
        FEMALE(2),
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Only 2 gives FEMALE. Any other value, including a missing key that getInt reads as
            // 0, gives MALE. Without an arguments bundle, gender stays FEMALE.
            gender = if (it.getInt("genderId") == 2) {
                Gender.FEMALE
            } else {
                Gender.MALE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSalahLearningBinding.inflate(inflater, container, false)
        // This must run after onCreate has set gender, because the adapter captures genderId when
        // it is created.
        setupViewPager()
        return binding.root
    }

    private fun createStepList(): List<Int> {
        // These are the step numbers 1 to 17 for pager positions 0 to 16, so position 16 is the
        // last page.
        return (1..17).toList()
    }

    private fun setupViewPager() {
        with(binding) {
            // Keeps one page on each side of the current page built.
            vpSalahStepsContainer.offscreenPageLimit = 1
            vpSalahStepsContainer.adapter = StepPagerAdapter(this@SalahLearningFragment, gender.genderId, createStepList())
            vpSalahStepsContainer.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndex = position
                    // This hides Previous on the first page and Next on the last. For example,
                    // position 16 hides Next and shows "17/17".
                    binding.btnPrevious.visibility = if (pageIndex == 0) View.INVISIBLE else View.VISIBLE
                    binding.btnNext.visibility = if (pageIndex == 16) View.INVISIBLE else View.VISIBLE
                    binding.tvPageCounter.text = "${position + 1}/17"
                }
            })

            btnPrevious.setOnClickListener {
                // These buttons step from pageIndex, which the page callback keeps in step with
                // swipes as well as taps.
                vpSalahStepsContainer.setCurrentItem(pageIndex - 1, true)
            }

            btnNext.setOnClickListener {
                vpSalahStepsContainer.setCurrentItem(pageIndex + 1, true)
            }

            dotsIndicator.setViewPager2(vpSalahStepsContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
