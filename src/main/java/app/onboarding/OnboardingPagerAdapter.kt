/*
 * Feeds onboarding pages to a ViewPager2: the item count is the size of the supplier list, and
 * each position's fragment comes from calling that position's supplier get.
 */
package app.onboarding

import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    activity: FragmentActivity,
    private val pages: List<Supplier<Fragment>>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return pages[position].get()
    }
}
