/*
 * Builds the settings screen with a back button, an ads consent button wired by AdsConsentHelper,
 * a licences button that opens ConsentManager's consent screen, and a subscription button. The
 * subscription button's visibility is recomputed in onResume. Its click opens
 * SubscriptionControlActivity for subscribers and SubscriptionActivity otherwise.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import app.binding.SettingsBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionControlActivity
import app.callback.SubscriptionManager
import app.callback.isFragmentSubscriptionEnabled
import app.ads.ConsentManager
import app.ads.AdsConsentHelper
import utils.onClick

class SettingsFragment : Fragment() {

    private var _binding: SettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once in onViewCreated, so returning from either
        // subscription activity updates the button. It shows when the fragment flag or an active
        // subscription is true.
        binding.btnSubscriptionControl.visibility =
            if (isFragmentSubscriptionEnabled() || SubscriptionManager.isSubscribed()) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup custom back button using ViewClickBinder
        binding.icBack.onClick {
            findNavController().navigateUp()
        }

        AdsConsentHelper.setup(requireActivity(), binding.btnConsent)

        binding.btnLicences.onClick {
            ConsentManager().showConsent(requireContext())
        }

        binding.btnSubscriptionControl.setOnClickListener {
            // Subscription state is read again at click time, so a change since the last resume
            // still picks the matching activity.
            if (SubscriptionManager.isSubscribed()) {
                startActivity(Intent(requireContext(), SubscriptionControlActivity::class.java))
            } else {
                // A non-subscriber reaches this only when isFragmentSubscriptionEnabled returned
                // true at the last resume.
                startActivity(SubscriptionActivity.newIntent(requireContext(), "settings"))
            }
        }
    }
}
