/*
 * Defines a second three-page onboarding screen on OnboardingActivity2, set up like the main
 * onboarding activity but with its own layout and pages. All of its pages pass 0 as the animation
 * id, so each shows only a static illustration. onCreate runs the base class first, then binds
 * views from getRootChild() and wires the next button and dot indicator. When the flow ends the
 * same subscription checks choose between the paywall and MainActivity.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.onboarding.extra

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import app.ads.RcAdProvider
import app.binding.ActivityOnboardingExtraBinding
import app.callback.SubscriptionManager
import app.callback.isPaywallPreMainEnabled
import app.callback.isSubscriptionEnabled
import app.onboarding.OnboardingActivity2
import app.onboarding.OnboardingConfig
import com.pj.adhantimes.qibladirection.qiblacompass.AllInterstitialsAd
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.onboarding.OnboardingPageFragment
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import app.pager.transform.DefaultPageTransformer

/**
 * Extended onboarding flow presenting further features with static illustrations.
 */
class OnboardingExtraActivity : OnboardingActivity2() {
    /**
     * lateinit and set only in setupViews, so any override that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingExtraBinding

    /**
     * The trailing 0 is the Lottie id; OnboardingPageFragment then hides the animation view and
     * loads the drawable with Glide.
     */
    private fun createCounterPage(): Fragment {
        return OnboardingPageFragment.newInstance(
            R.string.tasbeeh_counter,
            R.string.txt_onboarding_tasbeeh_counter,
            R.drawable.tasbeeh_counter_illus, 0
        )
    }

    private fun createElifBaPage(): Fragment {
        return OnboardingPageFragment.newInstance(
            R.string.txt_elif_ba,
            R.string.txt_onboarding_elif_ba,
            R.drawable.elif_ba_illus, 0
        )
    }

    private fun createDailyAyahPage(): Fragment {
        return OnboardingPageFragment.newInstance(
            R.string.txt_daily_ayath,
            R.string.txt_onboarding_daily_ayath,
            R.drawable.daily_ayat_illus, 0
        )
    }

    private fun setupViews() {
        binding = ActivityOnboardingExtraBinding.bind(getRootChild())
        binding.nextButton.setOnClickListener { onNextClicked() }
        // No background image is loaded here, unlike the main onboarding screen.
        setIndicator(binding.dotsIndicator)
    }

    override fun onPageSelected(position: Int) {
        // With three pages, only position 2 gets the last-page label; the others show the generic
        // next text.
        if (isLastPage()) binding.nextButton.setText(getLastPageButtonText())
        else binding.nextButton.setText(R.string.mn_tut_next)
    }

    override fun setLastPageState(isLast: Boolean) {
        setNextActionState(isLast, binding.nextButton, binding.nextButtonProgressBar)
    }

    override fun createConfig(): OnboardingConfig {
        return OnboardingConfig.Builder()
            .setLayoutRes(R.layout.activity_onboarding_extra)
            .setPageTransformer(DefaultPageTransformer())
            .build()
    }

    override fun createAdConfig(): RcAdProvider? {
        return AllInterstitialsAd.createRequest("admost_tut_inters_enabled")
    }

    override fun createHomeIntent(): Intent {
        // A user who is not subscribed, with both checks true, sees SubscriptionActivity first;
        // anyone else opens MainActivity directly.
        return if (!SubscriptionManager.isSubscribed() && isSubscriptionEnabled() && isPaywallPreMainEnabled()) {
            SubscriptionActivity.newIntentWithNext(this, MainActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
    }

    /**
     * Page order follows list order: counter, Elif Ba, daily ayah; each Supplier builds a new
     * fragment when asked.
     */
    override fun createPageList(): List<Supplier<Fragment>> {
        return listOf(
            Supplier { createCounterPage() },
            Supplier { createElifBaPage() },
            Supplier { createDailyAyahPage() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come after super.onCreate because setupViews reads getRootChild().
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
