/*
 * Defines a three-page onboarding screen on top of OnboardingActivity2 by overriding its hooks for
 * the layout and page transformer, the page fragments, an interstitial ad request and the intent
 * opened when the flow ends. onCreate lets the base class run first, then binds views from
 * getRootChild() and wires the next button, background image and dot indicator. Page changes swap
 * the button label, and the last-page state is handed, with the button and its progress bar, to
 * the inherited setNextActionState.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import app.ads.RcAdProvider
import app.binding.ActivityOnboardingBinding
import app.callback.SubscriptionManager
import app.callback.isPaywallPreMainEnabled
import app.callback.isSubscriptionEnabled
import app.onboarding.OnboardingActivity2
import app.onboarding.OnboardingConfig
import com.bumptech.glide.Glide
import com.pj.adhantimes.qibladirection.qiblacompass.AllInterstitialsAd
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import app.pager.transform.DefaultPageTransformer

/**
 * Onboarding screen presenting the app's main features, one page each.
 */
class OnboardingActivity : OnboardingActivity2() {
    /**
     * lateinit and set only in setupViews, so any override that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingBinding


    /**
     * Every page here gets a non-zero Lottie id, so OnboardingPageFragment plays the animation and
     * hides the drawable.
     */
    private fun createQiblaPage(): Fragment {
        return OnboardingPageFragment.newInstance(
            R.string.qibla_finder,
            R.string.txt_onboarding_1,
            R.drawable.img_tut_1,
            R.raw.onboarding1_lottie
        )
    }

    private fun createQuranPage(): Fragment {
        return OnboardingPageFragment.newInstance(
            R.string.txt_holy_quran,
            R.string.txt_onboarding_2,
            R.drawable.img_tut_2,
            R.raw.onboarding2_lottie
        )
    }

    private fun createCallPage(): Fragment {
        return OnboardingPageFragment.newInstance(
            R.string.islamic_call_screen,
            R.string.txt_onboarding_3,
            R.drawable.img_tut_3,
            R.raw.onboarding3_lottie
        )
    }

    private fun setupViews() {
        // Binds to the view returned by getRootChild() rather than inflating a new one.
        binding = ActivityOnboardingBinding.bind(getRootChild())
        binding.nextButton.setOnClickListener { onNextClicked() }
        Glide.with(this).load(R.drawable.bg_onboarding).into(binding.backgroundImage)
        setIndicator(binding.dotsIndicator)
    }

    override fun onPageSelected(position: Int) {
        // Only the last page shows the label from getLastPageButtonText(); with three pages,
        // positions 0 and 1 show the generic next text.
        if (isLastPage()) binding.nextButton.setText(getLastPageButtonText())
        else binding.nextButton.setText(R.string.mn_tut_next)
    }

    override fun setLastPageState(isLast: Boolean) {
        setNextActionState(isLast, binding.nextButton, binding.nextButtonProgressBar)
    }

    override fun createConfig(): OnboardingConfig {
        return OnboardingConfig.Builder()
            .setLayoutRes(R.layout.activity_onboarding)
            .setPageTransformer(DefaultPageTransformer())
            .build()
    }

    override fun createAdConfig(): RcAdProvider? {
        return AllInterstitialsAd.createRequest("admost_tut_inters_enabled")
    }

    override fun createHomeIntent(): Intent {
        // The paywall comes before MainActivity only when the user is not subscribed and both
        // checks return true; a subscribed user, or one with either check false, goes straight to
        // MainActivity.
        return if (!SubscriptionManager.isSubscribed() && isSubscriptionEnabled() && isPaywallPreMainEnabled()) {
            SubscriptionActivity.newIntentWithNext(this, MainActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
    }

    /**
     * Each Supplier builds a new fragment every time it is asked, and the list order sets the page
     * order: Qibla, Quran, call screen.
     */
    override fun createPageList(): List<Supplier<Fragment>> {
        return listOf(
            Supplier { createQiblaPage() },
            Supplier { createQuranPage() },
            Supplier { createCallPage() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setupViews, which reads getRootChild() and fills the lateinit binding.
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
