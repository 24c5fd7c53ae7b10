/*
 * Shows a paywall that fetches subscription packages for a remotely configured offering, binds at
 * most two of them to option buttons, and buys or restores a subscription. The launching intent
 * picks one of two modes. In close mode the screen only finishes, with RESULT_OK on success. In
 * continue mode it also starts a named next activity, both on success and on cancel. Packages
 * arrive asynchronously: until then the option slots show their loading layouts, and afterwards
 * the longest period is preselected and its texts are filled. Purchases go through
 * SubscriptionManager with a tag from the intent, while restore asks Purchases directly and checks
 * the premium entitlement.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.subsc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.callback.PurchaseResult
import app.callback.SubscriptionManager
import app.binding.SubscriptionBinding
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import app.ads.RemoteConfigHelper

class SubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: SubscriptionBinding

    /**
     * Set once, to the preselected package; it decides which option shows its discount label and
     * does not change on later taps.
     */
    private var selectedPackage: Package? = null
    /**
     * The option a purchase uses; it is null until packages are bound and is replaced on every
     * tap.
     */
    private var selectedButton: PackageButton? = null
    /**
     * Filled only by setupPackages, with one entry per bound option slot, in fetch order.
     */
    private val packageButtons = ArrayList<PackageButton>()
    /**
     * Read from the intent in setupUi; it decides whether finishing also opens the next activity.
     */
    private var layoutType: Int = LAYOUT_CLOSE
    private lateinit var optionButtons: List<OptionButton>

    companion object {
        private const val LAYOUT_CONTINUE = 1
        const val LAYOUT_CLOSE = 2
        const val EXTRA_LAYOUT_TYPE = "layout_type"
        const val EXTRA_NEXT_ACTIVITY = "next_activity"
        const val EXTRA_TAG = "subs_tag"
        const val TAG_PRE_MAIN = "pre_main"

        // Close mode: the screen just finishes, and a caller can read RESULT_OK when a purchase or
        // restore succeeds.
        fun newIntent(context: Context, tag: String): Intent {
            return Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(EXTRA_LAYOUT_TYPE, LAYOUT_CLOSE)
                putExtra(EXTRA_TAG, tag)
            }
        }

        // Continue mode: stores the class's canonical name so that either outcome leads on to that
        // activity; the tag is fixed to TAG_PRE_MAIN.
        fun newIntentWithNext(context: Context, nextActivityClass: Class<*>): Intent {
            return Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(EXTRA_LAYOUT_TYPE, LAYOUT_CONTINUE)
                putExtra(EXTRA_NEXT_ACTIVITY, nextActivityClass.canonicalName)
                putExtra(EXTRA_TAG, TAG_PRE_MAIN)
            }
        }
    }

    /**
     * Pairs a fetched package with the option slot that displays it.
     */
    private data class PackageButton(
        val pack: Package?,
        val button: OptionButton
    )

    /**
     * The views that make up one option slot.
     */
    private data class OptionButton(
        val body: View,
        val periodText: TextView,
        val priceText: TextView,
        val discountText: TextView,
        val periodPerText: TextView,
        val loadingLayout: FrameLayout
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUi()

        /**
         * Logging only when there is no saved state keeps a recreation, such as a rotation, from
         * counting as a second view.
         */
        if (savedInstanceState == null) {
            Firebase.analytics.logEvent("subscription_screen_seen", null)
        }
    }



    private fun setupUi() {
        // A missing intent or extra falls back to close mode.
        layoutType = intent?.getIntExtra(EXTRA_LAYOUT_TYPE, LAYOUT_CLOSE) ?: LAYOUT_CLOSE
        if (layoutType == LAYOUT_CONTINUE) {
            showContinueOverlay()
        }
        binding.ivSubsClose.setOnClickListener { onCloseClick() }
        binding.tvRestore.setOnClickListener { onRestoreClick() }
        binding.tvBtnSubscriptionContinue.setOnClickListener { onContinueClick() }
        SubscriptionManager.showAutoRenewDescription(
            binding.tvSubsAutoRenewalDesc,
            ContextCompat.getColor(this, android.R.color.white)
        )
        // Must run before fetchPackages, because onPackagesReceived indexes the lateinit
        // optionButtons.
        setupOptionButtons()

        val offeringName = RemoteConfigHelper.getString(this, "revcat_offering_name")
        // The callback runs later with the offering's packages; the option slots stay in their
        // loading state until then.
        SubscriptionManager.fetchPackages(offeringName) { packageList ->
            onPackagesReceived(packageList)
        }
        // Back is routed like the close icon, so continue mode still opens the next activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelAndClose()
            }
        })
    }

    private fun onCloseClick() {
        cancelAndClose()
    }

    private fun onRestoreClick() {
        // Success is judged by the premium entitlement id being among the active entitlement keys,
        // not by the call returning; a restore without that entitlement leaves the screen open.
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val entitlement = getString(R.string.revcat_entitlement_premium)
                val isActive = customerInfo.entitlements.active.keys.contains(entitlement)
                if (isActive) {
                    Toast.makeText(this@SubscriptionActivity, R.string.subs_restore_success, Toast.LENGTH_SHORT).show()
                    finishWithSuccess()
                } else {
                    Toast.makeText(this@SubscriptionActivity, R.string.subs_restore_subscription_missing, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(error: PurchasesError) {
                Toast.makeText(this@SubscriptionActivity, R.string.subs_restore_error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun onContinueClick() {
        startPurchase()
    }

    /**
     * A user cancel is silent; any other failure shows a toast and leaves the screen open for
     * another try.
     */
    private fun handlePurchaseResult(result: PurchaseResult) {
        if (result.success) {
            finishWithSuccess()
        } else if (!result.userCancelled) {
            Toast.makeText(this, R.string.mn_subs_purchase_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun startPurchase() {
        // Uses the tapped or preselected option, and stays null until packages have been bound.
        val pack = selectedButton?.pack
        if (pack == null) {
            Toast.makeText(this, R.string.subs_package_info_unavailable, Toast.LENGTH_SHORT).show()
            return
        }
        val tag = intent?.getStringExtra(EXTRA_TAG) ?: ""
        SubscriptionManager.purchase(this, pack, tag) { result -> handlePurchaseResult(result) }
    }

    private fun setupOptionButtons() {
        val option1 = OptionButton(
            binding.llSubscriptionOption1Wrapper,
            binding.tvSubscriptionOption1Period,
            binding.tvSubscriptionOption1Price,
            binding.tvSubscriptionOption1Discount,
            binding.tvSubscriptionOption1PerPeriod,
            binding.firstOptionContainer
        )
        val option2 = OptionButton(
            binding.llSubscriptionOption2Wrapper,
            binding.tvSubscriptionOption2Period,
            binding.tvSubscriptionOption2Price,
            binding.tvSubscriptionOption2Discount,
            binding.tvSubscriptionOption2PerPeriod,
            binding.secondOptionContainer
        )

        optionButtons = listOf(option1, option2)
    }


    private fun onPackagesReceived(packageList: List<Package>) {
        Log.d("SubscriptionActivity", "packageList: $packageList")
        setupPackages(packageList)
    }

    /**
     * In continue mode the next activity is started before this one finishes, so the user lands
     * there instead of back on the caller.
     */
    private fun finishWithSuccess() {
        if (layoutType == LAYOUT_CONTINUE) {
            openNextActivity()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Unlike finishWithSuccess, this sets no result, so a caller gets the default canceled result.
     */
    private fun cancelAndClose() {
        Firebase.analytics.logEvent("subscription_screen_cancel", null)
        if (layoutType == LAYOUT_CONTINUE) {
            openNextActivity()
        }
        finish()
    }

    /**
     * The overlay hides itself after 2000 ms, posted to the main thread.
     */
    private fun showContinueOverlay() {
        val overlay = binding.continueOverlay
        overlay.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            overlay.visibility = View.GONE
        }, 2000)
    }

    private fun openNextActivity() {
        // Without a stored name nothing is started, and the caller only finishes.
        val nextActivityName = intent?.getStringExtra(EXTRA_NEXT_ACTIVITY) ?: return
        // Resolves the class from the name written by newIntentWithNext.
        val nextActivityClass = Class.forName(nextActivityName)
        val nextIntent = Intent(this, nextActivityClass)
        startActivity(nextIntent)
    }


    private fun setupPackages(packageList: List<Package>) {
        // An empty list is treated as a connection failure: the user is told, and the screen
        // closes as a cancel, which in continue mode moves on to the next activity.
        if (packageList.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.subs_unknown_error_connection),
                Toast.LENGTH_SHORT
            ).show()
            cancelAndClose()
            return
        }
        // Only as many packages as there are option slots (two) are bound; any extra packages are
        // dropped, and the bound ones keep fetch order.
        packageList.forEachIndexed { index, pack ->
            if (index < optionButtons.size) {
                val optionButton = optionButtons[index]
                val packageButton = PackageButton(pack, optionButton)
                packageButtons.add(packageButton)
                optionButton.body.setOnClickListener { onOptionSelected(packageButton) }
            }
        }

        if (packageButtons.isNotEmpty()) {
            // Longest period first; it becomes the preselected option
            val sortedPackages = packageButtons.sortedWith { packageButton, otherPackageButton ->
                val day1 = periodDays(packageButton.pack?.product?.period?.iso8601)
                val day2 = periodDays(otherPackageButton.pack?.product?.period?.iso8601)
                // Descending comparison: for P1M (30) against P1Y (365), 365.compareTo(30) is
                // positive, so the annual package sorts first. Unknown periods score 0 and go
                // last, and ties keep fetch order because sortedWith is stable.
                day2.compareTo(day1)
            }
            val bestPack = sortedPackages[0].pack
            selectedPackage = bestPack
            selectedButton = sortedPackages[0]
            // The purchase button is enabled only once a selection exists.
            binding.tvBtnSubscriptionContinue.isEnabled = true
            updateOptionSelection()
            updateOptionViews()
        }


        // Only slots that received a package are revealed; unbound slots are left as the layout
        // set them.
        for (index in 0 until packageButtons.size) {
            if (index < optionButtons.size) {
                optionButtons[index].body.visibility = View.VISIBLE
                optionButtons[index].loadingLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Moves the highlight and the purchase target, while selectedPackage and the discount label
     * stay on the preselected option.
     */
    private fun onOptionSelected(option: PackageButton) {
        selectedButton = option
        updateOptionSelection()
    }

    private fun updateOptionSelection() {
        // Data-class equality compares both the package and the views, so only the chosen entry
        // matches.
        packageButtons.forEach { packageButton ->
            val isSelected = packageButton == selectedButton
            packageButton.button.body.isSelected = isSelected
        }
    }

    private fun updateOptionViews() {
        for (packageButton in packageButtons) {
            // A button without a package or product ends the whole loop here, leaving the later
            // buttons unfilled.
            val pack = packageButton.pack ?: return
            val product = pack.product ?: return

            val optionButton = packageButton.button
            optionButton.periodText.setText(periodTitleRes(product.period?.iso8601))
            optionButton.priceText.setText(product.price.formatted)

            val periodDescription = periodDescriptionRes(product.period?.iso8601)
            // -1 marks an unmapped period; its per-period line is cleared and hidden.
            if (periodDescription != -1) {
                optionButton.periodPerText.setText(periodDescription)
            } else {
                optionButton.periodPerText.text = ""
                optionButton.periodPerText.visibility = View.GONE
            }
            optionButton.discountText.visibility = if (pack == selectedPackage) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Null or unmapped periods get a generic unknown-period title.
     */
    private fun periodTitleRes(iso8601Period: String?): Int {
        return when (iso8601Period) {
            "P3D" -> R.string.subs_txt_for_3_days
            "P1W" -> R.string.subs_txt_weekly
            "P1M" -> R.string.subs_txt_monthly
            "P3M" -> R.string.subs_txt_for_3_months
            "P6M" -> R.string.subs_txt_for_6_months
            "P1Y" -> R.string.subs_txt_annual
            else -> R.string.subs_txt_unknown_period
        }
    }

    private fun periodDescriptionRes(iso8601Period: String?): Int {
        return when (iso8601Period) {
            "P3D" -> R.string.subs_txt_for_per_3_days
            "P1W" -> R.string.subs_txt_per_weekly
            "P1M" -> R.string.subs_txt_per_monthly
            "P3M" -> R.string.subs_txt_for_per_3_months
            "P6M" -> R.string.subs_txt_for_per_6_months
            "P1Y" -> R.string.subs_txt_per_annual
            else -> -1
        }
    }

    /**
     * Rough day counts used only for ordering; unmapped periods rank lowest at 0.
     */
    private fun periodDays(iso8601Period: String?): Int {
        return when (iso8601Period) {
            "P1W" -> 7
            "P3D" -> 3
            "P1M" -> 30
            "P3M" -> 90
            "P6M" -> 180
            "P1Y" -> 365
            else -> 0
        }
    }
}
