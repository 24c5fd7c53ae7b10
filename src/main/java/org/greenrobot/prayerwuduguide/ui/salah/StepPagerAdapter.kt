package org.greenrobot.prayerwuduguide.ui.salah

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Feeds the salah pager one SalahStepFragment per entry in stepList. Each fragment is built from
 * that entry's step number and the shared gender id. Page lifecycles are tied to the given
 * fragment.
 */
class StepPagerAdapter(
    fragment: Fragment, private val stepGenderId: Int,
    private val stepList: List<Int>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = stepList.size

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to stepList[0], which is step 1 in the list from SalahLearningFragment.
        val stepNumber = stepList[position]
        return SalahStepFragment.newInstance(stepNumber, stepGenderId)
    }
}
