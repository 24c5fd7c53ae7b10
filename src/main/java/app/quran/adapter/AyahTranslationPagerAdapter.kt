package app.quran.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.AyahTranslationPageFragment

class AyahTranslationPagerAdapter(
    fragment: Fragment,
    private val groupedAyahTranslations: List<List<AyahTranslationModel>>
) : FragmentStateAdapter(fragment) {

    /**
     * The page count is fixed at 604 whatever the list size. Positions index
     * groupedAyahTranslations directly, so the list must hold at least that many groups.
     */
    private val pageCount = 604

    override fun createFragment(position: Int): Fragment {
        // Pass the translations for the specific page to the fragment
        return AyahTranslationPageFragment.newInstance(position, ArrayList(groupedAyahTranslations[position]))
    }

    override fun getItemCount(): Int = pageCount
}
