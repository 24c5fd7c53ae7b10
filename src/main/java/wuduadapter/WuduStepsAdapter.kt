package wuduadapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the wudu guide: one WuduStepFragment per step number in stepList. */
class WuduStepsAdapter(
    fragment: Fragment,
    private val stepList: List<Int>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = stepList.size

    override fun createFragment(position: Int): Fragment = WuduStepFragment.newInstance(stepList[position])
}
