/*
 * Holds the onboarding layout, page transformer, scroll duration and interpolator, and is created
 * only through Builder because the constructor is private. Builder starts from the base onboarding
 * layout, DefaultPageTransformer, 300 and AccelerateDecelerateInterpolator, and lets callers
 * replace only layout and transformer, so every built config keeps the default duration and
 * interpolator.
 */
package app.onboarding

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2
import app.pager.transform.DefaultPageTransformer
import com.pj.adhantimes.qibladirection.qiblacompass.R

class OnboardingConfig private constructor(
    @LayoutRes val layoutRes: Int,
    val pageTransformer: ViewPager2.PageTransformer,
    val duration: Long,
    val interpolator: TimeInterpolator,
) {
    companion object

    class Builder {
        @LayoutRes
        private var layoutRes: Int = R.layout.mn_ob_activity_base_onboarding
        private var pageTransformer: ViewPager2.PageTransformer = DefaultPageTransformer()

        /**
         * Passed with the interpolator to smoothScroll in OnboardingActivity2.onNextClicked.
         */
        private var duration: Long = 300L
        private var interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

        fun setLayoutRes(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer) = apply {
            this.pageTransformer = pageTransformer
        }

        fun build() = OnboardingConfig(layoutRes, pageTransformer, duration, interpolator)
    }
}
