/*
 * Shows each group of ayah translations as its own swipeable fragment page. The page count equals
 * the number of groups, and each page gets its group as a fresh ArrayList.
 */
package app.quran.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.AyahTranslationPageFragment
import org.greenrobot.quranread.model.TranslationModel

class AyahTranslationPagerAdapter(
    fragment: Fragment,
    private val groupedAyahTranslations: List<List<TranslationModel>>
) : FragmentStateAdapter(fragment) {

    /**
     * The page index passed to newInstance is the zero-based adapter position, so the first page
     * receives 0.
     */
    override fun createFragment(position: Int): Fragment {
        // Pass the translations for the specific page to the fragment
        return AyahTranslationPageFragment.newInstance(position, ArrayList(groupedAyahTranslations[position]))
    }

    override fun getItemCount(): Int = groupedAyahTranslations.size
}
