/*
 * Pages letters in a ViewPager2. createFragment builds an ArabicLetterDetailFragment from the
 * letter at the requested position, and the page count equals the list size.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.elifba.fragments.ArabicLetterDetailFragment
import org.greenrobot.elifba.model.ArabicLetterModel

class LetterPagerAdapter(
    fragment: Fragment,
    private var letterList: List<ArabicLetterModel>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment =
        ArabicLetterDetailFragment.newInstance(letterList[position])

    override fun getItemCount(): Int = letterList.size
}
