/*
 * Hosts the call-screen navigation graph in one activity and passes interstitial ads through to
 * its screens. onCreate inflates the binding and takes the NavController from the nav host. It
 * then asks the module's ad provider to create an ad before it wires up the listeners.
 * showInterstitial later asks the same provider to show that ad. IslamicCallScreenModule.init must
 * have run first, or getInstance throws.
 */
package org.greenrobot.islamiccallscreen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding2.IslamicCallScreenBinding
import callscreen.R
import app.ui.BackgroundViewModel

class IslamicCallScreenActivity : AppCompatActivity() {

    private val viewModel by viewModels<BackgroundViewModel>()

    lateinit var binding: IslamicCallScreenBinding
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IslamicCallScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.ics_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        registerWithModule()
        setupListeners()
    }

    private fun registerWithModule() {
        val module = IslamicCallScreenModule.getInstance()
        // Hands this activity to the provider when the activity is created, before any
        // showInterstitial call can reach it.
        module.moduleInters.createAd(this)
    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener {
            this@IslamicCallScreenActivity.onBackPressed()
        }

        // Show the current destination's label as the screen title
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.title.text = destination.label
        }
    }

    /**
     * The callback runs only from inside the provider's completion lambda, under a fixed tag.
     */
    fun showInterstitial(callback: () -> Unit) {
        IslamicCallScreenModule.getInstance().moduleInters.showAd(
            tag = "islamic_call_screen_inters",
            activity = this@IslamicCallScreenActivity,
        ) { callback.invoke() }
    }
}
