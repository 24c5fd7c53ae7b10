package app.quran.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.AyahPageFragment

/**
 * One page per ayah group; each group is passed to newInstance as an ArrayList.
 */
class AyahGroupPagerAdapter(
    fragment: Fragment,
    private val groupedAyahs: List<List<AyahModel>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = groupedAyahs.size

    override fun createFragment(position: Int): Fragment {
        return AyahPageFragment.newInstance(position, ArrayList(groupedAyahs[position]))
    }
}
