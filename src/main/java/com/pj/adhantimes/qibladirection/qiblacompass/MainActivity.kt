/*
 * Hosts the main navigation graph and gives its fragments the shared interstitial, the rate dialog
 * and the loading overlay. On create it inflates the binding, logs "home_seen", finds the
 * NavHostFragment, preloads the interstitial and runs the permission check. That check marks the
 * permission as granted in MainViewModel.
 */
package com.pj.adhantimes.qibladirection.qiblacompass

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pj.adhantimes.qibladirection.qiblacompass.fragments.HomeFragment
import databinding.AppSettingsBinding
import app.exit.ExitDialogHolder
import org.greenrobot.prayertimes.home.RemainingTimePhase2Fragment
import org.greenrobot.rate.RateDialog
import permission.PermissionChecker
import viewmodel.MainViewModel

class MainActivity :
    AppCompatActivity(),
    RemainingTimePhase2Fragment.VisibilityListener {
    private lateinit var binding: AppSettingsBinding

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Uses GONE rather than INVISIBLE, so the overlay gives up its layout space while hidden.
     */
    override fun setVisible(isVisible: Boolean) {
        binding.loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private var navHostFragment: NavHostFragment? = null

    fun showMainInterstitial(afterAd: () -> Unit) {
        AllInterstitialsAd.showAd(
            "main_inters",
            this,
            "admost_main_inters_enabled",
            afterAd
        )
    }

    private fun initAds() {
        AllInterstitialsAd.loadAd(this)
    }


    private fun showExitAd() {
        ExitDialogHolder.showExitDialog(this) {
            // Calls the superclass directly, so confirming exit does not re-enter this class's
            // onBackPressed and reopen the dialog.
            super.onBackPressed()
        }
    }

    fun showRateDialog(cb: () -> Unit) {
        RateDialog.create(this) { _, _, _ -> cb() }.show("PrayerTimes", 6, 7)
    }


    override fun onBackPressed() {
        // Only the first child of the nav host is checked; on HomeFragment, back asks to exit, and
        // on any other screen it gets default handling.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
        if (currentFragment is HomeFragment) {
            showExitAd()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = AppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Firebase.analytics
            .logEvent("home_seen", null)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        initAds()
        PermissionChecker.checkAndRun(this) {
            viewModel.setPermissionGranted(true)
        }
    }

}
