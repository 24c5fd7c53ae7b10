/*
 * Shows one onboarding page whose title, text, image and optional Lottie animation are all given
 * as resource ids through the fragment arguments. newInstance packs the four ids into a Bundle,
 * onCreate copies them into fields, onCreateView inflates the binding, and onViewCreated fills it
 * through bindContent. The binding is cleared in onDestroyView so the fragment holds no reference
 * to a destroyed view.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.OnboardingBinding
import com.bumptech.glide.Glide

/**
 * Single onboarding page showing a title, a text and either an image or a Lottie animation.
 */
class OnboardingPageFragment : Fragment() {
    private var binding: OnboardingBinding? = null
    /**
     * Non-null accessor; it throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val getBinding get() = binding!!

    /**
     * Each id defaults to 0, which is also what getInt returns for a missing key; a lottieRes of 0
     * selects the static image in bindContent.
     */
    private var titleRes = 0
    private var textRes = 0
    private var drawableRes = 0
    private var lottieRes = 0

    private fun bindContent() {
        getBinding.apply {
            tvTutTitle.text = getString(titleRes)
            tvTutInfo.text = getString(textRes)

            // Without an animation the static drawable is shown instead
            if (lottieRes == 0) {
                loadingLottie.visibility = View.GONE
                ivOnboardingContent.visibility = View.VISIBLE
                // Glide.with on the fragment ties this load to the fragment's lifecycle.
                Glide.with(this@OnboardingPageFragment).load(drawableRes).into(ivOnboardingContent)
            } else {
                loadingLottie.visibility = View.VISIBLE
                ivOnboardingContent.visibility = View.GONE
                loadingLottie.setAnimation(lottieRes)
                loadingLottie.playAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every id stays 0.
        arguments?.let {
            titleRes = it.getInt(PARAM_TITLE)
            textRes = it.getInt(PARAM_TEXT)
            drawableRes = it.getInt(PARAM_DRAWABLE)
            lottieRes = it.getInt(PARAM_LOTTIE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By now onCreate has read the ids and onCreateView has set the binding, so bindContent
        // has both.
        bindContent()
    }


    companion object {
        private const val PARAM_TITLE = "param_title"
        private const val PARAM_TEXT = "param_text"
        private const val PARAM_DRAWABLE = "param_drawable"
        private const val PARAM_LOTTIE = "param_lottie"

        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes textRes: Int,
            @DrawableRes drawableRes: Int,
            @RawRes lottieRes: Int
        ): OnboardingPageFragment {
            // Keeping the ids in arguments rather than constructor parameters lets the framework
            // restore them when it recreates the fragment.
            return OnboardingPageFragment().apply {
                arguments = bundleOf(
                    PARAM_TITLE to titleRes,
                    PARAM_TEXT to textRes,
                    PARAM_DRAWABLE to drawableRes,
                    PARAM_LOTTIE to lottieRes
                )
            }
        }
    }
}
