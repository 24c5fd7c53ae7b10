/*
 * Hosts the prayer and wudu guide: it inflates the layout, asks the installed module's ad provider
 * to create an interstitial for this activity, and then wires the navigation host. The top title
 * and back button both follow the NavController. Fragments call setTitleRes before they navigate,
 * and showInterstitialThen to run a step after the module's ad call. Both calls need onCreate to
 * have finished, because they use the lateinit binding and the installed module.
 */
package org.greenrobot.prayerwuduguide

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import databinding.ActivityPrayerWuduGuideBinding
import app.drawables.ResourceIds

class PrayerWuduGuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrayerWuduGuideBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrayerWuduGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // requireInstance throws if PrayerWuduGuideModule.install has not run, so the module must
        // be installed before this activity starts.
        initInterstitials()
        setupNavigation()
    }

    private fun initInterstitials() {
        PrayerWuduGuideModule.requireInstance().interstitials.createAd(this)
    }

    private fun setupNavigation() {
        // The cast throws if the container with this id holds anything other than a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(ResourceIds.navHostPWG) as NavHostFragment
        navController = navHostFragment.navController

        // The title follows the shown destination's label, after btnBack and system back alike.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.tvTitle.text = destination.label
        }
        binding.btnBack.setOnClickListener {
            // popBackStack returns false when nothing is left to pop. Back then closes the
            // activity.
            val isNavigated = navController.popBackStack()
            if (!isNavigated) {
                finish()
            }
        }
    }

    /**
     * Navigating after this call fires the destination listener, which writes the new
     * destination's label over this title.
     */
    fun setTitleRes(@StringRes titleRes: Int) {
        binding.tvTitle.setText(titleRes)
    }

    /**
     * cb runs only from inside the callback handed to showAd, so when the wrapped navigation
     * happens depends on the ad provider.
     */
    fun showInterstitialThen(cb: () -> Unit) {
        val module = PrayerWuduGuideModule.requireInstance()
        module.interstitials.showAd("prayer_wudu_guide_inters", this) {
            cb()
        }
    }
}
