package app.quran.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.AyahPageFragment
import org.greenrobot.quranread.model.AyahWithSurahNameModel

/**
 * One page per ayah group; each group is passed to newInstance as an ArrayList, with its 1-based page number.
 */
class AyahGroupPagerAdapter(
    fragment: Fragment,
    private val groupedAyahs: List<List<AyahWithSurahNameModel>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = groupedAyahs.size

    override fun createFragment(position: Int): Fragment {
        return AyahPageFragment.newInstance(position + 1, ArrayList(groupedAyahs[position]))
    }
}
